/*
 * Wraps the "createNIP" bus call as a callback for a Boolean single: it publishes the request and
 * subscribes CreateNipOnNext and CreateNipOnError, which share the emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CreateNipSubject(private val requestMessage: RequestMessage, private val uuid: String) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // The uuid is passed only to CreateNipOnNext; if publishAsync returns null, the !! throws
        // a NullPointerException out of invoke.
        return Bus.publishAsync("createNIP", requestMessage)!!.subscribe(NextTerminalObserver(CreateNipOnNext(uuid, se, requestMessage), CreateNipOnError(se, requestMessage)))
    }
}
