/*
 * Routes a cancelFromMicroApps response to the emitter: a successful result goes to se.next, and
 * an unsuccessful response has its error logged and passed to se.terminate.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class CancelFromMicroAppsOnNext(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            se.next(value.result)
        } else if (!value.isSuccess) {
            println("Internal Error:" + value.error)
            se.terminate(value.error!!)
        }
        // Shared by both branches, so completing the request never depends on whether the response
        // succeeded.
        requestMessage.complete()
    }
}
