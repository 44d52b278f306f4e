package com.zensavan.claro.pay.credit.ui.confirm

/**
 * Forwards to the given showAlert button action.
 */
internal class ShowAlertCloseAction(val actionButton: () -> Unit) : () -> Unit {
    /**
     * The wrapped action is called each time, with no extra checks.
     */
    override operator fun invoke() = actionButton()
}
