/*
 * Content under the response's cat key: default amounts, a bank list and user_bank details, each
 * nullable.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.squareup.moshi.Json

data class Cat(
    @field:Json(name = "defaultConfiguration") val defaultConfiguration: DefaultConfiguration?,
    @field:Json(name = "bank") val bank: List<Bank>?,
    @field:Json(name = "user_bank") val userBank: UserBank?
)
