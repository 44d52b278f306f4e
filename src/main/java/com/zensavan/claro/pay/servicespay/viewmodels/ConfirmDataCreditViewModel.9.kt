package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.ticket.common_components.dto.HyperLink
import com.zensavan.claro.pay.ticket.common_components.dto.Image
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase

class ConfirmDataCreditViewModel(
    internal val getPaymentMethodType: GetPaymentMethodTypeUseCase
) : AccountManagerBaseViewModel() {

    /**
     * Both fields are private and no accessor is declared, so code outside this class can build a
     * ConfirmTicketData but cannot read its remaining or legal parts back.
     */
    class ConfirmTicketData(
        private val remaining: Remaining,
        private val legal: Legal
    ) {
        data class Remaining(
            val amount: Double,
            val description: String?,
            val leftIcon: Image,
            val rightIcon: Image?,
            val middleText: String,
            val paymentMethodType: String
        )
        data class Legal(
            val creditContract: HyperLink.Media,
            val privacyPolicy: HyperLink.Media,
            val termsAndConditions: HyperLink.Media
        )
        /**
         * PaymentData is never referenced by ConfirmTicketData's own fields and is nested here
         * only for grouping.
         */
        data class PaymentData(val captureLine: String,val description: String,val payableTag: String)
    }


    data class SuccessTicketData(
        val header: Header,
        val service: Service,
        val credit: Credit,
        val remaining: Remaining
    ) {
        data class Header(val amount: Double,val date: String)
        data class Service(val captureLine: String,val description: String,val folio: String?)
        data class Credit(val amount: String,val folio: String,val authorization: String?)
        /**
         * Unlike Header, which holds amount as a Double, this amount is a String while commission
         * stays a Double, so callers format amount before building it.
         */
        data class Remaining(
            val cardItem: CardItem,
            val amount: String,
            val commission: Double,
            val authorization: String,
            val folio: String?
        )
    }


    /**
     * The companion object is empty, so it adds no members.
     */
    companion object

}
