/*
 * Reply path for getRulesMicroAppsCommission. A successful ResponseMessage emits its result, while
 * an unsuccessful one terminates the emitter with its error. In both cases the request message is
 * completed afterwards.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

internal class SDKClaroApiGetRulesMicroAppsCommissionSubjectOnNext(
    se: SingleEmitter<String>, requestMessage: RequestMessage
) : Function1<ResponseMessage, Unit> {
    private val se: SingleEmitter<String> = se
    private val requestMessage: RequestMessage = requestMessage

    override fun invoke(value: ResponseMessage) {
        when (value.isSuccess) {
            true -> se.next(value.result)
            false -> {
                println("Internal Error:" + value.error)
                // The !! throws NullPointerException if a failed reply carries no error, and the
                // complete call below is then skipped.
                se.terminate(value.error!!)
            }
        }
        requestMessage.complete()
    }
}
