/*
 * Holds discount figures, fixed and percentage, alongside amounts without discount and without
 * commissions, all as Double.
 */
package com.zensavan.claro.pay.funding.domain.entities.response

data class CommissionDiscount(
    val amountWithoutCommissions: Double,
    val amountWithoutDiscount: Double,
    val discountAmount: Double,
    val discountFixedAmount: Double,
    val discountPercentage: Double
)
