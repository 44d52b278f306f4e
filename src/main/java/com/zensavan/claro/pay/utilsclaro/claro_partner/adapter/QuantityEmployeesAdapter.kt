/*
 * Feeds a spinner with the strings in listOptions, building each row from
 * item_with_divider_spinner. getView inflates a new row on every call, hides the divider on the
 * last option, disables the container of the first option and applies the amx_regular font to the
 * text. The dropdown view comes from BaseAdapter's default, which calls getView. The font is set
 * again there only when the returned view is itself an AppCompatTextView.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.zensavan.claro.pay.utilsclaro.R

class QuantityEmployeesAdapter(
    val context : Context,
    val listOptions : Array<String>
) : BaseAdapter() {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so no row is reused; the lint warning for this is suppressed
        // above.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_with_divider_spinner, parent, false)
        // With three options, position 2 is the last and loses its divider. A list with one option
        // gets both this and the disabled first-row treatment.
        if (position == listOptions.size - 1)
            rootView.findViewById<LinearLayout>(R.id.containerItemSpinner)
                .showDividers = LinearLayout.SHOW_DIVIDER_NONE

        if (position == 0)
            rootView.findViewById<LinearLayout>(R.id.containerItemSpinner).isEnabled = false

        rootView.findViewById<AppCompatTextView>(R.id.tvNameItem).text = listOptions[position]
        rootView.findViewById<AppCompatTextView>(R.id.tvNameItem)
            .typeface = ResourcesCompat.getFont(context, R.font.amx_regular)
        return rootView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getDropDownView(position, convertView, parent)
        if(view is AppCompatTextView){
            view.typeface = ResourcesCompat.getFont(context, R.font.amx_regular)
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return listOptions[position]
    }

    override fun getItemId(position: Int): Long {
        // Every option reports id 0, so the ids cannot tell options apart; options are told apart
        // by position or by getItem.
        return 0L
    }

    override fun getCount(): Int {
        return listOptions.size
    }

    inner class ItemSpinnerHolder(row : View)

}
