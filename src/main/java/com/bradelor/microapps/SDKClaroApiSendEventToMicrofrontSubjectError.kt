/*
 * On a bus failure, logs the message, terminates the emitter only if it is still open, drops any
 * delivery failure, and then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException

internal class SDKClaroApiSendEventToMicrofrontSubjectError(
    private val emitter: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error in sendEventToMicrofront:" + e.message)
        try {
            // Skips terminating an emitter that is already completed, terminated or disposed.
            if (!emitter.isCompleted && !emitter.isTerminated && !emitter.isDisposed) {
                emitter.terminate(e)
            }
        }catch (ignored:UndeliverableEmissionException){
            // the emitter can no longer deliver; the error is dropped
        }
        // Reached whether terminate was skipped, succeeded or threw
        // UndeliverableEmissionException.
        requestMessage.complete()
    }
}
