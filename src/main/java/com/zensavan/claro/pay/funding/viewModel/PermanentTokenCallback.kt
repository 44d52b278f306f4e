/*
 * Handles the account-number validation result that follows a T1 card save. What counts as failure
 * depends on preferences.permanentTokenValidation: when true, any nonzero responseCode fails; when
 * false, a blank permanentToken fails. Failure deletes the T1 card and shows the response message.
 * Success registers the card in the backend with both the T1 token and the permanent token.
 * Transport errors also call deleteT1Card, so every failure path asks the view model to remove the
 * T1 card.
 */
package com.zensavan.claro.pay.funding.viewModel

import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ValidateAccountNumberResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NoInternetException

import retrofit2.HttpException

class PermanentTokenCallback(

    private val viewModel: CreateCardViewModel,
    private val tokenT1: String,
    private val preferences: AppPreferenceRepository,
    private val token: String,
    private val user: UserInfoComplete,
    private val cardBody: CardBody

) : Callback<ValidateAccountNumberResponse> {

    override fun onResult(result: ValidateAccountNumberResponse) {

        if (
            when (preferences.permanentTokenValidation) {

                true -> result.responseCode != 0
                false -> result.validateAccountNumberInformation.permanentToken.isBlank()

            }
        ) {

            // The card already exists in T1 at this point, so a rejection removes it as well as
            // showing the message.
            viewModel.deleteCardAndShowError(tokenT1, result.responseMessage)

        } else {

            val token100 = Token(
                platform = "1",
                value = tokenT1
            )

            val token101 = Token(
                platform = "2",
                value = result.validateAccountNumberInformation.permanentToken
            )

            // The card digits and brand come from the validation response, not from cardBody.
            viewModel.createCardsBE(
                token,
                user.claroId,
                cardBody,
                result.validateAccountNumberInformation.cardFirst6,
                result.validateAccountNumberInformation.cardLast4,
                result.validateAccountNumberInformation.cardMark,
                listOf(token100, token101),
                tokenT1
            )

        }

    }

    override fun onError(throwable: Throwable) {

        viewModel.hideLoader()
        viewModel.deleteT1Card(tokenT1)

        // An HttpException for which getErrorResponse returns null falls back to the generic
        // error.
        when (throwable) {

            is NoInternetException -> viewModel.setError(8)

            is HttpException -> throwable.getErrorResponse()?.let {

                viewModel.setError(message = it.responseMessage)

            } ?: run {

                viewModel.setError()

            }

            else -> viewModel.setError()

        }

    }

}
