/*
 * Completion action that does nothing, for callers that require a () -> Unit.
 */
package com.zensavan.claro.pay.claro_core.claroid

object DataClaroIdNoOpComplete : () -> Unit {
    override fun invoke() {}
}
