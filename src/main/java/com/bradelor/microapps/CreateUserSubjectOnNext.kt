/*
 * Maps a "createUser" reply to a Boolean after logging the whole reply. Success emits true and
 * failure emits false, so a failed reply reaches subscribers as a value rather than as an error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateUserSubjectOnNext(private val se: SingleEmitter<Boolean>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("respuesta createUser:$it")
        when (it.isSuccess()) {
            true -> {
                // A successful reply may carry a null result; it is logged as is.
                println(it.result)
                se.next(true)
                requestMessage.complete()
            }
            false -> {
                // toString() on a null error prints "null" rather than throwing. Each branch
                // completes the request itself, so neither path leaves it open.
                println(it.error.toString())
                se.next(false)
                requestMessage.complete()
            }
        }
    }
}
