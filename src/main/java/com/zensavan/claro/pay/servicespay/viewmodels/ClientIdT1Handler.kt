/*
 * Wraps a String callback and forwards each value to it unchanged.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

internal class ClientIdT1Handler(
    val resp: (String) -> Unit
): (String) -> Unit {
    override fun invoke(it: String) {
        this.resp(it)
    }
}
