/*
 * Logs whether saving the onboarding-enabled flag succeeded and ignores the result string; errors
 * are logged under the Funding tag.
 */
package com.zensavan.claro.pay.fcm

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.Callback

class SaveOnboardingCallback internal constructor() : Callback<String> {

    override fun onResult(result: String) {
        TLog.d(tag = "Onboarding", msg = "Set is onboarding enabled sucess")
    }

    override fun onError(throwable: Throwable) {
        TLog.e(tag = "Funding", msg = "Set is onboarding enabled error")
    }
}
