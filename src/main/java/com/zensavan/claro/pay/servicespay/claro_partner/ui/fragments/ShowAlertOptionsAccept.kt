/*
 * Wraps the accept button's callback so that invoking this runs it.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertOptionsAccept(private val actionButtonAccept: () -> Unit) : () -> Unit{
    override fun invoke() {
        actionButtonAccept.invoke()
    }
}
