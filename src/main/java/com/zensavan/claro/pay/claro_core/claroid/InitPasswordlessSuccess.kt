/*
 * Logs a non-null transaction string and passes it to onResult; a null transaction reaches no
 * callback method at all.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class InitPasswordlessSuccess(
    private val callback: Callback<String>
): (String?) -> Unit {
    override fun invoke(transaction: String?) {
        transaction?.let {
            Log.i(SDKClaroApiDelegate.TAG, "initPasswordless : $it")
            callback.onResult(it)
        }
    }
}
