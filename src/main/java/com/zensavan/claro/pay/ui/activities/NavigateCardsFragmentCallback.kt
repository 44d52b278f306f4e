/*
 * Acts on a has-cards check on the UI thread. It either shows the plans and service payment
 * fragment, with the bundle as its arguments, or opens the invitation flow; an error only hides
 * the loader.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle

import com.zensavan.claro.pay.home.ui.PlansServicePaymentFragment
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.hideLoaderModal

class NavigateCardsFragmentCallback(
    private val activity: MainActivity, private val bundle: Bundle?
) : Callback<Boolean> {
    override fun onResult(hasCards: Boolean) {
        activity.runOnUiThread {
            if (hasCards) {
                val newFragment = PlansServicePaymentFragment()
                // The bundle is passed through unchanged and may be null.
                newFragment.arguments = bundle
                activity.showNormalFragment(newFragment)
            } else {
                // The invitation id comes from the "ORIGIN" key rather than "ID", and falls back
                // to empty text.
                activity.showInvitationFlow(
                    true, InvitationOrigin.ORIGIN_SERVICE_OTHER, bundle?.getString(
                        "ORIGIN"
                    ) ?: ""
                )
            }
        }
    }

    override fun onError(throwable: Throwable) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
    }
}
