/*
 * Acts on the NIP check result: any value except 2, null included, refreshes the balance, and
 * first clears the stored balance data when a NIP is required; 2 opens the invitation screen.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.home.R

internal class BalanceNipResultHandler(private val fragment: HomeFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == null || value != 2) {
            if (fragment.preferences.balanceNIPRequired) {
                fragment.preferences.pinBalance = ""
                fragment.preferences.balanceLast = 0
                fragment.preferences.balanceEnd = 0
            }
            fragment.homeBalanceFragment?.getBalance()
        } else {
            // Navigation runs through runOnUiThread, whatever thread delivers the result.
            fragment.requireActivity().runOnUiThread {
                fragment.mNavInteraction?.onNavigationEvent(R.id.actionInvitationScreen, bundleOf())
            }
        }
    }
}
