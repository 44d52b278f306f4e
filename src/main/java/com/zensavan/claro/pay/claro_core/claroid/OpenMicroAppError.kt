/*
 * Reports a failure as false to the optional callback; a null callback means nothing happens.
 */
package com.zensavan.claro.pay.claro_core.claroid

class OpenMicroAppError(
    private val callback: ((Boolean) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback?.invoke(false)
    }
}
