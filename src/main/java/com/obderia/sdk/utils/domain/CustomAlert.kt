package com.obderia.sdk.utils.domain

import com.squareup.moshi.Json

data class CustomAlert(
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String,
  @Json(name = "type") val type: Int,
  @Json(name = "btnAcceptTitle") val btnAcceptTitle: String,
  @Json(name = "codeError") val codeError: String? = null
) {
  // Maps the server alert type to the local alert type; unknown types give -1
  val alertType: Int get() = when (type) {
    1 -> 0
    // Server type 2 keeps its value, while 1 and 3 swap to 0 and 1.
    2 -> 2
    3 -> 1
    else -> -1
  }
}
