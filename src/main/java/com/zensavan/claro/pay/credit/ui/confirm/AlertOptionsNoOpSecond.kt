package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Empty action used by showAlertOptions.
 */
private object AlertOptionsNoOpSecond : () -> Unit {
    /**
     * Used for a button that only closes the dialog.
     */
    override fun invoke() = Unit
}
