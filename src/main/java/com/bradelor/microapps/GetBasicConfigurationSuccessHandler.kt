/*
 * Forwards the response result to the emitter, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class GetBasicConfigurationSuccessHandler(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage,
) : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        // isSuccess is not checked here, so any result the response carries, including null, is
        // passed on as the next value.
        emitter.next(response.result)
        requestMessage.complete()
    }
}
