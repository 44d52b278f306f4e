/*
 * Each invocation publishes the request asynchronously on the saveReminderSuscription topic and
 * subscribes a response handler and an error handler, both holding the given emitter and request;
 * the bus subscription is returned as the Disposable.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class SaveReminderSuscriptionSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable =
        Bus.publishAsync("saveReminderSuscription", requestMessage)!!
            .subscribe(NextTerminalObserver(
                SaveReminderSuscriptionResponseHandler(se, requestMessage),
                SaveReminderSuscriptionErrorHandler(se, requestMessage)))
}
