package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

/**
 * Internal handler responsible for processing unexpected *exceptions*
 * emitted during the "updateAlert" async request.
 *
 * This handler is triggered when the underlying observable emits
 * a [Throwable] rather than a [ResponseMessage]. It ensures that
 * the error is propagated downstream via the [SingleEmitter].
 *
 * The associated [RequestMessage] is always completed afterwards.
 *
 * @property se Downstream single emitter used to propagate the
 * terminal error to the external caller.
 * @property requestMessage The message associated with the request,
 * which must be completed after handling the error.
 */
internal class UpdateAlertErrorHandler(
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (Throwable) -> Unit {

    /**
     * Runs when the observable itself fails; it terminates the emitter with that throwable and
     * then completes the message.
     */
    override fun invoke(e: Throwable) {
        println("Error:${e.message}")

        // Propagate the error downstream, ending the stream with failure
        se.terminate(e)

        // Always complete the original message
        requestMessage.complete()
    }
}
