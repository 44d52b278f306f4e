package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.cards.utils.CardConstants
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result

/** Carga inicial del estado de crédito a partir de los métodos de pago del usuario. */
private class CreditResultLoader(private val model: ConfirmDataCreditViewModel) :
    suspend (Int) -> Result<CreditViewState> {
    /**
     * Only runs when the payment methods use case succeeds; its failure is passed on unchanged as
     * the Result.
     */
    override suspend fun invoke(creditAmount: Int): Result<CreditViewState> =
        model.getPaymentMethodsUseCase()
            .suspendMap { walletCards ->
                CreditViewState(
                    amountToPay = model.paymentData.totalAmountToPay,
                    logoUrl = model.paymentData.payableServiceLogo,
                    creditAmount = creditAmount,
                    limitAmountOfCredit = CreditViewState.CreditAmount(
                        balanceId = 50,
                        creditCardInitialValue = creditAmount,
                        creditCardAmount = creditAmount,
                        stepToSum = model.getCreditAmountStepUseCase()
                    ),
                    cardList = emptyList(),
                    -1,
                    walletCards = walletCards,
                    cardSelected = walletCards.firstOrNull() ?: CardConstants.newCard
                )

            }

}
