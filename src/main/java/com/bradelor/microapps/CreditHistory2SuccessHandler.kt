/*
 * Maps a credit-history response onto the emitter. On success it emits the result and logs it;
 * otherwise it logs the error and terminates with it. Either way the request message is then
 * completed.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CreditHistory2SuccessHandler(private val se: SingleEmitter<String>, private val requestMessage: RequestMessage) : Function1<ResponseMessage, Unit> {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            se.next(value.result)
            println("getCreditHistory :" + value.result)
        } else if (!value.isSuccess) {
            println("Internal Error:" + value.error)
            // The error must be non-null; otherwise `!!` throws and complete() is skipped.
            se.terminate(value.error!!)
        }
        requestMessage.complete()
    }
}
