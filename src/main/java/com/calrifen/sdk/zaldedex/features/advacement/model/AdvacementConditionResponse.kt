/*
 * Wraps the conditions payload with a status object and an error code; only codeError has a
 * default, an empty string.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

data class AdvacementConditionResponse(
    @field:Json(name = "responseStatus")
    var responseStatus: AdvacementContractResponseStatus,

    @field:Json(name = "codeError")
    var codeError: String = "",

    @field:Json(name = "data")
    var data: AdvacementConditionData
)
