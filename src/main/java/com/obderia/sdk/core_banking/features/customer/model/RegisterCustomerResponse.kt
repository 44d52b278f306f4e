/*
 * Holds a customer registration result; only returnCode is required, and every other field
 * defaults to null.
 */
package com.obderia.sdk.core_banking.features.customer.model

data class RegisterCustomerResponse(
    val returnCode: String,
    val errorDescription: String? = null,
    val svaAccountNumber: String? = null,
    val msisdnReception: String? = null,
    val msisdn: String? = null,
    val msisdnVigente: String? = null,
    val clabe : String?= null
)
