/*
 * Builds the starting credit view state from the user's payment methods by mapping the result of
 * the model's payment-methods use case with suspendMap. The first wallet card, or
 * CardConstants.NewCard when the list is empty, pays the remainder, and no period is selected yet
 * (-1).
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result

/** Carga inicial del estado de crédito a partir de los métodos de pago del usuario. */
internal class CreditResultLoader(private val model: ConfirmDataCreditViewModel) :
    suspend (Int) -> Result<CreditViewState> {
    /**
     * creditAmount is the payment limit, the slider maximum and the default selection; for
     * example, 300 gives a range of 50 to 300 with 300 selected.
     */
    override suspend fun invoke(creditAmount: Int): Result<CreditViewState> =
        model.getPaymentMethodsUseCase()
            .suspendMap { walletCards ->
                CreditViewState(
                    totalAmounToPay = model.paymentData.totalAmountToPay,
                    payableServiceLogo = model.paymentData.payableServiceLogo,
                    creditPaymentLimit = creditAmount,
                    creditAmount = CreditViewState.CreditAmount(
                        min = 50,
                        max = creditAmount,
                        selected = creditAmount,
                        step = model.getCreditAmountStepUseCase()
                    ),
                    periodConditions = emptyList(),
                    selectedPeriod = -1,
                    paymentMethods = walletCards,
                    payRemainingMethod = walletCards.firstOrNull() ?: CardConstants.NewCard
                )

            }

}
