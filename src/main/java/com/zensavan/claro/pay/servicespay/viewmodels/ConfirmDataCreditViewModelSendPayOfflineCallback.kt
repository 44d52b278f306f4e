/*
 * Callback for the offline payment response. It only logs at error level whether it got an error,
 * with its message, or a result.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.util.Log
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ResponsePayOffline
import com.obderia.sdk.core.Callback

class ConfirmDataCreditViewModelSendPayOfflineCallback: Callback<ResponsePayOffline> {
    override fun onError(throwable: Throwable) {
        Log.e("TAG", "ENTER IN ONERROR ${throwable.message}")
    }

    override fun onResult(result: ResponsePayOffline) {
        Log.e("TAG", "ENTER IN ONRESULT")
    }
}
