package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

/**
 * Error callback for deleting a card at T1; only a 404 leads to a local delete, every other
 * response shows the general HTTP error.
 */
internal class DeleteCardT1OnError(
    private val viewModel: WalletViewModel,
    private val cardId: String,
    private val redirectNewCard: Boolean
) : (T1PagosResponse?) -> Unit {
    override fun invoke(response: T1PagosResponse?) {
        // A 404 means the card is already gone at T1, so it is removed locally as well
        if (response?.error?.code == 404) {
            // An empty card id skips the delete and shows nothing.
            if (cardId.isNotEmpty()) viewModel.deleteCard(cardId, redirectNewCard)
        } else {
            viewModel.showGeneralHttpError(response)
        }
    }
}
