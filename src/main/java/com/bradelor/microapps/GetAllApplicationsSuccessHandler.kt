/*
 * Ends a successful get-all-applications chain: it logs a marker, completes the user-info request
 * and passes the result to the caller's emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetAllApplicationsSuccessHandler(
    private val requestMessage: RequestMessage,
    private val emitter: SingleEmitter<String>
) : (String) -> Unit {
    override fun invoke(result: String) {
        println("NextTerminalObserver:::getAllApplications")
        requestMessage.complete()
        emitter.next(result)
    }

}
