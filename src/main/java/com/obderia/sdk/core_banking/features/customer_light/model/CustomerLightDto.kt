/*
 * Holds one customer-light reply; codeError is the only mutable field and defaults to null.
 */
package com.obderia.sdk.core_banking.features.customer_light.model

data class CustomerLightDto (
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val timeStamp: Long,
    val externalId: String,
    val cardNumber: Boolean,
    val accountNumber: String,
    var codeError: String? = null)
