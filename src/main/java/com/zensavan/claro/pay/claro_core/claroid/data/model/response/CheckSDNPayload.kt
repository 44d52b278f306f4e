/*
 * Maps the JSON key claroIdExists to a non-null Boolean flag.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model.response

import com.squareup.moshi.Json

data class CheckSDNPayload(
    @Json(name = "claroIdExists")
    val claroIdExists: Boolean

)
