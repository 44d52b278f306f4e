/*
 * Performs the same three steps as DomiciliationNoAgainTap: reports the label, sets mAction to the
 * captured action and broadcasts updateAlertDomiciliation.
 */
package com.obderia.sdk.utils.ui

import android.content.Intent
import kotlin.Function0

internal class DomiciliationNoAgainTapAlt(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message No volver a sugerir")
        dialog.mAction = action
        dialog.requireContext().sendBroadcast(Intent("updateAlertDomiciliation"))
    }
}
