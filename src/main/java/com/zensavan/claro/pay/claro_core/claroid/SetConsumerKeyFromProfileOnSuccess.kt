/*
 * Shared handler that logs a fixed debug line and ignores the message, even when it is null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog

object SetConsumerKeyFromProfileOnSuccess : (String?) -> Unit{

    override fun invoke(message: String?) {
        TLog.d(SDKClaroApiDelegate.TAG, "consumerKey: save")
    }
}
