/*
 * Picks the wallet entry point from a has-cards check. True shows the wallet, while false or an
 * error both open the invitation flow with the my-wallet origin and a first argument of true.
 */
package com.zensavan.claro.pay.ui.activities

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.obderia.sdk.core.Callback

internal class HasCardsInvitationCallback(
    private val activity: MainActivity
) : Callback<Boolean> {
    override fun onResult(result: Boolean) {
        if (result) {
            activity.showWallet()
        } else {
            activity.showInvitationFlow(true, InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET_L)
        }
    }

    override fun onError(throwable: Throwable) {
        activity.showInvitationFlow(true, InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET_L)
    }
}
