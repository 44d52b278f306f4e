/*
 * Moshi model of a response status; responseMessage and responseSubject are typed Any, so any JSON
 * shape parses there.
 */
package com.obderia.sdk.core_banking.data.remote

import com.squareup.moshi.Json

data class ResponseStatus(
    @Json(name = "code") val code: String,
    @Json(name = "desc") val desc: String,
    @Json(name = "responseMessage") val responseMessage: Any,
    @Json(name = "responseSubject") val responseSubject: Any,
    @Json(name = "timeStamp") val timeStamp: String,
    @Json(name = "tokenOperation") val tokenOperation: String
)
