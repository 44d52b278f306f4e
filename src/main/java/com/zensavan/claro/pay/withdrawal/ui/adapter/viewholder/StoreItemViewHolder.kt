/*
 * Shows one store row by giving a CorrespondentWithdrawal to the data-bound layout, whose binding
 * expressions decide what is displayed.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.withdrawal.databinding.ItemStoreHomeWdBinding
import com.obderia.sdk.core.domain.CorrespondentWithdrawal

class StoreItemViewHolder(val binding: ItemStoreHomeWdBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Clears the logo on the given holder's binding, which need not be this holder, so a reused
     * row does not briefly show the previous store's image.
     */
    fun onViewRecycled(holder: StoreItemViewHolder) {
        holder.binding.ivLogoBusinessHomeWd.setImageDrawable(null)
    }

    fun bind(itemStore: CorrespondentWithdrawal) {
        binding.itemStore = itemStore
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): StoreItemViewHolder {
            val binding = ItemStoreHomeWdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return StoreItemViewHolder(binding)
        }
    }
}
