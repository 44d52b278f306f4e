/*
 * Holds a save-customer result, defaulting to an empty message and code 0.
 */
package com.obderia.sdk.core_banking.features.customer.model

data class SaveCustomerResponse(
    val mensaje: String = "",
    val codigo: Int = 0
)
