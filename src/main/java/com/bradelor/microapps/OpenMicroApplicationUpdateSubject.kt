/*
 * Publishes OPEN_APPLICATION_UPDATE on the bus and emits whether the front should be shown. Both
 * callbacks emit a value and then complete the request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextCompleteObserver

internal class OpenMicroApplicationUpdateSubject(private val requestMessage: RequestMessage) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        return Bus.publishAsync("OPEN_APPLICATION_UPDATE", requestMessage)!!
                .subscribe(NextCompleteObserver({
                    println("showFront ${it.result}")
                    // String.toBoolean gives true only for "true" in any letter case, so any other
                    // text yields false.
                    se.next(it.result.toBoolean())
                    requestMessage.complete()
                },{
                    // This second callback emits false rather than terminating.
                    se.next(false)
                    requestMessage.complete()
                }))
    }


}
