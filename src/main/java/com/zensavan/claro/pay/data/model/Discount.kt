/*
 * Holds four nullable Float amounts for a discount; any may be null.
 */
package com.zensavan.claro.pay.data.model

data class Discount (
    val amountWithoutDiscount: Float?,
    val discountPercentage: Float?,
    val discountAmount: Float?,
    val amountWithoutCommissions: Float?
)
