/*
 * Hosts a vertical list of confirmation rows: the constructor inflates a fixed layout into this
 * LinearLayout and keeps its RecyclerView, and callers then hand the rows to setupRecyclerView,
 * which can be called again to replace them.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.adapters.CustomConfirmDataAdapter
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData

class CustomConfirmView : LinearLayout {
    /**
     * Looked up once in the constructor, so setupRecyclerView can be called any time after
     * construction.
     */
    private val itemList: RecyclerView

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {


        // Inflate the layout for this view
        val view = LayoutInflater.from(context).inflate(R.layout.custom_confirm_view, this)

        itemList = view.findViewById(R.id.rv_item_list)
    }

    /**
     * Each call builds a fresh adapter and a new LinearLayoutManager, so rows from an earlier call
     * are dropped.
     */
    fun setupRecyclerView(customConfirmData: List<CustomConfirmData>) {
        val adapter = CustomConfirmDataAdapter(customConfirmData)
        itemList.layoutManager = LinearLayoutManager(context)
        itemList.adapter = adapter
    }
}
