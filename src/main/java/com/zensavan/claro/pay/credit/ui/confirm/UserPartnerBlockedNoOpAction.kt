package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Empty action used by showUserPartnerBlockedDialog.
 */
internal object UserPartnerBlockedNoOpAction : () -> Unit {
    /**
     * Used where the dialog only needs a button that closes it.
     */
    override fun invoke() = Unit
}
