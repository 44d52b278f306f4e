/*
 * A throwable handler object that ignores every error passed to it.
 */
package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

private object UpdateClaroIdSessionErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        //Don't do anything
    }
}
