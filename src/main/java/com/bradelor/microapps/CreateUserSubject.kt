/*
 * Wraps the "createUser" bus call as a callback for a Boolean single. It publishes the request and
 * subscribes CreateUserSubjectOnNext and CreateUserSubjectOnError, which share the emitter and
 * request. The expression body returns that subscription's Disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class CreateUserSubject(private val requestMessage: RequestMessage) : (SingleEmitter<Boolean>) -> Disposable {
    override fun invoke(se: SingleEmitter<Boolean>): Disposable =
        Bus.publishAsync("createUser", requestMessage)!!.subscribe(NextTerminalObserver(CreateUserSubjectOnNext(se, requestMessage), CreateUserSubjectOnError(se, requestMessage)))
}
