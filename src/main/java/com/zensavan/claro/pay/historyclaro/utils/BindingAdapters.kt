/*
 * Rebinds the history list by telling the RecyclerView's existing adapter to redraw all rows;
 * nothing happens when no adapter is set.
 */
package com.zensavan.claro.pay.historyclaro.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obderia.sdk.core.domain.HistoryItem

@BindingAdapter("adapter")
fun setDataHistory(recyclerView: RecyclerView, items: List<HistoryItem>) {
    recyclerView.adapter?.notifyDataSetChanged()
}
