/*
 * Reports any logout failure to the callback as false, discarding the throwable.
 */
package com.zensavan.claro.pay.claro_core.claroid

class LogOutError(
    private val callBack: (Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callBack.invoke(false)
    }
}
