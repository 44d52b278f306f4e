/*
 * Lets the confirm fragment be passed a no-argument action that navigates to the home destination.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import com.zensavan.claro.pay.servicespay.R

/**
 * Represents actionHome navigation action
 */
private class ActionHomeNavigation(@JvmField val fragment: ConfirmCreditTicketFragment) :
    () -> Unit {

    override fun invoke() {
        // If no navigation listener is attached, this does nothing.
        fragment.mNavInteraction?.onNavigationEvent(
            R.id.actionHome
        )
    }

}
