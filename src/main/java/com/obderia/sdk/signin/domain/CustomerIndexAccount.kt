/*
 * Holds one account entry that Moshi maps from JSON keys matching each property name.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

data class CustomerIndexAccount(
    @Json(name = "clabe")
    val clabe: String,
    @Json(name = "idBd")
    val idBd: Int,
    @Json(name = "number")
    val number: String,
    @Json(name = "status")
    var status: String
)
