/*
 * RecyclerView adapter that shows one row per ListStores item and passes that item's adapter value
 * to the generated ItemListStoresBinding. setList replaces the whole contents and refreshes every
 * row.
 */
package com.zensavan.claro.pay.pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.pay.databinding.ItemListStoresBinding
import com.zensavan.claro.pay.pay.domain.model.ListStores

class CommercesAdapter : RecyclerView.Adapter<CommercesAdapter.CommercesHolder>() {

    /**
     * Owned copy of the data: setList copies into it, so later changes to the caller's list show
     * up only after setList is called again.
     */
    private val list = mutableListOf<ListStores>()

    fun setList(listParam: List<ListStores>) {
        list.clear()
        list.addAll(listParam)
        // Redraws every row with no animation, since the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommercesHolder =
        CommercesHolder(
            ItemListStoresBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CommercesHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class CommercesHolder(val binding: ItemListStoresBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(paramItem: ListStores) {
            binding.adapter = paramItem.adapter
            // Applies the binding now so the row shows the new item before RecyclerView measures
            // it, not on the next frame.
            binding.executePendingBindings()
        }
    }
}
