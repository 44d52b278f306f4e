/*
 * Maps a favorite-services creation reply onto the String emitter: a success emits its result and
 * a failure logs and terminates with the reply's error. The request message is completed after
 * both branches.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreateFavoriteServicesOnNext(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage): (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if(value.isSuccess){
            se.next(value.result)
        }else if(!value.isSuccess){
            println("Internal Error:${value.error}")
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
