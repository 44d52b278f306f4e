package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Empty action used by showAlert.
 */
internal object ShowAlertNoOpAction : () -> Unit {
    /**
     * Used where a button must exist but should do nothing.
     */
    override fun invoke() = Unit
}
