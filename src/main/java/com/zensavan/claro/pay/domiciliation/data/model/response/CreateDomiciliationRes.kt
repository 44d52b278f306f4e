/*
 * Result of creating a domiciliation, parsed from JSON by a Moshi-generated adapter.
 */
package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys must be present and non-null, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class CreateDomiciliationRes(

    @Json(name = "codeError")
    val codeError: String,

    @Json(name = "responseStatus")
    val responseStatus: ResponseStatus
)
