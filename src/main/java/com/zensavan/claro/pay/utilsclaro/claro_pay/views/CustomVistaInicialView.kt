/*
 * Lists CustomVistaInicialData rows vertically: the constructor inflates a fixed layout into this
 * LinearLayout and keeps its RecyclerView, and setupRecyclerView binds the given data.
 */
package com.zensavan.claro.pay.utilsclaro.claro_pay.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.adapters.CustomVistaInicialDataAdapter
import com.zensavan.claro.pay.utilsclaro.model.CustomVistaInicialData

class CustomVistaInicialView : LinearLayout {
    private val itemList: RecyclerView

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    /**
     * The two shorter constructors delegate here with null attributes and style 0, so every
     * creation path inflates the layout and sets itemList.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {


        // Inflate the layout for this view
        val view = LayoutInflater.from(context).inflate(R.layout.custom_vista_inicial_view, this)

        itemList = view.findViewById(R.id.rv_item_list)
    }

    /**
     * Replaces any previous adapter and layout manager on every call, and rows appear in list
     * order.
     */
    fun setupRecyclerView(customVistaInicialData: List<CustomVistaInicialData>) {
        val adapter = CustomVistaInicialDataAdapter(customVistaInicialData)
        itemList.layoutManager = LinearLayoutManager(context)
        itemList.adapter = adapter
    }
}
