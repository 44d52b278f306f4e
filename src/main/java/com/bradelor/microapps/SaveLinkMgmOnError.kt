/*
 * Error callback for the saveLink publish. It prints the message, terminates the emitter with the
 * same throwable, and then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SaveLinkMgmOnError(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("Error:" + e.message)
        se.terminate(e);
        requestMessage.complete();
    }
}
