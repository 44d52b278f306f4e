/*
 * Holds the charge details of a commerce transfer payment. Moshi binds each property to the JSON
 * key of the same name, and Serializable lets instances go through Java serialization.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property defaults to an empty string, so TransferPaymentCommerceResponse can build an
 * empty instance as its own default.
 */
data class TransferCommercePaymentInfo(

    @field:Json(name = "authorizationId")
    var authorizationId: String = "",

    @field:Json(name = "merchantId")
    var merchantId: String = "",

    @field:Json(name = "merchantName")
    var merchantName: String = "",

    @field:Json(name = "chargeAmount")
    var chargeAmount: String = "",

    @field:Json(name = "chargeDate")
    var chargeDate: String = "",

    @field:Json(name = "referenceId")
    var referenceId: String = ""

): Serializable
