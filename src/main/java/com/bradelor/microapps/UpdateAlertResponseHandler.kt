package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Internal handler responsible for processing the response emitted
 * by the async "updateAlert" request executed through the bus.
 *
 * This class receives the [ResponseMessage] related to the update
 * operation, and either:
 * - Emits the final success result via [SingleEmitter.next],
 * - Or terminates the reactive flow with the encountered error.
 *
 * The associated [RequestMessage] is always completed afterwards.
 *
 * @property se Downstream single emitter used to deliver the success
 * or error result back to the caller.
 * @property requestMessage The initial message used to start the
 * async operation.
 */
internal class UpdateAlertResponseHandler(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {

    /**
     * Success emits the result; a failure with a null error throws in "!!" and skips completing
     * the message.
     */
    override fun invoke(value: ResponseMessage) {
        when {
            // Successful response → emit result to stream
            value.isSuccess -> se.next(value.result)

            // Failure response → terminate the stream with internal error
            !value.isSuccess -> {
                println("Internal Error:${value.error}")
                // The terminate call carries the error from the response body, not a thrown
                // exception.
                se.terminate(value.error!!)
            }
        }

        // Mark the message as completed
        requestMessage.complete()
    }
}
