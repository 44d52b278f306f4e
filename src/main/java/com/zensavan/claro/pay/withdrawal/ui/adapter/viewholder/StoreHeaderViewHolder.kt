/*
 * Wraps an inflated header layout whose title comes from an integer header type, fixed when from
 * creates the holder.
 */
package com.zensavan.claro.pay.withdrawal.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.withdrawal.databinding.ItemHeaderBusinessWdBinding

class StoreHeaderViewHolder(
    val binding: ItemHeaderBusinessWdBinding,
    private val typeHeader: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.titleHeader = typeHeader
        // The data-binding change is applied now rather than on the next frame, so the header is
        // correct before the row is laid out.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup, typeHeaderParam: Int): StoreHeaderViewHolder {
            val binding = ItemHeaderBusinessWdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StoreHeaderViewHolder(
                binding,
                typeHeaderParam
            )
        }
    }
}
