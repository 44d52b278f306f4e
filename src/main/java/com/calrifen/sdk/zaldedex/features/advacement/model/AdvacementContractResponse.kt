/*
 * Mirrors the conditions envelope but wraps contract HTML; responseStatus and data are non-null
 * with no defaults, while codeError defaults to empty.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

data class AdvacementContractResponse(
    @field:Json(name = "responseStatus")
    var responseStatus: AdvacementContractResponseStatus,

    @field:Json(name = "codeError")
    var codeError: String = "",

    @field:Json(name = "data")
    var data: AdvacementContractData
)
