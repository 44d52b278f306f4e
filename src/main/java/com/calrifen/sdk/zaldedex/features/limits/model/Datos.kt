/*
 * Payload inside LimitResponse, where all four fields, including both limit groups, are non-null.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class Datos(
    val limitesDiarios: LimitesDiarios,
    val limitesMensuales: LimitesMensuales,
    val mensaje: String,
    val tiempoRespuesta: String
)
