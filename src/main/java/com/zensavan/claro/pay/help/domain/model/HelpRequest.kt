/*
 * Body sent to the help endpoint; empty-string defaults let callers fill in only the fields they
 * know.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

data class HelpRequest(
    @Json(name = "appVersion") val appVersion : String = "",
    @Json(name = "externalId") val externalId : String = "",
    @Json(name = "latitude") val latitude : String = "",
    @Json(name = "longitude") val longitude : String = "",
    @Json(name = "msisdn") val msisdn : String = "",
    @Json(name = "platform") val platform : String = ""
)
