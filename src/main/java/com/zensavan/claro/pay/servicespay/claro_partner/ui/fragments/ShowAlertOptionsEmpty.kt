/*
 * Options alert callback that does nothing when its button is pressed.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertOptionsEmpty : () -> Unit{
    override fun invoke() {

    }
}
