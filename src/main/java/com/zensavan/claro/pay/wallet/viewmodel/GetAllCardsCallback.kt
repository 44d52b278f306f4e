/*
 * Handles the result of the card search. Result codes 0 and -1 lead on to a lookup of the stored
 * ClaroId data, which GetAllCardsClaroIdHandler receives together with the returned cards; any
 * other code shows the generic card-list error. A failure always processes an empty card list
 * first, then picks the alert from the error: situation 8 when there is no connection, 500 or 10
 * when an error body can be read, and 1 otherwise.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.wallet.R
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

internal class GetAllCardsCallback(
    private val viewModel: WalletViewModel,
    private val claroId: String,
    private val onlyCards: Boolean
) : Callback<SearchCardsResponse> {

    override fun onResult(result: SearchCardsResponse) {
        // Only 0 and -1 continue; a code such as 3 shows the generic error and nothing else
        // happens.
        if (result.responseCode != 0 && result.responseCode != -1) {
            viewModel.showGenericErrorCardList()
        } else {
            if (result.responseCode == -1) {
                val cardItem = result.cardItem
                // A -1 with a null or empty card list is an error only for a user with N2;
                // otherwise -1 goes on exactly like 0.
                if (cardItem.isNullOrEmpty() && viewModel.staticUserHasN2) {
                    viewModel.showGenericErrorCardList()
                    return
                }
            }

            // A null card list skips the stored-data lookup and processes an empty list instead.
            result.cardItem?.let {
                SDKClaroApiDelegate.getStorageDataClaroIdForWallet(
                    key = claroId,
                    callback = GetAllCardsClaroIdHandler(viewModel, it, onlyCards)
                )
            } ?: viewModel.processCardList(cardList = arrayListOf())
        }
    }

    override fun onError(error: Throwable) {
        viewModel.processCardList(cardList = arrayListOf())
        if (error is NoInternetException) viewModel.showAlert(situation = 8)
        else {
            val errorResponse = error.getErrorResponse()
            if (errorResponse != null) {
                // This is a substring test on the message text, so any message containing "500"
                // gets the fixed general text rather than the server's subject and message.
                if (error.localizedMessage.contains("500")) {
                    viewModel.showAlert(
                        situation = 500,
                        message = viewModel.walletContext.getString(R.string.dialog_general_error_message),
                        title = viewModel.walletContext.getString(R.string.lbl_sorry)
                    )
                } else viewModel.showAlert(
                    situation = 10,
                    message = errorResponse.responseMessage,
                    title = errorResponse.responseSubject
                )
            } else viewModel.showAlert(situation = 1)
        }
    }
}
