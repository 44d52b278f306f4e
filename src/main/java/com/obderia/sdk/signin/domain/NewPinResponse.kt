/*
 * Holds the JSON reply to a new PIN request, mapping each Moshi @Json key onto a property of the
 * same name.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * Every field is a nullable var with a default (-1 for the two Int fields, an empty string
 * otherwise), so an instance can be built without arguments and filled in later.
 */
data class NewPinResponse(
    @Json(name = "responseCode")
    var responseCode: Int? = -1,
    @Json(name = "responseMessage")
    var responseMessage: String? = "",
    @Json(name = "responseSubject")
    var responseSubject: String? = "",
    @Json(name = "timeStamp")
    var timeStamp: String? = "",
    @Json(name = "externalId")
    var externalId: String? = "",
    @Json(name = "transId")
    var transId: String? = "",
    @Json(name = "messageType")
    var messageType: Int? = -1
)
