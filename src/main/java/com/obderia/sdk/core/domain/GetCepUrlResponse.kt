/*
 * Moshi response model with a return code, an optional error description and an optional URL;
 * returnCode is -1 when constructed without arguments.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class GetCepUrlResponse(
    @field:Json(name = "returnCode")
    var returnCode: Int = -1,
    @field:Json(name = "errorDescription")
    var errorDescription: String? = null,
    @field:Json(name = "getUrl")
    var getUrl: String? = null
)
