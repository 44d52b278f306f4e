/*
 * Passes a non-null token result to onResult and logs only the operation name, not the value
 * itself. A null result invokes nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

private class GenerateTokenPasswordlessSuccessHandler(private val callback: Callback<String>) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        it?.let {
            Log.i(SDKClaroApiDelegate.TAG, "generateTokenPasswordless")
            callback.onResult(it)
        }
    }

}
