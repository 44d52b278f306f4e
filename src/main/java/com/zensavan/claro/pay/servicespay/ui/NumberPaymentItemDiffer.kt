package com.zensavan.claro.pay.servicespay.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same period when their count matches; a changed amount goes to the adapter as a
 * String payload, which it applies with setPaymentAmount.
 */
class NumberPaymentItemDiffer : DiffUtil.ItemCallback<PeriodConditions>() {
    override fun areItemsTheSame(oldItem: PeriodConditions, newItem: PeriodConditions): Boolean =
        oldItem.numPeriod == newItem.numPeriod

    override fun areContentsTheSame(oldItem: PeriodConditions, newItem: PeriodConditions): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: PeriodConditions, newItem: PeriodConditions): Any? =
        if (oldItem.amountPeriod != newItem.amountPeriod) newItem.amountPeriod else null
}
