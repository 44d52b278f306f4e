/*
 * Reports a tap label, stores the captured action in the dialog's mAction, then sends a broadcast
 * with the action updateAlertDomiciliation.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import kotlin.Function0

internal class DomiciliationNoAgainTap(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message No volver a sugerir")
        dialog.mAction = action
        dialog.requireContext().sendBroadcast(Intent("updateAlertDomiciliation"))
    }
}
