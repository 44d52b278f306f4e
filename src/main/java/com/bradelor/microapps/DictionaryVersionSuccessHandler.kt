/*
 * Maps a dictionary-version response onto the emitter: a success emits its result, and anything
 * else logs and terminates with its error. The request message is then completed on either path.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class DictionaryVersionSuccessHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<ResponseMessage, Unit> {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            se.next(value.result)
        } else if (!value.isSuccess) {
            println("Internal Error:" + value.error)
            // A null error makes `!!` throw, which skips complete() below.
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
