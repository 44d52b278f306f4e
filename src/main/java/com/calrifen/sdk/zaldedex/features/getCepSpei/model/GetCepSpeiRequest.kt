/*
 * Body posted by GetCepSpeiApi.getCepSpei: identifiers and location as strings, plus one
 * CepSpeiHistory entry.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.model

import com.squareup.moshi.Json

/**
 * history has no default, so every request must be given one.
 */
data class GetCepSpeiRequest(
    @field:Json(name = "msisdn") var msisdn: String = "",
    @field:Json(name = "externalId") var externalId: String = "",
    @field:Json(name = "latitude") var latitude: String = "",
    @field:Json(name = "longitude") var longitude: String = "",
    @field:Json(name = "history") var history: CepSpeiHistory
)
