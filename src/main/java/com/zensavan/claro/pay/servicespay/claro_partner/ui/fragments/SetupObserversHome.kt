/*
 * Callback that asks the fragment's navigation listener, when one is set, to navigate to the home
 * action.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import com.zensavan.claro.pay.servicespay.R

internal class SetupObserversHome(private val fragment: ConfirmTicketServicesFragment) : () -> Unit {
    override fun invoke() {
        fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }
}
