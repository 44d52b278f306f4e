/*
 * Wraps an alert's action callback so that invoking this runs it.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class ShowAlertAction(private val actionButton: () -> Unit) : () -> Unit{
    override fun invoke() {
        actionButton.invoke()
    }
}
