package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Moshi binds every field by its JSON name, and all amounts and dates stay as raw strings. Only
 * url3dsChallenge has a default, so it alone may be absent from the JSON; when absent it holds an
 * empty string. Serializable so the response that holds it can travel in a Bundle or Intent.
 */
data class CommercePaymentInfo(@Json(name = "authorizationId") var authorizationId : String,
                               @Json(name = "merchantId") var merchantId : String,
                               @Json(name = "merchantName") var merchantName : String,
                               @Json(name = "chargeDate") var chargeDate : String,
                               @Json(name = "chargeAmount") var chargeAmount : String,
                               @Json(name = "folioProvisioning") var folioProvisioning : String,
                               @Json(name = "redimirCode") var redimirCode : String,
                               @Json(name = "referenceId") var referenceId : String,
                               @Json(name = "cardNumberLastDigits") var cardNumberLastDigits : String,
                               @Json(name = "url3dsChallenge") var url3dsChallenge : String = "") : Serializable
