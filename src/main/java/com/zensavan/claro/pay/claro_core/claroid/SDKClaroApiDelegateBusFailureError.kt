/*
 * Discards any error from the confirmation publish without logging it.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object SDKClaroApiDelegateBusFailureError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
