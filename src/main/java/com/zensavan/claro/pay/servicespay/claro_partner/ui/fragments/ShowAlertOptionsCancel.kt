/*
 * Wraps the cancel button's callback so that invoking this runs it.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertOptionsCancel(private val actionButtonCancel: () -> Unit) : () -> Unit{
    override fun invoke() {
        actionButtonCancel.invoke()
    }
}
