/*
 * Reports a tap label and passes the captured action to validateSendAntion, without setting
 * mAction or sending a broadcast.
 */
package com.obderia.sdk.utils.ui

import kotlin.Function0

internal class DomiciliationNoTap(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.confirmationDomiciliationTap("Click message No")
        dialog.validateSendAntion(action)
    }
}
