/*
 * Logs the update-alert result and forwards it, null included, to the wrapped callback, cast so a
 * null can pass through.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log

import com.obderia.sdk.core.Callback

internal class UpdateAlertSuccessHandler(
    private val callback: Callback<String>
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        Log.d(SDKClaroApiDelegate.TAG, "UpdateAlert success: $it")
        @Suppress("UNCHECKED_CAST")
        (callback as Callback<String?>).onResult(it)
    }


}
