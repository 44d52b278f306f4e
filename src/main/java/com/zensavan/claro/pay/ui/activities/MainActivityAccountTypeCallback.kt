/*
 * Callback that logs each integer account type it receives at info level and silently ignores
 * errors.
 */
package com.zensavan.claro.pay.ui.activities

import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

class MainActivityAccountTypeCallback : Callback<Int> {
    override fun onResult(result: Int) {
        TLog.i("MainActivity", "accountype: $result")
    }

    override fun onError(throwable: Throwable) { }
}
