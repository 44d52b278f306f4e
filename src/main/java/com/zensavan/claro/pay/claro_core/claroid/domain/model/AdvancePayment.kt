/*
 * Moshi-mapped result of an advance payment check, where each JSON key matches its property name.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

data class AdvancePayment(
    @Json(name = "score")
    val score: Int? = null,
    @Json(name = "accepted")
    val accepted: Boolean = false,
    @Json(name = "approved")
    val approved: Boolean = false,
    @Json(name = "creditAmount")
    val creditAmount: Int? = null,
    @Json(name = "banner")
    val banner: String? = null,
    @Json(name = "productCode")
    val productCode: String? = null,
    @Json(name = "cardId")
    val cardId: String? = null,
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "serviceName")
    val serviceName: String? = null,
    @Json(name = "amountPlan")
    val amountPlan: Double? = null
)
