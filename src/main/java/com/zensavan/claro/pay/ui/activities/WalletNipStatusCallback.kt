/*
 * Picks the wallet path from a NIP status. Only 2 opens the invitation flow with the my-wallet
 * origin, and null or any other value shows the wallet.
 */
package com.zensavan.claro.pay.ui.activities

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker

internal class WalletNipStatusCallback(
    private val activity: MainActivity
) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        if (integer != null && integer == 2) {
            activity.showInvitationFlow(true, InvitationTracker.InvitationOrigin.ORIGIN_MY_WALLET_L)
        } else {
            activity.showWallet()
        }
    }
}
