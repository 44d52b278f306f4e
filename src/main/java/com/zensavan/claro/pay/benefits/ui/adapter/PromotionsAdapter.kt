/*
 * Displays a fixed list of Promotions in a RecyclerView, inflating each row from
 * ItemPromotionBinding. Each row receives its own item plus the one isClaroPartner flag given to
 * the adapter, which every row shares. The list is set once in the constructor, and the adapter
 * has no method to replace it.
 */
package com.zensavan.claro.pay.benefits.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.benefits.databinding.ItemPromotionBinding
import com.obderia.sdk.core.database.entity.Promotions

internal class PromotionsAdapter(private val listItems: List<Promotions>,
                                 private val isClaroPartner: Boolean
) : RecyclerView.Adapter<PromotionsAdapter.PromotionsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionsViewHolder {
        val view = ItemPromotionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PromotionsViewHolder(view)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: PromotionsViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    inner class PromotionsViewHolder(private val binding: ItemPromotionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(promoItem: Promotions) {
            binding.item = promoItem
            binding.isClaroPartner = isClaroPartner
            // Applies the binding changes now rather than on the next frame, so a recycled holder
            // doesn't briefly show the previous row's values.
            binding.executePendingBindings()
        }
    }
}
