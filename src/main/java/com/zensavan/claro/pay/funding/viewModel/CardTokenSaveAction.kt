/*
 * Saves a card with T1 once a session id arrives, then continues according to the platform code. A
 * null id hides the loader and sets a generic error. Otherwise the stored email is updated and the
 * card body gets its client id. saveCard then runs with a URL and bearer read from preferences,
 * and the URL falls back to the app configuration. The subscription joins viewModel.disposables,
 * so it is disposed with them. On success, code 100 hands the T1 token and the body to
 * actionSuccess, 101 registers the card in the backend through createCardsBE, and any other code
 * only hides the loader.
 */
package com.zensavan.claro.pay.funding.viewModel

import android.util.Log

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.utils.cardType
import com.zensavan.claro.pay.claro_core.common.utils.clearClientId
import com.zensavan.claro.pay.claro_core.common.utils.getErrorT1Response
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.addTo

import retrofit2.HttpException

class CardTokenSaveAction(

    private val viewModel: CreateCardViewModel,
    private val claroUser: ClaroIdUser,
    private val requestCard: CardBody,
    private val platform: Int,
    private val token: String,
    private val actionSuccess: (String, CardBody) -> Unit

) : (String?) -> Unit {

    override fun invoke(sessionId: String?) {

        sessionId?.let {

            val myPreferences = AppPreferenceRepository.getInstance(viewModel.context)
            // An empty profile email leaves the email already stored in preferences unchanged.
            if (claroUser.claroProfileTelecomEmail != "") {
                myPreferences.setEmail(claroUser.claroProfileTelecomEmail)
            }

            // apply changes requestCard itself, so the body later passed to actionSuccess or
            // createCardsBE already carries the client id.
            viewModel.t1PagosRepository.saveCard(requestCard.apply {

                this.cliente_id = sessionId.clearClientId()

            }, TokenT1Config(

                url = myPreferences.dataPreferences.getString("T1_URL", null)
                    ?: viewModel.appConfiguration.t1Url.baseUrl,

                // Built-in header used when none is stored in preferences
                bearer = myPreferences.dataPreferences.getString(
                    "AUTH_HEADER_T1",
                    null
                ) ?: "YOUR_T1_AUTH_HEADER"

            ), object : Callback<T1PagosResponse> {

                override fun onResult(result: T1PagosResponse) {

                    when (platform) {

                        100 -> actionSuccess.invoke(result.data.tarjeta.token, requestCard)

                        101 -> {

                            // Only one token is registered on this path: the T1 card token under
                            // platform "1".
                            val listToken = listOf(Token("1", result.data.tarjeta.token))
                            val cardResponse = result.data.tarjeta

                            viewModel.cardType.value = result.data.tarjeta.marca

                            Log.e("**DEBUG**", "createCardsBE createCardT1")

                            // The last digits are zero-padded to four characters, so a terminacion
                            // of 42 becomes "0042".
                            viewModel.createCardsBE(
                                token,
                                claroUser.claroProfilePersonClaroId,
                                requestCard,
                                cardResponse.iin.toString(),
                                String.format("%04d", cardResponse.terminacion),
                                cardResponse.marca.cardType(),
                                listToken,
                                cardResponse.token
                            )

                        }

                        else -> viewModel.hideLoader()

                    }

                }

                // The loader is hidden before any error branch runs, so no failure path leaves it
                // showing.
                override fun onError(throwable: Throwable) {

                    viewModel.hideLoader()

                    when (throwable) {

                        is NoInternetException -> viewModel.setError(8)

                        is HttpException -> throwable.getErrorT1Response { error ->
                            viewModel.showGeneralHttpError(error)
                        }

                        else -> viewModel.setError()

                    }

                }

            })?.addTo(viewModel.disposables)

        }?: run {

            // Without a session id nothing is saved; the loader is closed and a generic error is
            // set.
            viewModel.hideLoader()
            viewModel.setError()

        }

    }

}
