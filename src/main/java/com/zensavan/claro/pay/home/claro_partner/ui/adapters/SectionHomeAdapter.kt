/*
 * Shows a list of SectionHome items in a RecyclerView, and binds each row through a generated
 * data-binding class. setList replaces the whole list and redraws every row. Tapping a row passes
 * that item's idSection to the itemListener given at construction.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.home.claro_partner.domain.model.SectionHome
import com.zensavan.claro.pay.home.databinding.ItemSectionHomePartnerBinding

class SectionHomeAdapter(
    val itemListener: (Int) -> Unit,
) : RecyclerView.Adapter<SectionHomeAdapter.SectionHomeHolder>() {

    private val listSections = mutableListOf<SectionHome>()

    fun setList(newList: List<SectionHome>){
        listSections.clear()
        listSections.addAll(newList)
        // Every row is redrawn because no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionHomeHolder {
        val binding = ItemSectionHomePartnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionHomeHolder(binding)
    }

    override fun getItemCount(): Int = listSections.size

    override fun onBindViewHolder(holder: SectionHomeHolder, position: Int) {
        holder.bind(listSections[position])
    }

    inner class SectionHomeHolder(val binding: ItemSectionHomePartnerBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(sectionItem: SectionHome){
            // The listener is set again on each bind, so a recycled row reports its current item's
            // id.
            itemView.setOnClickListener {
                itemListener.invoke(sectionItem.idSection)
            }
            binding.sectionItem = sectionItem
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show the old item.
            binding.executePendingBindings()
        }
    }
}
