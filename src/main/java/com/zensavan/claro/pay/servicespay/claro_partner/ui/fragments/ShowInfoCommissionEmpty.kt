package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

/**
 * Commission info callback that does nothing when it is invoked.
 */
internal class ShowInfoCommissionEmpty : () -> Unit {
    override fun invoke() {

    }
}
