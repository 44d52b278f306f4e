/*
 * Logs the received error list at info level, then passes it unchanged, including null, to the
 * notification error manager's save.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.obderia.sdk.utils.TLog

internal class CheckFileDownloadErrorSaver(
    private val errorManager: ErrorNotificationManager,
) : (String?) -> Unit {
    override fun invoke(errorList: String?) {
        TLog.i(SDKClaroApiDelegate.TAG, "Errors -> $errorList")

        errorManager.save(errorList)
    }
}
