/*
 * Builds a single-value source for the "initPasswordless" bus topic: invoke publishes the request
 * asynchronously and hands the reply to the Success handler and any failure to the Error handler.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SDKClaroApiInitPasswordlessSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // The !! makes a null result from publishAsync throw before anything is subscribed; the
        // returned Disposable is the bus subscription itself.
        return Bus.publishAsync("initPasswordless", requestMessage)!!.subscribe(
            NextTerminalObserver(
                SDKClaroApiInitPasswordlessSubjectSuccess(se, requestMessage),
                SDKClaroApiInitPasswordlessSubjectError(se, requestMessage)
            )
        )
    }
}
