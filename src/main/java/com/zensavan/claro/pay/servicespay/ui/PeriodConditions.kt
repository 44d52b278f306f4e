/*
 * Holds a period option's label, amount text and number of periods as immutable values.
 */
package com.zensavan.claro.pay.servicespay.ui

data class PeriodConditions(
    val label:String,
    val amountPeriod:String,
    val numPeriod:Int
)
