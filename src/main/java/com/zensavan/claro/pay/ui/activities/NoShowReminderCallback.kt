/*
 * Ends the request that NoShowReminderAction starts after showing the loader, so both paths here
 * hide that loader. The result string is only logged, and its content does not change what
 * happens.
 */
package com.zensavan.claro.pay.ui.activities

import android.util.Log
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/**
 * Callback de [SDKClaroApiDelegate.setNotShowReminderAlert]: en éxito oculta el loader y cierra la
 * alerta; en error loguea y muestra [titleError]/[messageError] en un diálogo.
 */
internal class NoShowReminderCallback(
    private val activity: MainActivity,
    private val titleError: String,
    private val messageError: String,
    private val alert: ReminderAlert,
) : Callback<String> {
    /**
     * The alert is not dismissed on failure, so it stays open behind the error dialog.
     */
    override fun onError(throwable: Throwable) {
        Log.d(
            SDKClaroApiDelegate.TAG,
            throwable.message,
            throwable,
        )

        // The button label is read through the alert's context, not the activity's.
        activity.showMessageDialogFragment(
            2,
            titleError,
            messageError,
            buttonText = alert.context.getString(R.string.message_accept),
        )

        activity.hideLoaderModal()
    }

    override fun onResult(result: String) {
        Log.i(SDKClaroApiDelegate.TAG, "setNotShowReminderAlert : $result")
        activity.hideLoaderModal()
        // The alert is dismissed only on success, after the loader is hidden.
        alert.dismissCustomDialog()
    }
}
