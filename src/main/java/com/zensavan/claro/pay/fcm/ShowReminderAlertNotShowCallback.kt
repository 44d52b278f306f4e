/*
 * Handles the reply to the call logged as setNotShowReminderAlert. Success logs the result, hides
 * the loader and dismisses the alert. Failure logs the throwable, shows an error dialog with the
 * given title and message, and hides the loader, but leaves the alert open.
 */
package com.zensavan.claro.pay.fcm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

internal class ShowReminderAlertNotShowCallback(
   private val activity: AppCompatActivity,
   private val titleError: String,
   private val messageError: String,
   private val alert: ReminderAlert) :
   Callback<String> {
   override fun onResult(result: String) {
      Log.i(SDKClaroApiDelegate.TAG, "setNotShowReminderAlert : $result")
      activity.hideLoaderModal()
      alert.dismissCustomDialog()
   }

   override fun onError(throwable: Throwable) {
      Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
      // The type value 2 is passed through unchanged. The button label is read from the alert's
      // context rather than from the activity.
      activity.showMessageDialogFragment(
         type = 2,
         title = titleError,
         message = messageError,
         buttonText = alert.context.getString(R.string.message_accept)
      )
      activity.hideLoaderModal()
   }
}
