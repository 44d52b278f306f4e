/*
 * On a failure, publishes a BAD status confirmation on the CONFIRMATION_PROFILE_UPDATE topic, then
 * logs the failure and completes the original request.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.AllObserver
import kotlin.jvm.internal.Ref

internal class SDKClaroApiDelegateBusFailure(
    private val rm: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            var rmConfirmation = RequestMessage("xxxx-11", "", "{\"status\":\"BAD\"}")
            // A failure while publishing is caught and printed, so the original request is still
            // completed below.
            Bus.publishAsync("CONFIRMATION_PROFILE_UPDATE", rmConfirmation)!!
                .subscribe(AllObserver(
                    SDKClaroApiDelegateBusFailureNext,
                    SDKClaroApiDelegateBusFailureError,
                    SDKClaroApiDelegateBusFailureComplete(Ref.ObjectRef<RequestMessage>().apply {
                        // The holder lets the completion handler complete this same confirmation
                        // message.
                        element = rmConfirmation
                    })
                ))
        } catch (e: Throwable) {
            println("===Error=" + e.message)
        }

        println("onError...........")
        it.printStackTrace()
        rm.complete()
    }
}
