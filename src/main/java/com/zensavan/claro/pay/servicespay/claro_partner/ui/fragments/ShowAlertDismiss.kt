/*
 * Wraps an alert's dismiss callback so that invoking this runs it.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertDismiss(private val actionButton: () -> Unit) : () -> Unit{
    override fun invoke() {
        actionButton.invoke()
    }
}
