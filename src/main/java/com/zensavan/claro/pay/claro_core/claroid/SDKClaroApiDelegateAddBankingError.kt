/*
 * Only logs the failure at debug level; no callback or state is touched.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

internal object SDKClaroApiDelegateAddBankingError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, it.message, it)
    }
}
