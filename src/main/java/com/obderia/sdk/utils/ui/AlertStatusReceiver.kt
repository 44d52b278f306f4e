/*
 * Relays a broadcast back into the dialog it was built with: for any non-null intent it calls
 * validateSendAntion with the dialog's mAction, or an empty string when mAction is null.
 */
package com.obderia.sdk.utils.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlertStatusReceiver(private val dialog: PushServicesDialog) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val isSuccess = intent.getBooleanExtra("isSuccess", false)

            if (isSuccess) {
                dialog.validateSendAntion((dialog.mAction ?: ""))
            } else {
                dialog.validateSendAntion((dialog.mAction ?: ""))
            }
        }
    }
}
