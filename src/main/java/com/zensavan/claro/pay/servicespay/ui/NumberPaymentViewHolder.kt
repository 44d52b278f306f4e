/*
 * Shows one PeriodConditions option on an item_payment card, with its label and period amount, and
 * swaps the card background between two rounded drawables to mark selection. onBind fills the
 * texts, sets the click listener and then applies selection. The adapter can also call setSelect
 * and setPaymentAmount alone to update part of a row.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.claro_core.SelectableViewHolder
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.databinding.ItemPaymentBinding

class NumberPaymentViewHolder(val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root),
    SelectableViewHolder {
    fun onBind(item: PeriodConditions, selected: Boolean, onClick: (View) -> Unit) {
        setNumberOfPayments(item.label)
        setPaymentAmount(item.amountPeriod)
        // Setting the listener on each bind replaces the one from the row this recycled holder
        // showed before.
        binding.root.setOnClickListener { onClick(it) }
        setSelect(selected)
    }

    override fun setSelect(selected: Boolean) {
        binding.root.context.apply {
            val drawableId = if (selected) R.drawable.bg_orange_rounded_corner else R.drawable.bg_funding_rounded_corner
            binding.layoutPaymentCard.background = ResourcesCompat.getDrawable(this.resources,drawableId,this.theme)

        }
    }

    fun setNumberOfPayments(numberOfPayments: String) {
        binding.tvNumberPayments.text = numberOfPayments
    }

    fun setPaymentAmount(paymentAmount: String) {
        binding.tvPaymentAmount.text = paymentAmount
    }
}
