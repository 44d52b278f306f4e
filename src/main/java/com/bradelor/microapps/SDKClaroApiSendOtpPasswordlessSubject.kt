/*
 * Bridges one bus request into a single-value String stream: on invoke it publishes on the
 * "sendOtpPasswordless" channel, with the Next handler taking replies and the Error handler taking
 * failures, both sharing the emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiSendOtpPasswordlessSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // Returns the bus subscription as the Disposable; a null from publishAsync throws
        // NullPointerException before any handler is attached.
        return Bus.publishAsync("sendOtpPasswordless", requestMessage)!!.subscribe(
            NextTerminalObserver(
                SDKClaroApiSendOtpPasswordlessSubjectNext(se, requestMessage),
                SDKClaroApiSendOtpPasswordlessSubjectError(se, requestMessage)
            )
        )
    }
}
