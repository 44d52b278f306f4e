/*
 * Routes the result of an account status check: it hides the loader, and then either continues the
 * account path or opens the invitation flow with an origin chosen from cardSeeMore.
 */
package com.zensavan.claro.pay.ui.activities

import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.obderia.sdk.utils.hideLoaderModal

class NavigateAccountNipStatusCallback(private val activity: MainActivity, private val cardSeeMore: String?): (Int?) -> Unit {
    override fun invoke(result: Int?) {
        activity.runOnUiThread {
            activity.hideLoaderModal()
        }
        // Only a result of exactly 2 leads to the invitation flow. Null or any other value goes to
        // the account path, and the NIP preference decides between showing the Claro ID info and
        // fetching account info.
        if (result == null || result != 2) {
            if (activity.preferences.getActNIPRequired()) {
                activity.attemptShowClaroIdInfo()
            } else {
                activity.viewModel.getAccountInfoAttemp("")
            }
        } else {
            // Exactly "CARD" selects ORIGIN_SEE_DATA_ACCOUNT. Anything else, including null,
            // selects the _L variant.
            if(cardSeeMore != "CARD") {
                activity.showInvitationFlow(
                    invitationOrigin = InvitationOrigin.ORIGIN_SEE_DATA_ACCOUNT_L
                )
            } else {
                activity.showInvitationFlow(invitationOrigin = InvitationOrigin.ORIGIN_SEE_DATA_ACCOUNT)
            }
        }
    }
}
