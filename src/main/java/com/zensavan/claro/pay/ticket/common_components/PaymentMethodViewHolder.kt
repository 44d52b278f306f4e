/*
 * Shows a PaymentMethod row whose question icon can open a help tooltip. from hands the analytics
 * use case to each new holder, which keeps it so that bind can log the item's help event when the
 * icon is tapped.
 */
package com.zensavan.claro.pay.ticket.common_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod
import com.zensavan.claro.pay.ticket.databinding.ItemSimplePaymentMethodBinding
import com.zensavan.claro.pay.ticket.extensions.tooltip
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

class PaymentMethodViewHolder (private val view: ItemSimplePaymentMethodBinding,
                               private val sendAnalyticsEvent : SendAnalyticsEventUseCase) : RecyclerView.ViewHolder(view.root){
    companion object{
        fun from(parent:ViewGroup,sendAnalyticsEvent: SendAnalyticsEventUseCase):PaymentMethodViewHolder{
            val root = ItemSimplePaymentMethodBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return PaymentMethodViewHolder(root,sendAnalyticsEvent)
        }
    }
    fun bind(paymentMethod: PaymentMethod): Unit? {
        view.data= paymentMethod
        // The listener is cleared first and set again only when textHelp is non-null.
        // The result is null when there is no help text.
        view.imgQuestion.setOnClickListener(null)
        // On a tap it calls tooltip with textHelp, then sends the analytics event only when
        // textHelpAnalytics is non-null; because the listener was cleared first, a recycled holder
        // never keeps an old row's listener.
        return paymentMethod.textHelp?.let { view.imgQuestion.setOnClickListener { v-> view.imgQuestion.tooltip(text = it);
            paymentMethod.textHelpAnalytics?.let { sendAnalyticsEvent.invoke(it) }
        } }
    }
}
