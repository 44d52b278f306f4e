/*
 * Passes an OTP confirmation request's parameters to the web layer through nativeToJs under
 * "setOTP". It returns a Single whose emitter function stores the emitter on the frame as
 * singleEmitterScanOTPResponse and answers with an OK status for the request id.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.observables.Single

class OtpConfirmationHandler(private val frame: ViewFrame) :
    (RequestMessage) -> Single<ResponseMessage> {
    override fun invoke(it: RequestMessage): Single<ResponseMessage> {
        println("Request id from subscriber to OTP_CONFIRMATION_RESPONSE:" + it.id)
        println("OTP_CONFIRMATION_RESPONSE parameters:" + it.parameters)

        val result: Single<ResponseMessage> = Single({ emitter ->
            frame.singleEmitterScanOTPResponse = emitter
            emitter.next(
                ResponseMessage(
                    it.id,
                    "{\"status\":\"OK\"}"
                )
            )
            Disposables.empty()
        })

        // Calling toString on null parameters sends the text "null" instead of throwing.
        frame.injector.nativeToJs("setOTP", it.parameters.toString())

        return result
    }
}
