/*
 * Holds one customer account record, marked so that both Moshi and kotlinx.serialization can read
 * and write it; status is the only property that can be reassigned.
 */
package com.obderia.sdk.core.domain.customerIndex

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CustomerIndexAccount(
    @Json(name = "clabe")
    val clabe: String,
    @Json(name = "idBd")
    val idBd: Int,
    @Json(name = "number")
    val number: String,
    @Json(name = "status")
    var status: String,
)
