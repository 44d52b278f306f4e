/*
 * Receives the result of saving a reminder subscription. On error it logs the failure, shows a
 * message dialog with the carried title and message and hides the loader. On success it hides the
 * loader, shows a top-aligned ReminderSnackBar with the success text on the activity's content
 * view, and then closes the reminder alert.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.ReminderSnackBar
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.rootView
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/** Callback para el guardado del recordatorio de pago. Muestra un snackbar de éxito. */
internal class ReminderSaveCallback(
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
        activity.hideLoaderModal()
        // Any exception raised while finding the view or building the snackbar is caught and
        // logged here. This way the reminder alert below is still dismissed when the snackbar
        // cannot be shown.
        try {
            // If the content view is not found, the snackbar is skipped without an error;
            // SnackBarDismissAction is passed as an action that does nothing.
            activity.rootView.findViewById<View>(android.R.id.content)?.let { view ->
                val buttonText = context.getString(R.string.reminder_success_suscription)
                ReminderSnackBar
                    .make(view, buttonText, 5000, Gravity.TOP, SnackBarDismissAction)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ReminderSnackBar", Unit.toString())
        }
        reminderAlert.dismissCustomDialog()
    }
}
