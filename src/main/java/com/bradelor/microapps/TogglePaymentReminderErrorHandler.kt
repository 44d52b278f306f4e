package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Handler invoked when an exception occurs during the payment reminder toggle process.
 *
 * This handler propagates the encountered error downstream through the
 * [SingleEmitter] and completes the [RequestMessage].
 *
 * @property se The emitter responsible for delivering results to the caller.
 * @property requestMessage The message used during the async operation.
 */
internal class TogglePaymentReminderErrorHandler(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {

    /**
     * Handles stream errors, as opposed to failure responses, which are handled by the response
     * handler.
     */
    override fun invoke(e: Throwable) {

        println("Error:${e.message}")

        // Terminate the emitter with the encountered error.
        se.terminate(e)

        // Mark the async request as completed.
        requestMessage.complete()
    }


}
