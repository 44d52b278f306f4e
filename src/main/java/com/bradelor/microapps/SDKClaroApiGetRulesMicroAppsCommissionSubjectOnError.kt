/*
 * Failure path for the getRulesMicroAppsCommission request. It logs the error, ends the emitter
 * with it, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiGetRulesMicroAppsCommissionSubjectOnError(
    se: SingleEmitter<String>, requestMessage: RequestMessage
) :
    Function1<Throwable, Unit> {
    private val se: SingleEmitter<String> = se
    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(e: Throwable) {
        // A throwable with no message prints as "Error:null".
        println("Error:" + e.message)
        se.terminate(e)
        requestMessage.complete()
    }

}
