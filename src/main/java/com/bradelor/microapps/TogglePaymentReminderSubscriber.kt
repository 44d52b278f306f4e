package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * Subscriber responsible for triggering the payment reminder toggle
 * operation via the internal message bus.
 *
 * This class listens to the response of the "togglePaymentReminder"
 * event and delegates:
 * - Successful results → [TogglePaymentReminderResponseHandler]
 * - Errors → [TogglePaymentReminderErrorHandler]
 *
 * @property requestMessage The initial message used to start the async operation.
 */
internal class TogglePaymentReminderSubscriber(
    private val requestMessage: RequestMessage
) : (SingleEmitter<String>) -> Disposable {

    /**
     * Publishes "togglePaymentReminder"; the "!!" throws if publishAsync returns null, and errors
     * go to the terminal handler.
     */
    override fun invoke(se: SingleEmitter<String>): Disposable {
        return Bus.publishAsync(
            topic = "togglePaymentReminder",
            message = requestMessage
        )!!
            .subscribe(
                NextTerminalObserver(
                    TogglePaymentReminderResponseHandler(se, requestMessage),
                    TogglePaymentReminderErrorHandler(se, requestMessage)
                )
            )
    }

}
