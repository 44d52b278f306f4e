/*
 * Day limit values for a user, kept as eight plain strings with no parsing or validation.
 */
package com.obderia.sdk.core_banking.features.limits.model

data class LimitForDayDto(
    val totalAbono: String,
    val totalCargo: String,
    val consumoAbono: String,
    val consumoCargo: String,
    val totalTransaccionAbono: String,
    val consumoTransaccionAbono: String,
    val totalTransaccionCargo: String,
    val consumoTransaccionCargo: String
)
