package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

/**
 * Callback for the blocked partner user case that does nothing.
 */
internal class ShowUserPartnerBlockedEmpty : () -> Unit{
    override fun invoke() {

    }
}
