/*
 * Shows a CreditSnackBar at the top of an activity's content view for 5000 ms, with an empty tap
 * action. Any exception, such as a missing parent or a bad color string, is caught and logged, so
 * it does not reach the caller.
 */
package com.zensavan.claro.pay.servicespay.ui.snackbar

import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obderia.sdk.utils.getRootView

object CreditsNotification {
    fun showCreditSnackBar(activity: AppCompatActivity, data: CreditDto) {
        try {
            val rootView =
                activity.getRootView().findViewById<View>(android.R.id.content)
            // Nothing is shown when the content view is not found.
            rootView?.let { contentView ->
                CreditSnackBar
                    .make(
                        contentView, data,
                        5000,
                        Gravity.TOP
                    )
                    {}
                    .show()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e(javaClass.simpleName, Unit.toString())
        }
    }
}
