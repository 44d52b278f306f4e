/*
 * Forwards a getBanking response to the emitter: a success result is the next value, and a failure
 * is logged and terminates the emitter with its error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetBankingSuccessHandler(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        when {
            value.isSuccess -> {
                emitter.next(value.result)
            }
            !value.isSuccess -> {
                println("Internal Error:${value.error}")
                emitter.terminate(value.error!!)
            }
        }
        // This runs after either branch, so the request is completed on both outcomes.
        requestMessage.complete()
    }
}
