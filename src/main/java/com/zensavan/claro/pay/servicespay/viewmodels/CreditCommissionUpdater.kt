package com.zensavan.claro.pay.servicespay.viewmodels

import com.obderia.sdk.core.utils.Result

/** Actualiza el monto de crédito y las comisiones a partir del límite de pago con crédito del estado */
internal class CreditCommissionUpdater(private val model: ConfirmDataCreditViewModel) :
    suspend (CreditViewState) -> Result<CreditViewState> {
    /**
     * Recalculates the credit amount and commissions from the limit already stored in the given
     * state.
     */
    override suspend fun invoke(viewState: CreditViewState): Result<CreditViewState> =
        model.updateAmountOfCreditAndCommissions(viewState.creditPaymentLimit, viewState)
}
