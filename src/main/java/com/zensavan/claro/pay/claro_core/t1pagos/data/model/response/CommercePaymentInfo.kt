/*
 * Immutable payment record that keeps every value as a String, including chargeDate and
 * chargeAmount; because it implements Serializable, Java serialization can write it whole.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

data class CommercePaymentInfo(
    @Json(name = "authorizationId") val authorizationId: String,
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "merchantName") val merchantName: String,
    @Json(name = "chargeDate") val chargeDate: String,
    @Json(name = "chargeAmount") val chargeAmount: String,
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "cardNumberLastDigits") val cardNumberLastDigits: String
): Serializable
