/*
 * Routes the add-money entry point once a NIP status arrives. The loader modal is first hidden on
 * the UI thread. Status 2 then opens the invitation flow, and null or any other value shows the
 * funding screen with the caller's bundle.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.funding.ui.fragments.FundingMainFragment
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.obderia.sdk.utils.hideLoaderModal

internal class FundingNipStatusCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
        // Only the hide is posted to the UI thread; both navigation calls run on whatever thread
        // calls invoke.
        if (integer != null && integer == 2) {
            activity.showInvitationFlow(false, InvitationTracker.InvitationOrigin.ORIGIN_ADD_MONEY)
        } else {
            val fundingFragment = FundingMainFragment()
            fundingFragment.arguments = bundle
            activity.showNormalFragment(fundingFragment)
        }
    }
}
