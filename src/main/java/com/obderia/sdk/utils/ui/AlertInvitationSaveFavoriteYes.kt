package com.obderia.sdk.utils.ui

import com.obderia.sdk.utils.domain.DataPush
import kotlin.Function0

/**
 * Callback for the "Si" answer on the favorite invitation; opens the favorite input sheet instead
 * of continuing the action.
 */
internal class AlertInvitationSaveFavoriteYes(
    private val dialog: PushServicesDialog,
    private val dataPush: List<DataPush>
) : Function0<Unit> {
    override fun invoke() {
        dialog.alertFavoriteTapMetric("Click message Si")
        // Requires at least 13 entries in dataPush, because index 12 supplies the icon and index 1
        // the payment number; null fields become empty strings.
        FavoriteServicesDialogSheetFragment.newInstance(
            icon = dataPush[12].image ?: "",
            numberPayment = dataPush[1].description ?: ""
        ).show(dialog.parentFragmentManager, PushServicesDialog.TAG)
        // The input metric is logged after show() is requested, not after the sheet appears.
        dialog.showAlertInputFavoriteMetric()
    }
}
