/*
 * Shows a list of commission ranges in a RecyclerView. setItems replaces the adapter's own list
 * and redraws it. Each row is inflated from item_commission and filled by CommissionHolder, which
 * also gets the isClaroPartner flag fixed at construction.
 */
package com.zensavan.claro.pay.funding.utils.alerts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.utils.alerts.adapter.holder.CommissionHolder
import com.obderia.sdk.core.domain.CommissionRange

class CommissionAdapter(private val isClaroPartner: Boolean) : RecyclerView.Adapter<CommissionHolder>() {
    private val list : MutableList<CommissionRange> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommissionHolder {
        return CommissionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_commission, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommissionHolder, position: Int) {
        holder.setBind(getItem(position), isClaroPartner)
    }

    private fun getItem(position: Int): CommissionRange {
        return list[position]
    }

    /**
     * A null argument is ignored and the current rows stay. An empty list clears them. The
     * elements are copied into the adapter's list, so later changes to the caller's list show only
     * after another setItems call.
     */
    fun setItems(items: List<CommissionRange>?) {
        items?.let {
            list.clear()
            list.addAll(items)
            notifyDataSetChanged()
        }
    }
}
