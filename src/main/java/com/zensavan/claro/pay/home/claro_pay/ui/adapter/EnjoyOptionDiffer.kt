package com.zensavan.claro.pay.home.claro_pay.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Same option when it shows the same micro app; same contents when nothing else changed.
 */
object EnjoyOptionDiffer : DiffUtil.ItemCallback<EnjoyOption>() {
    override fun areItemsTheSame(oldItem: EnjoyOption, newItem: EnjoyOption): Boolean =
        oldItem.microAppItem.id == newItem.microAppItem.id

    override fun areContentsTheSame(oldItem: EnjoyOption, newItem: EnjoyOption): Boolean =
        oldItem == newItem
}
