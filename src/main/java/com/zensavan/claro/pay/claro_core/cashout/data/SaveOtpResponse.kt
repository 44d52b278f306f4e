/*
 * Extends GeneralResponse with a nullable otpInfo, so callers must handle a response without it.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json

data class SaveOtpResponse(
        @Json(name = "otpInfo")
        val otpInfo: OtpInfo?
) : GeneralResponse()
