/*
 * Reply callback for the saveReminderSuscription bus call: a successful response pushes its result
 * into the emitter and logs it, and a failed one logs its error and terminates the emitter with
 * it.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SaveReminderSuscriptionResponseHandler(private val emitter: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if(value.isSuccess)
        {
            emitter.next(value.result)
            println("saveReminderSuscription :" + value.result )
        }
        else if(!value.isSuccess)
        {
            println("Internal Error:" + value.error)
            emitter.terminate(value.error!!)
        }
        // Runs after either branch, so the request is completed once per response.
        requestMessage.complete()
    }
}
