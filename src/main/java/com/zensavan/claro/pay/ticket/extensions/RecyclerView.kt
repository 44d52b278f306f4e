/*
 * Binding adapter that hands a list to the RecyclerView's ListAdapter.
 */
package com.zensavan.claro.pay.ticket.extensions

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Without a ListAdapter the list is dropped; T must match the adapter's item type.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter("submitList")
fun <T> RecyclerView.submitList(items: List<T>?) {
    (this.adapter as? ListAdapter<T, *>)?.submitList(items)
}
