package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker

internal class SendMoneyNipStatusCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Function1<Int?, Unit> {
    /**
     * Only 2 opens the invitation flow. Otherwise the loader stays shown until the app sync
     * finishes and SendMoneyAppSyncCallback hides it.
     */
    override fun invoke(integer: Int?) {
        if (integer != null && integer == 2) {
            activity.showInvitationFlow(false, InvitationTracker.InvitationOrigin.ORIGIN_SEND_MONEY)
        } else {
            activity.viewModel.showLoader()
            activity.viewModel.checkAppSync(true, SendMoneyAppSyncCallback(activity, bundle))
        }
    }
}
