/*
 * One period row of the conditions, with every field defaulting to an empty string.
 */
package com.obderia.sdk.core_banking.features.advacement.model

data class AdvacementConditionPeriodDto (
        var label: String = "",
        var numPeriod: String = "",
        var amountPeriod: String = ""

)
