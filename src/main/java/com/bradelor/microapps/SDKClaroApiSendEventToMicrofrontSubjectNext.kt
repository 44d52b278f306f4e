/*
 * Maps a bus reply to a Boolean instead of an error: success emits true and failure logs the
 * reply's error and emits false, so a failed reply never errors the stream. Each emission is
 * skipped once the emitter is completed, terminated or disposed.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException

internal class SDKClaroApiSendEventToMicrofrontSubjectNext(
    private val emitter: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        try {
            if (value.isSuccess) {
                if (!emitter.isCompleted && !emitter.isTerminated && !emitter.isDisposed) {
                    emitter.next(true)
                }
            } else if (!value.isSuccess) {
                println("Internal Error on sendEventToMicrofront:" + value.error)
                if (!emitter.isCompleted && !emitter.isTerminated && !emitter.isDisposed) {
                    emitter.next(false)
                }
            }
        } catch (e: UndeliverableEmissionException) {
            println("#### sendEventToMicrofront  UndeliverableEmissionException.... " + e.message)
        }
        // Follows the try block, so the request is completed on both branches.
        requestMessage.complete()
    }
}
