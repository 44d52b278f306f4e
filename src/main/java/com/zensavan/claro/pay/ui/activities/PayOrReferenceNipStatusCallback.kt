/*
 * Routes the pay entry point on the NIP status. Status 2 opens the invitation flow. Otherwise a
 * stored active OTP commerce value decides between the active-OTP screen and the pay-reference
 * screen, and only the reference screen receives the caller's bundle.
 */
package com.zensavan.claro.pay.ui.activities

import android.os.Bundle
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel

internal class PayOrReferenceNipStatusCallback(
    private val activity: MainActivity,
    private val bundle: Bundle?
) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        if (integer != null && integer == 2) {
            activity.showInvitationFlow(false, InvitationTracker.InvitationOrigin.ORIGIN_PURCHASE_COMMERCE)
        } else {
            if (!activity.preferences.activeOtpCommerce.isNullOrEmpty()) {
                val activeOtpCommerce = activity.preferences.activeOtpCommerce
                // When isAvailableData returns null, the stored value is cleared, so the next call
                // goes straight to the reference screen. The !! relies on the non-empty check
                // above.
                if (PayViewModel.isAvailableData(activeOtpCommerce!!) == null) {
                    activity.preferences.setActiveOtpCommerce(null)
                    activity.navigateTo(R.id.actionPayReference, bundle)
                } else {
                    activity.navigateTo(R.id.actionPayActiveOtp)
                }
            } else {
                activity.navigateTo(R.id.actionPayReference, bundle)
            }
        }
    }
}
