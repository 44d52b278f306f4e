/*
 * Serializable Moshi validation reply; all fields have defaults so it builds without arguments,
 * and code is a String, not an Int.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class ResponseValidateEmailOTP(
    @Json(name = "valid")
    var valid: Boolean = false,
    @Json(name = "code")
    var code: String = "",
    @Json(name = "description")
    var description: String = "",
    @Json(name = "tokenOperation")
    var tokenOperation: String = ""
) : Serializable
