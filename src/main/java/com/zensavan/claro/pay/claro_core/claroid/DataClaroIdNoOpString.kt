/*
 * String consumer that discards its value, for callers that require a (String) -> Unit.
 */
package com.zensavan.claro.pay.claro_core.claroid

object DataClaroIdNoOpString : (String) -> Unit {
    override fun invoke(value: String) {}
}
