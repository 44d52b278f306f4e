package com.zensavan.claro.pay.home.claro_pay.ui.viewmodel

import com.obderia.sdk.core.Callback

class VerifyAccountCallback(private val callback: (Int) -> Unit) : Callback<Int> {
    // A result of 2 is passed on; every other result is reported as 0
    override fun onResult(result: Int) {
        // Only a result of exactly 2 is passed on; errors are reported as 0.
        if (result == 2)
            callback(2)
        else
            callback(0)
    }

    override fun onError(throwable: Throwable) {
        callback(0)
    }
}
