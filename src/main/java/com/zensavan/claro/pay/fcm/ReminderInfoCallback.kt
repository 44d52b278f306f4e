/*
 * Receives the result of the reminder info query started by the postpone action. An error is
 * logged and answered with a message dialog built from the carried title and message, with empty
 * strings used for null values. A result is logged and closes the reminder alert. Both paths hide
 * the loader that the action showed.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/** Callback para la consulta de información del recordatorio de suscripción. */
internal class ReminderInfoCallback(
    private val activity: AppCompatActivity,
    private val title: String?,
    private val message: String?,
    private val context: Context,
    private val reminderAlert: ReminderAlert
) : Callback<String> {

    override fun onError(throwable: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, throwable.message ?: "", throwable)
        val buttonText = context.getString(R.string.message_accept)
        activity.showMessageDialogFragment(
            2,
            title.orEmpty(), message.orEmpty(), buttonText = buttonText
        )
        activity.hideLoaderModal()
    }

    override fun onResult(data: String) {
        Log.i(SDKClaroApiDelegate.TAG, "getReminderInfoSuscription : $data")
        activity.hideLoaderModal()
        // The alert is closed only on success; onError leaves it open behind the message dialog.
        reminderAlert.dismissCustomDialog()
    }
}
