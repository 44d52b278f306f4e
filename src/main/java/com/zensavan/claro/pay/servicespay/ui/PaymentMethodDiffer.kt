package com.zensavan.claro.pay.servicespay.ui

import androidx.recyclerview.widget.DiffUtil
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem

/**
 * A payment method row is the same card when the card id matches; selection changes reach the
 * rows as Selection payloads from SingleSelectionAdapter, not through this differ.
 */
object PaymentMethodDiffer : DiffUtil.ItemCallback<CardItem>() {
    override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean = oldItem.cardId == newItem.cardId

    override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean = oldItem == newItem
}
