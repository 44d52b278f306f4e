package com.zensavan.claro.pay.msisdn

/**
 * Requires exactly 10 characters that parse as a Double, so a value like "1.23456789" also passes.
 */
fun String.isMsisdnValid(): Boolean {
    val isNumeric = try {
        this.toDouble()
        true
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
