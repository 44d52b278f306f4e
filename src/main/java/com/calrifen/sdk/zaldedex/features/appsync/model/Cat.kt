/*
 * Models the catalogue part of the sync response: default amounts, the banks and the user's bank.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.squareup.moshi.Json

data class Cat(
    @Json(name = "defaultConfiguration")
    val defaultConfiguration: DefaultConfiguration,
    @Json(name = "bank")
    val bank: List<Bank>,
    @Json(name = "user_bank")
    val userBank: UserBank
)
