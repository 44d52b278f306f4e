/*
 * Forwards the open result to the optional callback and does nothing when the callback is null.
 */
package com.zensavan.claro.pay.claro_core.claroid

class OpenMicroAppSuccess(
    private val callback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback?.invoke(result)
    }
}
