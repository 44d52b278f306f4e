/*
 * On invocation, publishes the request on the verifyChangePhoneNumber topic and subscribes an
 * observer whose success and error handlers both receive the caller's emitter and this request
 * message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class PhoneChangeSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {


    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The !! turns a null publishAsync result into a NullPointerException; otherwise
        // subscribe's Disposable is returned.
        return Bus
                .publishAsync("verifyChangePhoneNumber", requestMessage)!!
                .subscribe(NextTerminalObserver(PhoneChangeSuccessHandler(se, requestMessage), PhoneChangeErrorHandler(se, requestMessage)))
    }
}
