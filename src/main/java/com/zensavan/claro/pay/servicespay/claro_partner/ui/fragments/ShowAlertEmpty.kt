/*
 * Alert callback that does nothing, for alerts needing no button action.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertEmpty : () -> Unit{
    override fun invoke() {

    }
}
