/*
 * Decides where the movements entry goes after a has-cards check, doing all its work on the UI
 * thread. With cards it opens history and leaves the loader modal shown. Without cards, or on
 * error, it hides the modal. Without cards it also opens the invitation flow.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal

internal class MovementsResultCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?,
    private val cardMovements: String
) : Callback<Boolean> {
    override fun onResult(hasCards: Boolean) {
        activity.runOnUiThread {
            if (hasCards) {
                activity.goToHistory(false, bundle)
            } else {
                activity.hideLoaderModal()
                // Only the exact string "CARD" picks ORIGIN_MOVEMENT; every other value picks
                // ORIGIN_MOVEMENT_L.
                if (cardMovements != "CARD") {
                    activity.showInvitationFlow(true, InvitationTracker.InvitationOrigin.ORIGIN_MOVEMENT_L)
                } else {
                    activity.showInvitationFlow(true, InvitationTracker.InvitationOrigin.ORIGIN_MOVEMENT)
                }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
    }
}
