/*
 * Reports a tap label to the dialog, then passes the captured action to validateSendAntion without
 * changing any preference.
 */
package com.obderia.sdk.utils.ui

import kotlin.Function0

internal class AlertInvitationNoFavoriteTap(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.alertFavoriteTapMetric("Click message No")
        dialog.validateSendAntion(action)
    }
}
