/*
 * Holds a response status read from JSON. Every field is a mutable var with a default, so an
 * instance can be built empty and filled in later.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

/**
 * Only responseMessage and responseSubject may be null; the other fields default to an empty
 * string.
 */
data class AdvacementContractResponseStatus(
    @Json(name = "code") var code: String = "",
    @Json(name = "desc") var desc: String = "",
    @Json(name = "tokenOperation") var tokenOperation: String = "",
    @Json(name = "responseMessage") var responseMessage: String? = null,
    @Json(name = "responseSubject") var responseSubject: String? = null,
    @Json(name = "timeStamp") var timeStamp: String = "",
)
