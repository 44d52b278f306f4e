/*
 * Routes the withdrawal entry point on the NIP status. The loader modal is hidden on the UI thread
 * first. Status 2 then opens the invitation flow, and null or any other value shows
 * WithdrawalMainFragment.
 */
package com.zensavan.claro.pay.ui.activities

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalMainFragment
import com.obderia.sdk.utils.hideLoaderModal

internal class WithdrawalNipStatusCallback(
    private val activity: MainActivity
) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
        if (integer != null && integer == 2) {
            activity.showInvitationFlow(false, InvitationTracker.InvitationOrigin.ORIGIN_EXTRACT_MONEY)
        } else {
            activity.showNormalFragment(WithdrawalMainFragment())
        }
    }
}
