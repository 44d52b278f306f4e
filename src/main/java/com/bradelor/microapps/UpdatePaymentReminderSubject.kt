/*
 * Sends the request message over the bus asynchronously under "updatePaymentReminder" once an
 * emitter is supplied, and subscribes handlers that settle that emitter.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

class UpdatePaymentReminderSubject(val requestMessage: RequestMessage): Function1<SingleEmitter<String>, Disposable> {

    override fun invoke(se: SingleEmitter<String>): Disposable {

        val serviceResponse = Bus.publishAsync("updatePaymentReminder", requestMessage)!!

        // The first handler takes each ResponseMessage and the second any Throwable, and both
        // share this emitter and request.
        val disposable = serviceResponse
                .subscribe(NextTerminalObserver(UpdatePaymentReminderResponseHandler(se, requestMessage),
                        UpdatePaymentReminderErrorHandler(se, requestMessage)))

        // Lets the caller cancel the subscription.
        return disposable
    }

}
