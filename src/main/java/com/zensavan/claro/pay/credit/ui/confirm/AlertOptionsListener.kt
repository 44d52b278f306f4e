/*
 * Turns two caller-supplied lambdas into the SDK's button-click interface, so a dialog's positive
 * and negative buttons each run their own action.
 */
package com.zensavan.claro.pay.credit.ui.confirm

import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

/**
 * Represents AlertOptions listener.
 */
class AlertOptionsListener(
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit
) : InterfaceButtonClicMessage {

    override fun onClicPositiveButton() {
        positiveAction.invoke()
    }

    override fun onClicNegativeButton() {
        negativeAction.invoke()
    }

}
