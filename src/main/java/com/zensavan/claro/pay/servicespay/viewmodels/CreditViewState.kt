/*
 * Holds the immutable state of a credit payment screen: credit amount bounds, period options, fee
 * breakdowns, saved cards and the CVV. Because these are data classes, a change means building a
 * new value with copy().
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CommissionCatalogo
import com.zensavan.claro.pay.servicespay.ui.PeriodConditions

/**
 * selectedPeriod defaults to -1, which is not a valid index into periodConditions.
 * payRemainingMethod defaults to CardConstants.NewCard rather than null.
 */
data class CreditViewState(
    val totalAmounToPay: Double = 0.0,
    val payableServiceLogo: String? = null,
    val creditPaymentLimit: Int = 0,
    val creditAmount: CreditAmount = CreditAmount(0, 0, 0, 50),
    val periodConditions: List<PeriodConditions> = emptyList(),
    val selectedPeriod: Int = -1,
    val remainingAmountPlusCommissions: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val enablePayRemaining: Boolean = false,
    val creditDetails: CreditDetails = CreditDetails(),
    val paymentMethods: List<CardItem> = emptyList(),
    val payRemainingMethod: CardItem = CardConstants.NewCard,
    val remainingCommissions: RemainingDetails = RemainingDetails(),
    val showCvv: Boolean = false,
    val payProcessor: CommissionCatalogo = CommissionCatalogo(0L, "", false),
    val cvv: String = ""
) {

    /**
     * Nothing checks that selected lies between min and max or lands on a multiple of step.
     */
    data class CreditAmount(
        val min: Int,
        val max: Int,
        val selected: Int,
        val step: Int
    )

    /**
     * Every amount here is a preformatted string.
     */
    data class CreditDetails(
        val totalAmount: String = "0.0",
        val disposalFee: String = "0.0",
        val commissionVat: String = "0.0",
        val totalToPay: String = "0.0"
    )

    /**
     * Unlike CreditDetails, the two fees here are Doubles.
     */
    data class RemainingDetails(
        val totalAmount: String = "0.0",
        val methodFee: Double = 0.0,
        val serviceFee: Double = 0.0,
        val summaryLabel: String? = null
    )
}
