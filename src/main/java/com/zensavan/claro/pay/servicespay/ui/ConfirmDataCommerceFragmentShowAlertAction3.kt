package com.zensavan.claro.pay.servicespay.ui

/**
 * Same wrapping as Action2, used for a different alert button.
 */
private class ConfirmDataCommerceFragmentShowAlertAction3(private val actionButton: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = actionButton()
}
