/*
 * Keeps at most one selected position in a ListAdapter. selectItem sends Selection payloads to the
 * old and new positions. onBindViewHolder passes them to SelectableViewHolder.setSelect, which
 * avoids a full rebind.
 */
package com.zensavan.claro.pay.claro_core

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class SingleSelectionAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {
    var selectedItem: Int
        get() = lastSelectedItem
        set(pos) {
            selectItem(pos)
        }
    /**
     * Within this class, only selectItem changes this value.
     */
    protected var lastSelectedItem = -1

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // Only the last Selection payload is used; if several changes were merged, any earlier ones
        // are ignored.
        val selection = payloads.filterIsInstance<Selection>().lastOrNull()
        if (selection != null && holder is SelectableViewHolder) {
            holder.setSelect(selection.value)
        } else {
            // This path runs when there is no Selection payload or the holder lacks setSelect. It
            // does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

     /**
      * Example: with 2 selected, selectItem(5) sends false to item 2 and true to item 5. Selecting
      * 5 again sends false and then true to item 5, and lastOrNull keeps true.
      */
     fun selectItem(position: Int){

        // -1 means no item is selected
        if (lastSelectedItem != -1) {
            notifyItemChanged(lastSelectedItem, Selection(false))
        }

        if (position != -1){
            notifyItemChanged(position, Selection(true))
        }

        lastSelectedItem = position

    }

}
