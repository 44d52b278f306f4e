/*
 * Shows a list of SettingItem rows in a RecyclerView, each drawn through a data-binding layout,
 * and reports a tapped row to the listener by passing that item's header string.
 * onCreateViewHolder always builds the same holder type, and onBindViewHolder picks by holder
 * type, binding only SettingItemDetailViewHolder.
 */
package com.zensavan.claro.pay.settings.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.settings.databinding.ItemSettingBinding
import com.zensavan.claro.pay.settings.domain.SettingItem

class SettingDetailAdapter(
    private var listItems: List<SettingItem>,
    var mListener: (filename: String) -> Unit
) :
    RecyclerView.Adapter<SettingDetailAdapter.BaseViewHolder<*>>() {

    abstract class BaseViewHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every view type gets this one holder, because the adapter never overrides
        // getItemViewType.
        return SettingItemDetailViewHolder(binding)
    }

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // A holder of any other BaseViewHolder subtype is left unbound.
        when (holder) {
            is SettingItemDetailViewHolder -> holder.bind(listItems[position])
        }
    }

    inner class SettingItemDetailViewHolder(val view: ItemSettingBinding) :
        BaseViewHolder<SettingItem>(view.root) {
        override fun bind(item: SettingItem) {
            view.itemSetting = item

            // The listener is set again on each bind, so a recycled row reports the header of the
            // item it shows now.
            view.containerItem.setOnClickListener {
                mListener(item.header)
            }
            // Forces the binding to update now rather than on the next frame, so a recycled row
            // never briefly shows its old item.
            view.executePendingBindings()
        }
    }
}
