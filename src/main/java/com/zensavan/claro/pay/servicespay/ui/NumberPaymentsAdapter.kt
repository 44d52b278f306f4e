/*
 * Lists PeriodConditions payment-count options and keeps a single selected row by adapter
 * position. A full bind draws a row and marks it selected when it matches lastSelectedItem. A
 * click reads the holder's current position, calls selectItem and then reports the item to
 * onItemClickListener. selectItem sends Boolean payloads, which reach the payload bind, so only
 * the background changes and the row is not rebound in full.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.servicespay.databinding.ItemPaymentBinding

class NumberPaymentsAdapter(
    private val onItemClickListener: (PeriodConditions, Int, View) -> Unit
) : ListAdapter<PeriodConditions, NumberPaymentViewHolder>(NumberPaymentItemDiffer()) {

    /**
     * -1 means no row is selected.
     */
    private var lastSelectedItem = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberPaymentViewHolder {
        // Inflated against the parent without attaching, so the root's layout params from the
        // item XML are applied.
        return NumberPaymentViewHolder(
            ItemPaymentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: NumberPaymentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base call falls back to the two-argument bind below and draws the
        // whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Partial updates: a Boolean toggles selection, a String replaces the amount
        for (item in payloads) {
            if (item is Boolean) {
                holder.setSelect(item)
            }
            if (item is String) {
                holder.setPaymentAmount(item)
            }
        }
    }

    override fun onBindViewHolder(holder: NumberPaymentViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.onBind(item, lastSelectedItem == position) {
                // This is read at click time rather than taken from position, because the row may
                // have moved since it was bound.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    selectItem(current)
                    onItemClickListener(getItem(current), current, it)
                }
            }
        }
    }

    fun selectItem(position: Int) {
        // Example: with row 2 selected, clicking row 5 sends false to row 2, sends true to row 5
        // and stores 5, while passing -1 only clears the old row.
        if (this.lastSelectedItem != -1) {
            notifyItemChanged(this.lastSelectedItem, false)
        }
        if (position != -1) {
            notifyItemChanged(position, true)
        }
        this.lastSelectedItem = position

    }


}
