/*
 * Flattens daily and monthly limit records into string-only DTOs, reading amount limits from the
 * montos entry whose tipo matches and per-transaction limits straight from transacciones, and
 * deriving every consumed figure as maximum minus available. toLimitForData runs both period
 * mappers on one Datos.
 */
package com.obderia.sdk.core_banking.features.limits.model

import com.calrifen.sdk.zaldedex.features.limits.model.Datos
import com.calrifen.sdk.zaldedex.features.limits.model.LimitesDiarios
import com.calrifen.sdk.zaldedex.features.limits.model.LimitesMensuales

/**
 * Only the first matching montos entry counts; with none, the total and consumed amount fields
 * become the text "null" instead of failing. Example: maximum 5000 and available 1200 give
 * consumed 3800.
 */
fun LimitesDiarios.toLimitForDayDto() = LimitForDayDto(
    totalAbono = montos.find { it.tipo == "totalAbono" }?.valorMaximo.toString(),
    totalCargo = montos.find { it.tipo == "totalCargo" }?.valorMaximo.toString(),
    consumoAbono = montos.find { it.tipo == "totalAbono" }?.let { it.valorMaximo - it.valorDisponible }.toString(),
    consumoCargo = montos.find { it.tipo == "totalCargo" }?.let { it.valorMaximo - it.valorDisponible }.toString(),
    totalTransaccionAbono = transacciones.valorMaximoAbono.toString(),
    consumoTransaccionAbono = (transacciones.valorMaximoAbono - transacciones.valorDisponibleAbono).toString(),
    totalTransaccionCargo = transacciones.valorMaximoCargo.toString(),
    consumoTransaccionCargo = (transacciones.valorMaximoCargo - transacciones.valorDisponibleCargo).toString()
)
/**
 * Mirrors the daily mapping field for field, applied to the monthly record.
 */
fun LimitesMensuales.toLimitForMonthDto() = LimitForMonthDto(
    totalAbono = montos.find { it.tipo == "totalAbono" }?.valorMaximo.toString(),
    totalCargo = montos.find { it.tipo == "totalCargo" }?.valorMaximo.toString(),
    consumoAbono = montos.find { it.tipo == "totalAbono" }?.let { it.valorMaximo - it.valorDisponible }.toString(),
    consumoCargo = montos.find { it.tipo == "totalCargo" }?.let { it.valorMaximo - it.valorDisponible }.toString(),
    totalTransaccionAbono = transacciones.valorMaximoAbono.toString(),
    consumoTransaccionAbono = (transacciones.valorMaximoAbono - transacciones.valorDisponibleAbono).toString(),
    totalTransaccionCargo = transacciones.valorMaximoCargo.toString(),
    consumoTransaccionCargo = (transacciones.valorMaximoCargo - transacciones.valorDisponibleCargo).toString()
)

/**
 * Both halves come from the same Datos, so limitForDay and limitForMonth describe one response.
 */
fun Datos.toLimitForData() = LimitForData(
    limitForDay = this.limitesDiarios.toLimitForDayDto(),
    limitForMonth = this.limitesMensuales.toLimitForMonthDto()
)
