/*
 * Forwards the throwable unchanged to the supplied error handler and adds no handling of its own.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal class UserInfoCompleteError(
    private val error: (Throwable) -> Unit
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}
