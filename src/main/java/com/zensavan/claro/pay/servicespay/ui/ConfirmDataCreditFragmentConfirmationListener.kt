package com.zensavan.claro.pay.servicespay.ui

import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

/**
 * Clase que implementa InterfaceButtonClicMessage para manejar
 * los clics del dialogo de confirmación.
 */
internal class ConfirmDataCreditFragmentConfirmationListener(
    private val positiveAction: () -> Unit,
    private val negativeAction: () -> Unit
) : InterfaceButtonClicMessage {
    /**
     * Each button runs only the action given for it; nothing else is done on click.
     */
    override fun onClicPositiveButton() {
        positiveAction()
    }

    override fun onClicNegativeButton() {
        negativeAction()
    }
}
