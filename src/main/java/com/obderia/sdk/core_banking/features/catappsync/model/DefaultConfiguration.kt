package com.obderia.sdk.core_banking.features.catappsync.model

import com.squareup.moshi.Json

/**
 * Una clase de datos es un tipo de clase que tiene como único objetivo almacenar el estado de las
 * propiedades que recoge la clase.
 */
data class DefaultConfiguration (
    @field:Json(name = "defaultAmount") val defaultAmount : Float?,
    @field:Json(name = "maxAmount") val maxAmount : Float?
)
