/*
 * Immutable request body whose eight fields are all non-null strings, so coordinates and onlyCount
 * also travel as text.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class GetTncClaroRequest(
  @Json(name = "appVersion") val appVersion: String,
  @Json(name = "externalId") val externalId: String,
  @Json(name = "latitude") val latitude: String,
  @Json(name = "longitude") val longitude: String,
  @Json(name = "msisdn") val msisdn: String,
  @Json(name = "appId") val appId: String,
  @Json(name = "tncType") val tncType: String,
  @Json(name = "onlyCount") val onlyCount: String
)
