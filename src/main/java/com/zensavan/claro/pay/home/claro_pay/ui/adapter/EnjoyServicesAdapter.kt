package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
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
     * The click callback captures the position at bind time, so if the list changes without this
     * row being rebound, the listener reports the old index.
     */
    override fun onBindViewHolder(holder: EnjoyServicesViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item) {
            itemClickListener.invoke(position, item)
        }
    }
}
