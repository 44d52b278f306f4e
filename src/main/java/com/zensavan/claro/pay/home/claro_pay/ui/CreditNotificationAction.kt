/*
 * A no-op action: invoking it does nothing.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

internal object CreditNotificationAction : () -> Unit {
    override fun invoke() {

    }

}
