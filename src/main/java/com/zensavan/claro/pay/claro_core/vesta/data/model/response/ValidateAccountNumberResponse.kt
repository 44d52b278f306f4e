/*
 * Top-level reply of the validateAccountNumber call: whatever GeneralResponse declares, plus one
 * nested ValidateAccountNumberInformation read from the key of the same name.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json

data class ValidateAccountNumberResponse(
    @Json(name = "validateAccountNumberInformation") var validateAccountNumberInformation: ValidateAccountNumberInformation
): GeneralResponse()
