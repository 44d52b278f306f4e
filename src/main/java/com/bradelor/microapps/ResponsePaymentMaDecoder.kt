/*
 * Decodes a JSON response body into PaymentMAInfo, building a new Json on each call that skips
 * unknown keys, accepts lenient input and encodes defaults.
 */
package com.bradelor.microapps

import kotlinx.serialization.serializer

internal object ResponsePaymentMaDecoder: (String) -> PaymentMAInfo {
    override fun invoke(body: String): PaymentMAInfo {
        var paymentInfo = PaymentMAInfo("","","","",0,0F)
        try{
	    val json = kotlinx.serialization.json.Json {ignoreUnknownKeys = true
            isLenient = true
            useArrayPolymorphism = false
            allowStructuredMapKeys = false
            coerceInputValues = false
            allowSpecialFloatingPointValues = false
            encodeDefaults = true }
            // Malformed input makes decodeFromString throw, and the catch below rethrows the same
            // exception, so the caller either gets the decoded value or the error.
            paymentInfo = json.decodeFromString(serializer<PaymentMAInfo>(), body)
            }
        catch(e: Exception){
               // an undecodable body is reported to the caller
               throw e
               }
            return paymentInfo
    }
}
