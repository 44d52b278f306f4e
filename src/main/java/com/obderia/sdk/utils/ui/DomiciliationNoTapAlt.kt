/*
 * Reports the same tap label as DomiciliationNoTap, then hands the captured action on to
 * validateSendAntion.
 */
package com.obderia.sdk.utils.ui

import kotlin.Function0

internal class DomiciliationNoTapAlt(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message No")
        dialog.validateSendAntion(action)
    }
}
