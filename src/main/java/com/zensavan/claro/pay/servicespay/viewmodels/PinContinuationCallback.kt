package com.zensavan.claro.pay.servicespay.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Captura el PIN reanudando la corutina con el valor recibido. */
private class PinContinuationCallback(
    private val continuation: Continuation<String?>
) : (String?) -> Unit {
    override fun invoke(pin: String?) {
        // Passes a null PIN through unchanged for the waiting coroutine to handle.
        continuation.resume(pin)
    }


}
