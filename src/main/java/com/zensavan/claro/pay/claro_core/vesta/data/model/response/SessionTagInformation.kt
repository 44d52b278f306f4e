/*
 * Holds the orgId and webSessionId strings read from GetSessionTagsResponse; neither is nullable.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.response

import com.squareup.moshi.Json

data class SessionTagInformation(
    @Json(name = "orgId") var orgId: String,
    @Json(name = "webSessionId") var webSessionId: String
)
