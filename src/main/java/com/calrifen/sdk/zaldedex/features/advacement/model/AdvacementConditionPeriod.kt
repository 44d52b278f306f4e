/*
 * Describes one repayment option with its label, period count and per-period amount, each
 * defaulting to an empty string.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

data class AdvacementConditionPeriod(
    @field:Json(name = "label")
    var label: String = "",

    @field:Json(name = "numPeriod")
    var numPeriod: String = "",

    @field:Json(name = "amountPeriod")
    var amountPeriod: String = ""
)
