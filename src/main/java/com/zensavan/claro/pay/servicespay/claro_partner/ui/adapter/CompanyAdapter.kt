/*
 * Lists MicroAppItem companies in a RecyclerView. When a row is tapped, it reports that item's id
 * and name to the callback given at construction. setList replaces the whole list and redraws
 * every row. The adapter keeps no selection state.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.servicespay.databinding.ItemTelephoneCompanyBinding

class CompanyAdapter(val listenerItem: (String, String) -> Unit) : RecyclerView.Adapter<CompanyAdapter.CompanyHolder>() {

    private val listCompany: MutableList<MicroAppItem> = mutableListOf()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown until setList is called again.
     */
    fun setList(newList: List<MicroAppItem>) {
        listCompany.clear()
        listCompany.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder {
        val binding = ItemTelephoneCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyHolder(binding)
    }

    override fun getItemCount(): Int = listCompany.size

    override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
        holder.bind(listCompany[position])
    }

    inner class CompanyHolder(val binding: ItemTelephoneCompanyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemCompany: MicroAppItem) {
            // The listener captures the item bound here. Because bind runs on every rebind, a
            // recycled holder gets a new listener for its new item.
            itemView.setOnClickListener {
                listenerItem(itemCompany.id, itemCompany.name)
            }
            binding.apply {
                this.itemCompany = itemCompany
                // Applies the binding at once instead of on the next frame, so a recycled row does
                // not briefly show the previous company.
                executePendingBindings()
            }
        }
    }
}
