/*
 * Swallows any throwable passed in; nothing is logged or forwarded.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object TransactionNameErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
