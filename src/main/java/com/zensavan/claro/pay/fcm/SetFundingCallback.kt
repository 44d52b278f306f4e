/*
 * Logs success or failure of setting the funding value under the Funding tag; neither the result
 * nor the throwable is logged.
 */
package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.Callback

class SetFundingCallback internal constructor() : Callback<String> {

    override fun onResult(result: String) {
        TLog.d(tag = "Funding", msg = "Set funding correctly")
    }

    override fun onError(throwable: Throwable) {
        TLog.e(tag = "Funding", msg = "Set funding error")
    }
}
