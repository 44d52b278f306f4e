/*
 * Month limit values, with the same eight string fields as LimitForDayDto but a distinct type.
 */
package com.obderia.sdk.core_banking.features.limits.model

data class LimitForMonthDto(
    val totalAbono: String,
    val totalCargo: String,
    val consumoAbono: String,
    val consumoCargo: String,
    val totalTransaccionAbono: String,
    val consumoTransaccionAbono: String,
    val totalTransaccionCargo: String,
    val consumoTransaccionCargo: String
)
