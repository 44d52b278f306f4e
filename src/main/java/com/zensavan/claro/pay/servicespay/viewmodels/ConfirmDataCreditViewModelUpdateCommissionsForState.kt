/*
 * Recomputes commissions with the card from captured but the remaining amount and base state from
 * state.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

internal suspend fun ConfirmDataCreditViewModel.updateCommissionsForState(
    captured: CreditViewState,
    state: CreditViewState
) =  updatePaymentMethodCommissions(
    captured.payRemainingMethod,
    state.remainingAmount,
    state
)
