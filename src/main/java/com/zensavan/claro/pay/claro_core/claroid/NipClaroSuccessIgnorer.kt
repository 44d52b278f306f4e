/*
 * Accepts a success flag and discards it, doing nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object NipClaroSuccessIgnorer : (Boolean) -> Unit {
    override fun invoke(success: Boolean) = Unit
}
