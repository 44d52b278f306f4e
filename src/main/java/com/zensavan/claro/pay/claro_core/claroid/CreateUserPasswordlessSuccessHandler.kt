/*
 * Logs a non-null createUserPasswordless result, including its full text, and passes it to
 * onResult. A null result triggers neither the log nor the callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

private class CreateUserPasswordlessSuccessHandler(private val callback: Callback<String>) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        it?.let {
            Log.i(SDKClaroApiDelegate.TAG, "createUserPasswordless : $it")
            callback.onResult(it)
        }
    }

}
