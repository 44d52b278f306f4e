/*
 * Accepts a confirmation result and discards all three arguments, doing nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object CommercePaymentConfirmationIgnorer : (Boolean, String?, Throwable?) -> Unit {
    override fun invoke(success: Boolean, result: String?, error: Throwable?) = Unit
}
