/*
 * RecyclerView adapter that shows a fixed list of Stores, giving each item to its row through the
 * generated ItemStoreBinding.
 */
package com.zensavan.claro.pay.pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.pay.databinding.ItemStoreBinding
import com.obderia.sdk.core.domain.Stores

/**
 * The list is read only through the List interface and cannot be replaced, so new data needs a new
 * adapter. With no argument the adapter shows nothing.
 */
class StoresAdapter(private val list: List<Stores> = mutableListOf()) :
    RecyclerView.Adapter<StoresAdapter.BusinessHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessHolder =
        BusinessHolder(
            ItemStoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BusinessHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class BusinessHolder(val binding: ItemStoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paramItem: Stores) {
            binding.itemsStores = paramItem
            // Applies the binding at once so a recycled row does not briefly show the previous
            // store.
            binding.executePendingBindings()
        }
    }
}
