/*
 * Retry callback that repeats the fragment's request while the fragment's shared counter is below
 * three.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

internal class SetupObserversRetry(private val fragment: ConfirmTicketServicesFragment) : () -> Unit {
    override fun invoke() {
        // Counter values 0, 1 and 2 repeat the request; at 3 or above, the call does nothing.
        if (fragment.counterRequest < 3) {
            fragment.setupRequest()
            fragment.counterRequest++
        }
    }
}
