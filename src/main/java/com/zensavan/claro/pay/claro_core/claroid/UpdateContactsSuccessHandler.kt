/*
 * Logs and forwards a non-null update-contacts result to the wrapped callback; a null result is
 * dropped without any call.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class UpdateContactsSuccessHandler(
    private val callback: Callback<String>
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        if (it != null) {
            Log.i(SDKClaroApiDelegate.TAG, "updateContactsByClaroId : $it")
            callback.onResult(it)
        }
    }

}
