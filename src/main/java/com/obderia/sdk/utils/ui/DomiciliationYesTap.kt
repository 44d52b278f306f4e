/*
 * Reports a tap label, then sends a hasDomiciliation broadcast limited to this app's package, with
 * the app id read from PushServicesDialog.servicetg at tap time.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import kotlin.Function0

internal class DomiciliationYesTap(
    private val dialog: PushServicesDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message Si")
        val context = dialog.requireContext()
        context.sendBroadcast(
            Intent("hasDomiciliation")
                .setPackage(context.packageName)
                .putExtra("appid", PushServicesDialog.servicetg)
        )
    }
}
