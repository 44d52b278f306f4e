/*
 * Lets any RecyclerView adapter that implements it diff an old list against a new one with
 * DiffUtil. Only the resulting inserts, removes, moves and changes are sent to the adapter, not a
 * full refresh.
 */
package com.obderia.sdk.contacts.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal interface AutoNotifyAdapter {

    /**
     * Diffs the old and new lists and dispatches the resulting updates to this adapter.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(
        old: List<T>,
        new: List<T>,
        compare: (T, T) -> Boolean
    ) {
        val callback = object : DiffUtil.Callback() {
            // Item identity comes from the caller's compare, usually an id match.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(old[oldItemPosition], new[newItemPosition])

            // Contents match only for the same object reference, so an equal but new instance is
            // reported changed and rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] === new[newItemPosition]

            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size
        }
        val result = DiffUtil.calculateDiff(callback)
        // The adapter must already report the new list's size when this runs.
        result.dispatchUpdatesTo(this)
    }
}
