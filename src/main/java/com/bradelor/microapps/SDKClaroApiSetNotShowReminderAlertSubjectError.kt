/*
 * On a bus failure, logs the message, terminates the caller's stream with it, then completes the
 * request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiSetNotShowReminderAlertSubjectError(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:"+e.message)
        emitter.terminate(e)
        // Runs only if terminate returns normally.
        requestMessage.complete()
    }
}
