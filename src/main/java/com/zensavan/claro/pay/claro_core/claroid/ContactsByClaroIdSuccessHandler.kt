/*
 * Logs a non-null contacts result and forwards it to the Callback's onResult. A null result is
 * dropped, so the callback is not invoked at all.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback

private class ContactsByClaroIdSuccessHandler(private val callback: Callback<String>) :
    Function1<String?, Unit> {
    override fun invoke(it: String?) {
        it?.let {
            Log.i(SDKClaroApiDelegate.TAG, "getContactsByClaroId : $it")
            callback.onResult(it)
        }
    }

}
