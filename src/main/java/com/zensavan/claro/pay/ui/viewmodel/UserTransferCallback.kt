/*
 * Runs the given action when the transfer call succeeds and ignores the returned string; a failure
 * does not run it.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback

internal class UserTransferCallback (private val callback : ()->Unit): Callback<String> {
    override fun onResult(result: String) {
        callback.invoke()
    }

    override fun onError(throwable: Throwable) {
    }
}
