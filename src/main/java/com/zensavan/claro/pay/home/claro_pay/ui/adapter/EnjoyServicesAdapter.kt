package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.home.databinding.HomeEnjoyItemBinding

class EnjoyServicesAdapter(
    private val itemClickListener: (Int, EnjoyOption) -> Unit
) : ListAdapter<EnjoyOption, EnjoyServicesViewHolder>(EnjoyOptionDiffer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnjoyServicesViewHolder {
        val binding = HomeEnjoyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EnjoyServicesViewHolder(binding)
    }

    /**
     * The click callback reads the holder's current adapter position at click time, so it stays
     * correct even if the list changes without this row being rebound.
     */
    override fun onBindViewHolder(holder: EnjoyServicesViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item) {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener.invoke(currentPosition, item)
            }
        }
    }
}
