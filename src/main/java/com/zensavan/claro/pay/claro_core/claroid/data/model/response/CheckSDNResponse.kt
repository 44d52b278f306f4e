/*
 * Wraps a CheckSDNPayload that is read from the JSON key payload.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model.response

import com.squareup.moshi.Json

data class CheckSDNResponse(
    @Json(name = "payload")
    val payload: CheckSDNPayload

)
