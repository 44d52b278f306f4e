/*
 * Shows a list of FieldTicket entries with no click handling, binding each whole item to its row
 * layout.
 */
package com.zensavan.claro.pay.utilsclaro.claro_partner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket
import com.zensavan.claro.pay.utilsclaro.databinding.ItemFieldTicketBinding

class FieldTicketAdapter : RecyclerView.Adapter<FieldTicketAdapter.FieldTicketHolder>(){

    private var listFields : MutableList<FieldTicket> = mutableListOf()

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not show until setList is called again. Every call redraws all rows.
     */
    fun setList(newList : List<FieldTicket>){
        listFields.clear()
        listFields.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldTicketHolder {
        return FieldTicketHolder(
            ItemFieldTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FieldTicketHolder, position: Int) {
        holder.bind(listFields[position])
    }

    override fun getItemCount(): Int {
        return listFields.size
    }

    inner class FieldTicketHolder(val binding: ItemFieldTicketBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item : FieldTicket){
            binding.field = item
            // Runs the binding at once so the row shows the new item before RecyclerView measures
            // it, rather than content left over in a recycled view.
            binding.executePendingBindings()
        }
    }

}
