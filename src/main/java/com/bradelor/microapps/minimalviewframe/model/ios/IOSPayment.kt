/*
 * Serializable payment record: transactionId, amount and merchantId are required strings, while
 * reference, refNumber and concept default to null and may be absent when decoded.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSPayment(
    var transactionId: String,
    var amount: String,
    var reference: String? = null,
    var refNumber: String? = null,
    var concept: String? = null,
    var merchantId: String
)
