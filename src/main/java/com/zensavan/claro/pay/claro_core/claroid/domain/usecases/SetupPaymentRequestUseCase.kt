/*
 * Prepares a payment request before it is sent, choosing the steps by the route in params. Route
 * "1" updates the card's CVV and then fetches a device fingerprint for the Claro id. Route "2"
 * fetches a Vesta fingerprint from the token and coordinates. Each branch writes its results into
 * the request object it was given and returns that same object inside a Result. Any other route
 * yields a Failure.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.GeneralRequestPayments
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result

import javax.inject.Inject

class SetupPaymentRequestUseCase @Inject constructor(
    val updateCvvUseCase: UpdateCvvUseCase,
    val getDeviceFingerPrint: GetDeviceFingerPrintUseCase,
    val getDeviceFingerPrintVesta: GetDeviceFingerPrintVestaUseCase
) {

    data class Params(
        val paymentRoute: String, val claroId: String, val cardItem: CardItem, val cvv: String,
        val token:String, val longitude:String, val latitude: String
    )

    data class Response(val clientId: String, val deviceFingerPrint: String)

    /**
     * Being generic over T lets callers get back their own request subtype, already filled in,
     * rather than a base GeneralRequestPayments.
     */
    suspend operator fun <T : GeneralRequestPayments> invoke(
        request: T,
        params: Params
    ): Result<T> =

        when (params.paymentRoute) {
            // T1PAGOS
            "1" -> {

                // The fingerprint lookup is chained after the CVV update through suspendFlatMap,
                // so the two steps run in that order.
                updateCvvUseCase.invoke(params.cardItem, params.cvv).suspendFlatMap {
                    getDeviceFingerPrint.invoke(params.claroId)
                }.suspendMap {
                    request.paymentRoute = params.paymentRoute
                    request.clientIdT1 = it.clientIdT1
                    request.deviceFingerprint = it.deviceFingerId
                    request
                }
            }
            //VESTA
            "2" -> {

                getDeviceFingerPrintVesta.invoke(
                    GetDeviceFingerPrintVestaUseCase.Params(params.token, params.latitude, params.longitude)
                ).suspendMap{

                    request.paymentRoute = params.paymentRoute
                    request.sessionId = it.deviceFingerId
                    // Because of the safe call, a null accountHolder leaves the web session id
                    // unstored, but the request is still returned.
                    request.accountHolder?.accountCreateWebSessionID = it.webSessionId
                    request
                }
            }
            //NOT SUPPORTED
            else -> Result.Failure(ErrorGettingAccountInfo)
        }
}
