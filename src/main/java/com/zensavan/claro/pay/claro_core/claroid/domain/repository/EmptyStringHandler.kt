/*
 * Stateless handler that takes any String, null included, and ignores it.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

internal object EmptyStringHandler : (String?) -> Unit {
    override fun invoke(value: String?) {
        //NO-OP
    }
}
