/*
 * A callback that only logs failures with the view model's tag and ignores the result, so neither
 * outcome changes any state.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse

class TncCallback : Callback<PlainResponse> {
    override fun onError(throwable: Throwable) {
        TLog.e(PayServicesViewModel.TAG, throwable.message, throwable)
    }

    override fun onResult(result: PlainResponse) {
    }
}
