/*
 * Receives an offline payment call's outcome and only writes an error-level log for each branch,
 * adding the throwable's message on failure.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.util.Log
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ResponsePayOffline
import com.obderia.sdk.core.Callback

class PayOfflineCallback : Callback<ResponsePayOffline> {
    override fun onError(throwable: Throwable) {
        Log.e("TAG", "ENTER IN ONERROR " + throwable.message)
    }

    override fun onResult(result: ResponsePayOffline) {
        Log.e("TAG", "ENTER IN ONRESULT")
    }
}
