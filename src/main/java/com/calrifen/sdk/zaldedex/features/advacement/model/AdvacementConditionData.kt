/*
 * Holds the credit condition figures returned by the server, with amounts and dates kept as
 * strings and the offered repayment options listed in periodConditions.
 */
package com.calrifen.sdk.zaldedex.features.advacement.model

import com.squareup.moshi.Json

data class AdvacementConditionData(
    @field:Json(name = "totalAmount")
    var totalAmount: String? = null,

    @field:Json(name = "dispositionCommission")
    var dispositionCommission: String? = null,

    @field:Json(name = "nextPayDate")
    var nextPayDate: String? = null,

    @field:Json(name = "ivaCommission")
    var ivaCommission: String? = null,

    @field:Json(name = "totalPay")
    var totalPay: String? = null,

    @field:Json(name = "periodConditions")
    var periodConditions: List<AdvacementConditionPeriod>? = null
)
