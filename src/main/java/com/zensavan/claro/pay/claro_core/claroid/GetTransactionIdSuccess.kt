/*
 * Logs a non-null transaction id and passes it to onResult; a null response reaches no callback
 * method at all.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

class GetTransactionIdSuccess(
    private val callback: Callback<String>
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        response?.let {
            Log.i(SDKClaroApiDelegate.TAG, "getTransactionId : $it")
            callback.onResult(it)
        }
    }
}
