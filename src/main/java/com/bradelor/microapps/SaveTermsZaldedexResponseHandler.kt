/*
 * Reply callback for the saveTermsZaldedex bus call: on success the result goes to the emitter; on
 * failure the error is logged and terminates it. The request is completed in both cases.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SaveTermsZaldedexResponseHandler(private val emitter: SingleEmitter<String>, private val requestMessage: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if(value.isSuccess)
            emitter.next(value.result)
        else if(!value.isSuccess) {
            println("Internal Error:" + value.error)
            emitter.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
