package com.zensavan.claro.pay.credit.ui.confirm

import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

/**
 * Runs the given actions when the confirmation dialog's positive or negative button is clicked.
 */
class ConfirmationDialogListener(
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit
) : InterfaceButtonClicMessage {

    /**
     * Runs on every positive click, so a dialog that stays open can repeat the action.
     */
    override fun onClicPositiveButton() {
        positiveAction.invoke()
    }

    /**
     * The negative action runs on its own and is never combined with the positive one.
     */
    override fun onClicNegativeButton() {
        negativeAction.invoke()
    }

}
