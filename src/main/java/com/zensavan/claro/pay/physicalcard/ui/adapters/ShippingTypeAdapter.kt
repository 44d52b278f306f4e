/*
 * Shows shipping type strings as a single-choice radio list. setItems replaces the list and
 * redraws it. Tapping a row or its radio stores that row's position in the adapter-wide selection
 * index and rebinds every row, so only the chosen radio stays checked. getTypeSelected reads the
 * chosen string back, and the first row counts as selected by default.
 */
package com.zensavan.claro.pay.physicalcard.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.ItemShippingTypeBinding

class ShippingTypeAdapter: RecyclerView.Adapter<ShippingTypeAdapter.ShippingTypeHolder>() {

    /**
     * Starts at 0 and is not reset by setItems, so after a list swap the same index stays
     * selected, or lies out of range if the new list is shorter.
     */
    private var mSelectedItem = 0
    private val list: MutableList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingTypeHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shipping_type, parent, false)
        return ShippingTypeHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ShippingTypeHolder, position: Int) {
        holder.setBind(getItem(position))
        holder.mRadio?.isChecked = position == mSelectedItem
    }

    private fun getItem(position: Int): String = list[position]

    fun getTypeSelected(): String? {
        val count = list.size
        // Returns null for an empty list, or when the stored index falls outside a list that was
        // replaced later.
        if (mSelectedItem < 0 || mSelectedItem >= count) {
            return null
        }
        return getItem(mSelectedItem)
    }

    fun setItems(items: List<String>) {
        this.list.clear()
        this.list.addAll(items)
        notifyDataSetChanged()
    }

    inner class ShippingTypeHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        var mRadio: RadioButton? = null

        fun setBind(type: String) {
            val itemShippingTypeBinding = ItemShippingTypeBinding.bind(view)
            mRadio = itemShippingTypeBinding.radioShipping
            val listener: View.OnClickListener = View.OnClickListener {
                // adapterPosition is -1 while the row is being removed, which getTypeSelected then
                // reports as null.
                mSelectedItem = adapterPosition
                // Rebinding all rows is what clears the radio that was checked before, because
                // onBindViewHolder compares each position with the new index.
                notifyItemRangeChanged(0, list.size)
            }
            itemShippingTypeBinding.shippingContainer.setOnClickListener(listener)
            itemShippingTypeBinding.radioShipping.setOnClickListener(listener)
            itemShippingTypeBinding.txtShippingValue.text = type
        }

    }

}
