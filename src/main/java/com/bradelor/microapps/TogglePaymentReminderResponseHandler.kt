package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Handler responsible for processing the response received from the bus
 * after requesting a payment reminder toggle operation.
 *
 * This class decides whether the operation was successful or failed and
 * propagates the corresponding value or error to the [SingleEmitter].
 *
 * @property se The emitter used to deliver the result back to the caller.
 * @property requestMessage The original [RequestMessage] used during the async operation.
 *                          It is completed after the response is handled.
 */
internal class TogglePaymentReminderResponseHandler(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {

    /**
     * A failed response needs a non-null error, or "!!" throws before the message is completed.
     */
    override fun invoke(value: ResponseMessage) {
        when {
            // Successful response: deliver the resulting string downstream.
            value.isSuccess -> se.next(value.result)

            // Failed response: propagate the internal error as a terminal event.
            !value.isSuccess -> {
                println("Internal Error:${value.error}")
                // Terminates instead of emitting, so the caller receives an error rather than a
                // value.
                se.terminate(value.error!!)
            }
        }

        // Mark the request message as completed.
        requestMessage.complete()
    }
}
