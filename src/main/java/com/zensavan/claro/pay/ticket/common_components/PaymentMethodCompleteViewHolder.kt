/*
 * Holds one PaymentMethodComplete row: from inflates and wraps the layout once per holder, and
 * bind runs for every position that holder is reused for.
 */
package com.zensavan.claro.pay.ticket.common_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethodComplete
import com.zensavan.claro.pay.ticket.databinding.ItemCompletePaymentMethodBinding

class PaymentMethodCompleteViewHolder(private val view:ItemCompletePaymentMethodBinding): RecyclerView.ViewHolder(view.root){
    companion object{
        fun from(parent:ViewGroup): PaymentMethodCompleteViewHolder {
            val root = ItemCompletePaymentMethodBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return PaymentMethodCompleteViewHolder(root)
        }
    }
    /**
     * Assigning data overwrites the previous item, so a recycled holder carries no state over from
     * its last position.
     */
    fun bind(paymentMethodComplete: PaymentMethodComplete){
        view.data = paymentMethodComplete
    }
}
