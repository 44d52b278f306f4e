/*
 * Accept-button handler that only forwards to the dialog's alertFavoriteSaveTapMetric.
 */
package com.obderia.sdk.utils.ui

import kotlin.Function0

internal class SaveFavoriteAlertTap (
    private val dialog: PushServicesDialog,
) : Function0<Unit> {
    override fun invoke() {
        dialog.alertFavoriteSaveTapMetric()
    }
}
