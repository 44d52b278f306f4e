/*
 * Carries the contract text the server returns as HTML.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

data class AdvacementContractData(
    @field:Json(name = "html")
    var html: String = ""
)
