/*
 * Carries one commission entry: id, key, name and type, plus amount and value flagged by
 * isPercentage.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class CommissionDetail(
    val amount: Double,
    val commissionKey: String,
    val id: Int,
    val isPercentage: Boolean,
    val name: String,
    val type: String,
    val value: Double
)
