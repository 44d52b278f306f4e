/*
 * On a non-null result, logs it and a completion message, then clears the stored banking-operation
 * flag in app preferences.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.content.Context
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.TLog

internal class SDKClaroApiDelegateAddBankingResult(
    private val context: Context
) : (String?) -> Unit {
    override fun invoke(str: String?) {
        // A null result is ignored, so the flag stays set.
        if (str != null) {
            TLog.d(
                SDKClaroApiDelegate.TAG, str
            )
            TLog.i(SDKClaroApiDelegate.TAG, "AddBanking completed")
            AppPreferenceRepository.getInstance(context).bankingOperation = false
        }
    }
}
