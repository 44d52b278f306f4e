/*
 * Function wrapper that runs the given button action each time it is invoked.
 */
package com.zensavan.claro.pay.servicespay.ui

private class ConfirmDataCommerceFragmentShowAlertOkAction(private val actionButton: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = actionButton()
}
