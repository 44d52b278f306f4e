/*
 * Defers a deletePaymentReminder call until a single emitter subscribes, then publishes the
 * request asynchronously on the bus and routes the reply to paired success and error handlers.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class DeletePaymentReminderSubject(
    private val requestMessage: RequestMessage
): (SingleEmitter<String?>)->Disposable {

    override public operator fun invoke(se: SingleEmitter<String?>):Disposable {
        // Both handlers share this emitter and request, and each path completes the request. The
        // !! throws if publishAsync returns null.
        return Bus.publishAsync("deletePaymentReminder", requestMessage)!!.subscribe(NextTerminalObserver(
        DeletePaymentReminderSuccessHandler(se,requestMessage),
        DeletePaymentReminderErrorHandler(se,requestMessage)))
    }
}
