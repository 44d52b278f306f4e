/*
 * Holds an advance's condition amounts and dates as nullable strings that default to null. The
 * period list defaults to a one-item list of empty periods, not an empty list.
 */
package com.obderia.sdk.core_banking.features.advacement.model

data class AdvacementConditionDataDto (
        var totalAmount: String? = null,
        var dispositionCommission: String? = null,
        var nextPayDate: String? = null,
        var ivaCommission: String? = null,
        var totalPay: String? = null,
        var periodConditions: List<AdvacementConditionPeriodDto> = listOf(AdvacementConditionPeriodDto())
)
