/*
 * Lets the confirm fragment be passed a no-argument action that navigates to the funding
 * destination.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import com.zensavan.claro.pay.servicespay.R

/**
 * Represents actionFunding navigation action
 */
private class ActionFundingNavigation(@JvmField val fragment: ConfirmCreditTicketFragment) :
    () -> Unit {

    override fun invoke() {
        // If no navigation listener is attached, the safe call makes this a no-op.
        fragment.mNavInteraction?.onNavigationEvent(
            R.id.actionFunding
        )
    }

}
