package com.zensavan.claro.pay.servicespay.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Captura coordenadas (latitude, longitude) de forma asíncrona inyectando el continuation. */
private class LocationContinuationCallback(
    private val continuation: Continuation<Pair<String?, String?>>
) : (String, String) -> Unit {
    override fun invoke(lat: String, lng: String) {
        // Resumes on every call, so a second callback would resume the same continuation twice and
        // throw.
        continuation.resume(lat to lng)
    }

}
