/*
 * Reports a tap label to the dialog, switches off its showAgainSavedFavorite preference, then
 * passes the captured action to validateSendAntion, in that order.
 */
package com.obderia.sdk.utils.ui

import kotlin.Function0

internal class AlertInvitationNoAgainFavorite(
    private val dialog: PushServicesDialog,
    private val action: String
) : Function0<Unit> {
    override fun invoke() {
        dialog.alertFavoriteTapMetric("Click message No volver a sugerir")
        dialog.preferences.showAgainSavedFavorite = false
        dialog.validateSendAntion(action)
    }
}
