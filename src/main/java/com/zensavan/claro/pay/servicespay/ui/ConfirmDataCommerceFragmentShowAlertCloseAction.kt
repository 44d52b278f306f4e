package com.zensavan.claro.pay.servicespay.ui

/**
 * Same wrapping as ConfirmDataCommerceFragmentShowAlertOkAction, used for a different alert button.
 */
private class ConfirmDataCommerceFragmentShowAlertCloseAction(private val actionButton: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = actionButton()
}
