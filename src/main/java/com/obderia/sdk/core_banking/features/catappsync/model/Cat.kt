package com.obderia.sdk.core_banking.features.catappsync.model

import com.squareup.moshi.Json

/**
 * Una clase de datos es un tipo de clase que tiene como único objetivo almacenar el estado de las
 * propiedades que recoge la clase.
 */
data class Cat (
    @field:Json(name = "defaultConfiguration") val defaultConfiguration : DefaultConfiguration?,
    @field:Json(name = "bank") val bank : List<Bank>?,
    @field:Json(name = "user_bank") val userBank : UserBank?
)
