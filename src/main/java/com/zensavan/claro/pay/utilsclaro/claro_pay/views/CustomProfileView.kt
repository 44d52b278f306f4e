/*
 * Shows a card with an optional title above a vertical list of profile rows. The constructor
 * inflates the layout and keeps the title TextView and the RecyclerView. setupRecyclerView fills
 * both, and setFontTitle only changes the title's typeface.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.adapters.CustomProfileDataAdapter
import com.zensavan.claro.pay.utilsclaro.model.CustomProfileData

class CustomProfileView : LinearLayout {
    private val tvCardTitle: TextView
    private val itemList: RecyclerView

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {


        // Inflate the layout for this view
        val view = LayoutInflater.from(context).inflate(R.layout.custom_profile_view, this)

        itemList = view.findViewById(R.id.rv_item_list)
        tvCardTitle = view.findViewById(R.id.tv_card_title)
    }

    /**
     * A null or empty cardTitle leaves the title's visibility and text unchanged, so a title shown
     * by an earlier call stays visible. isClaroPartner is passed unchanged to the adapter along
     * with the rows.
     */
    fun setupRecyclerView(customProfileData: List<CustomProfileData>, cardTitle: String? = null, isClaroPartner: Boolean = false) {
        if (!cardTitle.isNullOrEmpty()) {
            tvCardTitle.visibility = VISIBLE
            tvCardTitle.text = cardTitle
        }
        val adapter = CustomProfileDataAdapter(customProfileData, isClaroPartner)
        itemList.layoutManager = LinearLayoutManager(context)
        itemList.adapter = adapter
    }

    /**
     * Can be called before or after setupRecyclerView, since the TextView exists from
     * construction.
     */
    fun setFontTitle(fonTitle: Typeface?) {
        tvCardTitle.setTypeface(fonTitle)
    }
}
