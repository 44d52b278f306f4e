/*
 * Serializable payment data in which transactionId, amount and merchantId must be given, while
 * reference, refNumber and concept default to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest (

    var transactionId: String,

    var amount: String,

    var reference: String? = null,

    var refNumber: String? = null,

    var concept: String? = null,

    var merchantId: String

)
