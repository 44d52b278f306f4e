/*
 * Emitter source for the payment-reminder request: when invoked with a SingleEmitter it publishes
 * the request on the bus under "getPaymentReminder" and subscribes a
 * PaymentReminderNext/PaymentReminderError pair that share the emitter and request.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

internal class PaymentReminderSubject(private val requestMessage: RequestMessage) : (SingleEmitter<String>) -> Disposable {
    override fun invoke(se: SingleEmitter<String>): Disposable {
        // A null from publishAsync makes !! throw NullPointerException before anything is
        // subscribed.
        return Bus.publishAsync("getPaymentReminder", requestMessage)!!
                .subscribe(NextTerminalObserver(PaymentReminderNext(se, requestMessage), PaymentReminderError(se, requestMessage)))
    }
}
