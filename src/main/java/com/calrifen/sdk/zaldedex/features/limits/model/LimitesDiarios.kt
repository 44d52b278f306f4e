/*
 * Has the same two non-null fields as LimitesMensuales: a Monto list and Transacciones.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class LimitesDiarios(
    val montos: List<Monto>,
    val transacciones: Transacciones
)
