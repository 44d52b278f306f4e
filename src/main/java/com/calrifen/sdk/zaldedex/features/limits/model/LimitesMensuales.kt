/*
 * Mirrors LimitesDiarios field for field: a Monto list plus a Transacciones value.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class LimitesMensuales(
    val montos: List<Monto>,
    val transacciones: Transacciones
)
