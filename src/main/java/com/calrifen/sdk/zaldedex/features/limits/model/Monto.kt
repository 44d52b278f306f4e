/*
 * Holds one limit entry: a tipo label with available and maximum amounts as doubles.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class Monto(
    val tipo: String,
    val valorDisponible: Double,
    val valorMaximo: Double
)
