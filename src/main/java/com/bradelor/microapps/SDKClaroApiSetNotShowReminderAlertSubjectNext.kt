/*
 * Emits a successful reply's result string and logs it, or logs and terminates with a failed
 * reply's error, then completes the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiSetNotShowReminderAlertSubjectNext(
    private val emitter: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        if (value.isSuccess) {
            emitter.next(value.result)
            // Logged after emitting, so the log line comes only once next has returned.
            println("setNotShowReminderAlert :"+value.result)
        }
        else if(!value.isSuccess){
            println("Internal Error:"+value.error)
            // A null error on a failed reply throws NullPointerException here and skips
            // completion.
            emitter.terminate(value.error!!)


        }

        requestMessage.complete()
    }
}
