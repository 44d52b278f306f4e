/*
 * Lists CardItem payment methods in a single-selection list. A row click stores that row's
 * position as selectedItem on the base adapter and then passes the position and card to listener.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavan.claro.pay.claro_core.SingleSelectionAdapter
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.servicespay.databinding.ItemPaymentMethodBinding

class PaymenMethodsAdapter(
    val listener: (Int, CardItem) -> Unit
) : SingleSelectionAdapter<CardItem, PaymentMethodViewHolder>(PaymentMethodDiffer) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item) {
            // Both position and item are the values captured when this row was last bound.
            selectedItem = position
            listener(position, item)
        }
    }

}
