/*
 * Groups discount figures, including amounts with and without commissions or discount;
 * MerchantCalcCommission holds one as its discount.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class CommissionDiscount(
        val amountWithoutCommissions: Double,
        val amountWithoutDiscount: Double,
        val discountAmount: Double,
        val discountFixedAmount: Double,
        val discountPercentage: Double
)
