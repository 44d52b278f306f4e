/*
 * Relays the reply to a "getMovement" bus request to a single emitter. The result is emitted as
 * is, without checking the reply's success flag, and a stream error terminates the emitter. The
 * request is completed after either outcome.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class MovementSubject(private val requestMessage: RequestMessage) :
    (SingleEmitter<String>) -> Disposable {

    override fun invoke(sobs: SingleEmitter<String>): Disposable {
        return Bus.publishAsync("getMovement", requestMessage)!!
            .subscribe(NextTerminalObserver<ResponseMessage>({
                sobs.next(it.result)
                requestMessage.complete()
            }, {
                sobs.terminate(it)
                requestMessage.complete()
            }))
    }
}
