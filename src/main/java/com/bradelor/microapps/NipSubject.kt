/*
 * Publishes the request on the validateNIP topic and observes the reply with NIP-specific handlers
 * that share the Boolean emitter and the request message. The uuid goes only to the success
 * handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class NipSubject(private val requestMessage: RequestMessage, private val uuid: String) : (SingleEmitter<Boolean>) -> Disposable {


    override fun invoke(se: SingleEmitter<Boolean>): Disposable {
        // The !! throws NullPointerException if publishAsync yields null.
        return Bus
                .publishAsync("validateNIP", requestMessage)!!
                .subscribe(NextTerminalObserver(NipSuccessHandler(uuid, se, requestMessage), NipErrorHandler(se, requestMessage)))
    }
}
