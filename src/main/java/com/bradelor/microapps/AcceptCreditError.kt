/*
 * Handles a failed acceptCredit bus call: logs the throwable's message, ends the emitter with that
 * throwable, then completes the request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class  AcceptCreditError(private val se : SingleEmitter<String>,private val requestMessage: RequestMessage): ((Throwable) -> Unit){
    override fun invoke(e: Throwable){
        println("""Error:${e.message}""")
        se.terminate(e)
        requestMessage.complete()
    }
}
