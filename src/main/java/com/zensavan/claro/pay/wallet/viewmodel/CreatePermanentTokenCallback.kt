/*
 * Handles the answer to an account-number validation made after a card already has a T1 token.
 * Every failure, and every rejected result, first rolls back by deleting that T1 card with
 * isRollback = true and then shows an alert. Only an accepted result registers the card in the
 * backend through createCardsBE, which receives both the T1 token and the permanent token.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ValidateAccountNumberResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.NoInternetException

class CreatePermanentTokenCallback(
    private val viewModel: WalletViewModel,
    private val tokenT1: String,
    private val token: String,
    private val user: UserInfoComplete,
    private val colorCard: String,
    private val alias: String,
    private val cardBody: CardBody
) : Callback<ValidateAccountNumberResponse> {

    override fun onError(throwable: Throwable) {

        // The loader is hidden and the T1 card deleted before any alert, so the error paths always
        // undo the T1 save.
        viewModel.hideLoader()
        viewModel.deleteCardT1(
            tokenT1,
            isRollback = true
        )

        // The alert depends on the error. No connection gives alert 8. A parsable error body gives
        // alert 10 with the server's message and subject. Anything else gives alert 1.
        if (throwable is NoInternetException) {
            viewModel.showAlert(8)
        } else {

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
    }

    override fun onResult(result: ValidateAccountNumberResponse) {

        // The preference flag chooses the rejection rule. With permanentTokenValidation true, any
        // non-zero responseCode fails. With it false, only a blank permanent token fails, so
        // responseCode 5 with a non-blank token still goes on to createCardsBE.
        if (if (viewModel.preferences.permanentTokenValidation) result.responseCode != 0 else result.validateAccountNumberInformation.permanentToken.isBlank()) {

            viewModel.deleteCardT1(
                tokenT1,
                isRollback = true
            )

            viewModel.showAlert(10, result.responseMessage, result.responseSubject)

        } else {

            // The card's first six digits, last four digits and brand come from the validation
            // response, not from the card body. The T1 token is listed under id "1" and the
            // permanent token under id "2".
            viewModel.createCardsBE(
                token,
                user.claroId,
                colorCard,
                alias,
                cardBody,
                result.validateAccountNumberInformation.cardFirst6,
                result.validateAccountNumberInformation.cardLast4,
                result.validateAccountNumberInformation.cardMark,
                listOf(
                    Token("1", tokenT1),
                    Token(
                        "2",
                        result.validateAccountNumberInformation.permanentToken
                    )
                ),
                tokenT1
            )
        }
    }

}
