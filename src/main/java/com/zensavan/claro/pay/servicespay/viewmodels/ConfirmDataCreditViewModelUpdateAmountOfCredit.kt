/*
 * Builds a new view state from the conditions returned for a chosen credit amount. It formats each
 * period's instalment and keeps the raw response on the view model. It also resets the period
 * choice and the amounts left to pay.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.servicespay.ui.PeriodConditions
import com.zensavan.claro.pay.utilsclaro.formatCurrency

internal fun ConfirmDataCreditViewModel.updateAmountOfCreditAndCommissions(
    data: CreditPeriodConditionsResponse.Data,
    creditAmount: Int,
    captured: CreditViewState
): CreditViewState {
    // An amount that does not parse is shown as zero, so "abc" becomes "de " plus the formatted
    // 0.0.
    val periodConditions = data.periodConditions.map { period ->
        PeriodConditions(
            label = period.label,
            amountPeriod = "de ${(period.amountPeriod.toDoubleOrNull() ?: 0.0).formatCurrency()}",
            numPeriod = period.numPeriod
        )
    }

    creditConditionsData = data

    // A total of 1000 with credit 600 leaves 400; credit above the total gives a negative amount.
    val remainingAmount = paymentData.totalAmountToPay - creditAmount

    val updatedCreditAmount = captured.creditAmount.copy(
        selected = creditAmount
    )

    val updatedCreditDetails = CreditViewState.CreditDetails(
        totalAmount = data.totalAmount,
        disposalFee = data.dispositionCommission,
        commissionVat = data.ivaCommission,
        totalToPay = data.totalPay
    )

    // The period list is replaced, so the choice resets to -1. No commissions are added yet, so
    // both remaining amounts start equal.
    return captured.copy(
        creditAmount = updatedCreditAmount,
        periodConditions = periodConditions,
        selectedPeriod = -1,
        remainingAmount = remainingAmount,
        remainingAmountPlusCommissions = remainingAmount,
        creditDetails = updatedCreditDetails
    )
}
