/*
 * Result of charging an account to a temporary token, carrying the token, the device's last four
 * characters, device type code and response code.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.response

import com.squareup.moshi.Json

data class ChargeAccountToTemporaryTokenResponse(
    @Json(name = "ChargeAccountNumberToken") var chargeAccountNumberToken: String,
    @Json(name = "PaymentDeviceLast4") var paymentDeviceLast4: String,
    @Json(name = "PaymentDeviceTypeCD") var paymentDeviceTypeCD: Int,
    @Json(name = "ResponseCode") var responseCode: Int,
    @Json(name = "ResponseText") var responseText: String?
)
