package com.zensavan.claro.pay.ticket.ui.ticket

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.zensavan.claro.pay.ticket.base.BaseDetailUI

/** Detail rows are data classes: the same row is the same instance, equal content is equals. */
val baseDetailUIDiffer = object : DiffUtil.ItemCallback<BaseDetailUI>() {
    override fun areItemsTheSame(oldItem: BaseDetailUI, newItem: BaseDetailUI): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseDetailUI, newItem: BaseDetailUI): Boolean = oldItem == newItem
}
