/*
 * A token callback that ignores its string argument and has no effect.
 */
package com.zensavan.claro.pay.wallet.viewmodel

internal object CreateCardT1NoOpCallback : (String) -> Unit {

    override fun invoke(it: String) {

    }

}
