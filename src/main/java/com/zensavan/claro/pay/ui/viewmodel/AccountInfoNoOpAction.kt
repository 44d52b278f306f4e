/*
 * A shared function object that does nothing when invoked.
 */
package com.zensavan.claro.pay.ui.viewmodel

internal object AccountInfoNoOpAction : () -> Unit {
    override fun invoke() { }
}
