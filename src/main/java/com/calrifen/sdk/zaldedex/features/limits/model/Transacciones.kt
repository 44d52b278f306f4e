/*
 * Holds available and maximum integer amounts, each given separately for Abono and Cargo.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class Transacciones(
    val valorDisponibleAbono: Int,
    val valorDisponibleCargo: Int,
    val valorMaximoAbono: Int,
    val valorMaximoCargo: Int
)
