/*
 * Response that adds sessionTagInformation to the fields inherited from GeneralResponse.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json

data class GetSessionTagsResponse(
    @Json(name = "sessionTagInformation") var sessionTagInformation: SessionTagInformation
): GeneralResponse()
