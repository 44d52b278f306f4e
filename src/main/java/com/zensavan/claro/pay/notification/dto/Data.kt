/*
 * Payload of a status response; the JSON key "dataRelease" maps to dateRelease, while the other
 * fields keep their JSON names.
 */
package com.zensavan.claro.pay.notification.dto

import com.squareup.moshi.Json

data class Data(
    @Json(name = "dataRelease")
    val dateRelease: String,
    @Json(name = "fileName")
    val fileName: String,
    @Json(name = "idDictionary")
    val idDictionary: Int,
    @Json(name = "version")
    val version: Long
)
