/*
 * Routes the payment check: with a payment method added and the fragment's views present, NIP
 * status is checked through BalanceNipResultHandler.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.home.R

internal class BalanceReceiverHandler(private val fragment: HomeFragment): (Boolean?) -> Unit {
    override fun invoke(isAddedPayment: Boolean?) {
        if (isAddedPayment == true && !fragment.isDetached && fragment.mBinding != null) {
            fragment.viewModel.hasCompleteNIP(BalanceNipResultHandler(fragment))
        } else if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                fragment.mNavInteraction?.onNavigationEvent(R.id.actionInvitationScreen, bundleOf())
            }
        }
    }
}
