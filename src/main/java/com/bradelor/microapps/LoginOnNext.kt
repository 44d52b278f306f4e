/*
 * Handles the login response: it logs the response with the uuid, emits the result string on
 * success or ends the emitter with the response error, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class LoginOnNext(
    private val uuid: String,
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println(uuid + " getUserInfo" + value.result)
        if (value.isSuccess) {
            se.next(value.result)
        } else if (!value.isSuccess) {
            println("Internal Error:" + value.error)
            // A failed response must carry a non-null error.
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
