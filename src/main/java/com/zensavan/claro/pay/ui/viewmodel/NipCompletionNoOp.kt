/*
 * A stateless singleton no-argument action whose invocation has no effect.
 */
package com.zensavan.claro.pay.ui.viewmodel

object NipCompletionNoOp : () -> Unit {
    override fun invoke() {
    }
}
