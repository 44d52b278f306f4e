/*
 * Passes the logout result to the callback unchanged, true or false.
 */
package com.zensavan.claro.pay.claro_core.claroid

class LogOutSuccess(
    private val callBack: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callBack.invoke(result)
    }
}
