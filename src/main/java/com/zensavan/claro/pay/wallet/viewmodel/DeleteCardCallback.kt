/*
 * Handles the card deletion response. Both the error path and the result path hide the loader
 * before showing any alert.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.obderia.sdk.core.Callback

class DeleteCardCallback(
    private val viewModel: WalletViewModel,
    private val cardId: String,
    private val redirectNewCard: Boolean
) : Callback<GeneralResponse> {

    override fun onError(throwable: Throwable) {

        viewModel.hideLoader()

        // A parsable error body gives alert 10 with its message and subject. Otherwise generic
        // alert 1 is shown.
        throwable.getErrorResponse()?.let {
            viewModel.showAlert(
                10,
                it.responseMessage,
                it.responseSubject
            )
        } ?: run {
            viewModel.showAlert(1)
        }
    }

    override fun onResult(result: GeneralResponse) {

        viewModel.hideLoader()

        // Only responseCode 0 counts as success. It passes cardId to searchInSharedPreferences and
        // sets updateDelete to true. Any other code shows alert 10 with the server's message and
        // subject.
        if (result.responseCode == 0) {

            viewModel.searchInSharedPreferences(cardId)
            viewModel.updateDelete.value = true

            // When redirectNewCard is true, the new-card flow starts instead of success alert 4,
            // and actionNewCard always receives true here.
            if (redirectNewCard) {
                viewModel.actionNewCard(redirectNewCard)
            } else {
                viewModel.showAlert(4)
            }

        } else {

            viewModel.showAlert(10, result.responseMessage, result.responseSubject)

        }
    }

}
