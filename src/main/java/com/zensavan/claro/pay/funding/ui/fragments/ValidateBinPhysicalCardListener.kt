/*
 * Listens to the four buttons of the alert it is attached to and updates the fragment's
 * continuePhysics and showAlert flags. The positive button keeps the entered card and logs an
 * event. When the listener is built with btnSaveAction, it also submits the form to the view
 * model. The third button wipes every card field and logs a different event. The close button
 * keeps continuing with the entered card.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import androidx.core.os.bundleOf
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage

class ValidateBinPhysicalCardListener(
    private val fragment: CreateCardFundingFragment,
    private val btnSaveAction: Boolean
) : InterfaceButtonClicMessage {

    override fun onClicPositiveButton() {
        fragment.continuePhysics = true
        fragment.sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent(
                "associate_card",
                bundleOf(
                    "claro_id" to fragment.preferences.claroID,
                    "msisdn" to fragment.preferences.mdn.transferEncrypt(),
                    "action" to "Click alert Continuar con tarjeta física",
                    "step" to "Asocia una tarjeta",
                    "alert_id" to "CTip Uso tarjeta digital"
                )
            )
        )
        // Submits the number, name and validity from the form, but passes fragment.dummyCVV
        // instead of the etCvv text. When btnSaveAction is false, only the flag and the event
        // change.
        if (btnSaveAction) {
            fragment.createCardViewModel.actionCardButton(
                fragment.binding.numberInputLayout.getText().toString(),
                fragment.binding.tvNameCard.getText().toString(),
                fragment.binding.etValidity.getText().toString(),
                fragment.dummyCVV
            )
        }
    }

    /**
     * Only defers to the interface's default behaviour, leaving both flags unchanged.
     */
    override fun onClicNegativeButton() {
        super.onClicNegativeButton()
    }

    override fun onClicThirdButton() {
        fragment.binding.etValidity.setText("")
        fragment.binding.etCvv.setText("")
        fragment.binding.tvNameCard.setText("")
        fragment.binding.numberInputLayout.setText("")
        fragment.continuePhysics = false
        fragment.sendAnalyticsEventUseCase.invoke(
            AnalyticsEvent(
                "associate_card",
                bundleOf(
                    "claro_id" to fragment.preferences.claroID,
                    "msisdn" to fragment.preferences.mdn.transferEncrypt(),
                    "action" to "Click alert Agregar tarjeta digital",
                    "step" to "Asocia una tarjeta",
                    "alert_id" to "CTip Uso tarjeta digital"
                )
            )
        )
        fragment.showAlert = true
    }

    /**
     * Unlike the third button, closing keeps the entered fields and sets continuePhysics to true
     * without logging an event.
     */
    override fun onClicCloseButton() {
        super.onClicCloseButton()
        fragment.showAlert = true
        fragment.continuePhysics = true
    }
}
