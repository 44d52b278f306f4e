/*
 * Checks whether strings look like phone numbers: one needs ten ASCII digits, the other accepts
 * anything Double parsing accepts, such as "1.5" or "-3".
 */
package com.zensavan.claro.pay.msisdn

/**
 * Requires exactly 10 characters, all of them ASCII digits.
 */
fun String.isMsisdnValid(): Boolean {
    val isNumeric = try {
        this.toDouble()
        this.all { it in '0'..'9' }
    } catch (e: NumberFormatException) {
        false
    }
    return (this.length == 10 && isNumeric)
}

fun String.isMsisdnNumeric(): Boolean {
    return try {
        this.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}
