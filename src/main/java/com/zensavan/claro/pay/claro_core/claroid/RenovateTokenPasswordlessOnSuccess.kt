/*
 * Forwards a non-null success message to callback.onResult after logging a fixed info line.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class RenovateTokenPasswordlessOnSuccess(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message is dropped silently: nothing is logged and the callback is never called.
        message?.let {
            Log.i(SDKClaroApiDelegate.TAG, "renovateTokenPasswordless : success")
            callback.onResult(it)
        }
    }
}
