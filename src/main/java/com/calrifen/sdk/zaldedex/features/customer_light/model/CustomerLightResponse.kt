/*
 * Response model for getCustomerLight that Moshi fills from the JSON keys named in each
 * annotation.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.model

import com.squareup.moshi.Json

/**
 * codeError is the only nullable field. cardNumber is declared Boolean while accountNumber is a
 * String, so the JSON must carry true or false for cardNumber.
 */
data class CustomerLightResponse(

    @field:Json(name = "responseCode")
    val responseCode: Int,

    @field:Json(name = "responseMessage")
    val responseMessage: String,

    @field:Json(name = "responseSubject")
    val responseSubject: String,

    @field:Json(name = "timeStamp")
    val timeStamp: Long,

    @field:Json(name = "externalId")
    val externalId: String,

    @field:Json(name = "cardNumber")
    val cardNumber: Boolean,

    @field:Json(name = "accountNumber")
    val accountNumber: String,

    @field:Json(name = "codeError")
    val codeError: String?

)
