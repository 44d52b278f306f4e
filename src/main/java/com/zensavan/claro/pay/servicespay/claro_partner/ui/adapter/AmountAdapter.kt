/*
 * Shows a list of integer amounts as single-choice rows. Tapping a row records its position as the
 * selection, redraws every row so only that row is marked selected, and passes the tapped amount
 * to the callback given at construction.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.servicespay.databinding.ItemAmountBinding
import kotlin.properties.Delegates

class AmountAdapter(val listenerItem: (Int) -> Unit) : RecyclerView.Adapter<AmountAdapter.AmountHolder>() {

    /**
     * Holds the adapter position of the chosen row. The default of -1 matches no row, so nothing
     * is selected at first. Every assignment calls notifyDataSetChanged, even one with the same
     * value, so all rows rebind and the old row loses its mark.
     */
    var selectionItem by Delegates.observable(-1) { _, _, _ -> notifyDataSetChanged() }

    private val listAmounts: MutableList<Int> = mutableListOf()

    fun setList(newList: List<Int>) {
        listAmounts.clear()
        listAmounts.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountHolder {
        val binding = ItemAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountHolder(binding)
    }

    override fun getItemCount(): Int = listAmounts.size

    override fun onBindViewHolder(holder: AmountHolder, position: Int) {
        holder.bind(listAmounts[position])
    }

    inner class AmountHolder(val binding: ItemAmountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(amount: Int) {
            itemView.setOnClickListener {
                // The selection is stored before the callback runs, so the listener acts after
                // this row is already recorded as chosen.
                selectionItem = adapterPosition
                listenerItem(amount)
            }
            binding.apply {
                // The check compares positions, not amounts, so the mark stays with the row
                // position.
                isSelected = selectionItem == adapterPosition
                amountValue = amount
                executePendingBindings()
            }
        }
    }
}
