/*
 * Receives the result of the card update that UpdateCardHandler starts. Each path first hides the
 * loader. A nonzero response code or a thrown error shows an alert and then calls
 * rollbackUpdateT1Card with the unchanged card and the cvv. Success shows situation 3, saves the
 * card as the payment method when the body marked it default, and sets updateDelete to true.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.UpdateCardResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

internal class UpdateCardCallback(
    private val viewModel: WalletViewModel,
    private val cardItem: CardItem,
    private val cvv: String,
    private val updateT1CardBody: UpdateCardBody
) : Callback<UpdateCardResponse> {

    override fun onResult(result: UpdateCardResponse) {
        viewModel.hideLoader()
        // Any code other than 0, for example 2, counts as a failure even though the call itself
        // returned.
        if (result.responseCode != 0) {
            viewModel.showAlert(
                situation = 10,
                message = result.responseMessage,
                title = result.responseSubject
            )

            viewModel.rollbackUpdateT1Card(
                unModifiedCard = cardItem,
                cicCurrent = cvv
            )
            // Returning here keeps the success alert, the default save and the updateDelete flag
            // from running after a rollback.
            return
        }

        viewModel.showAlert(situation = 3)
        if (updateT1CardBody.default) {
            viewModel.t1PagosRepository.savePaymentMethod(item = cardItem)
        }

        viewModel.updateDelete.value = true
    }

    override fun onError(error: Throwable) {
        viewModel.hideLoader()
        if (error is NoInternetException) viewModel.showAlert(situation = 8)
        else {
            val errorResponse = error.getErrorResponse()
            if (errorResponse != null) {
                viewModel.showAlert(
                    situation = 10,
                    message = errorResponse.responseMessage,
                    title = errorResponse.responseSubject
                )
            } else viewModel.showAlert(situation = 1)
        }

        // Unlike in onResult, the rollback here runs for every kind of error, including no
        // connection.
        viewModel.rollbackUpdateT1Card(
            unModifiedCard = cardItem,
            cicCurrent = cvv
        )
    }
}
