/*
 * Hands a Boolean callback result to a plain lambda and reports false when the call fails.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

internal class UserHasCardsCallback(private val callback: (Boolean)->Unit) : Callback<Boolean> {

    override fun onResult(result: Boolean) {
        callback.invoke(result)
    }

    override fun onError(throwable: Throwable) {
        callback.invoke(false)
    }

}
