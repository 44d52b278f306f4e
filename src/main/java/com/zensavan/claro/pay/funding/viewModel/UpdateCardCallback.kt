/*
 * Handles the backend response to a card update that was first applied in T1. A nonzero
 * responseCode or any error shows an error and calls rollbackUpdateT1Card with the original card
 * and cvv. Success posts true to updateCardSuccess. When the update made the card the default,
 * success also saves it as the payment method.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.cards.data.model.response.UpdateCardResponse
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

class UpdateCardCallback(

    private val viewModel: CreateCardViewModel,
    private val cardItem: CardItem,
    private val cvv: String,
    private val updateT1CardBody: UpdateCardBody

) : Callback<UpdateCardResponse> {

    override fun onResult(result: UpdateCardResponse) {

        viewModel.hideLoader()

        if (result.responseCode != 0) {

            viewModel.apply {

                setError(message = result.responseMessage)
                rollbackUpdateT1Card(cardItem, cvv)

            }

        } else {

            viewModel.apply {

                // postValue allows this to run off the main thread; observers receive the value
                // later on the main thread.
                updateCardSuccess.postValue(true)

                if (updateT1CardBody.default) {

                    viewModel.t1PagosRepository.savePaymentMethod(cardItem)

                }

            }

        }

    }

    override fun onError(throwable: Throwable) {

        viewModel.apply {

            hideLoader()

            when (throwable) {

                is NoInternetException -> setError(8)

                else -> {

                    throwable.getErrorResponse()?.let {

                        setError(message = it.responseMessage)

                    } ?: run {

                        setError()

                    }

                }

            }

            // Rollback runs after the error is set, for every error type including no connection.
            rollbackUpdateT1Card(cardItem, cvv)

        }

    }

}
