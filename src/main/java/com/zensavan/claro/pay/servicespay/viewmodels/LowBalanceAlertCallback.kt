/*
 * Handles the reply to a low-balance alert check for a services payment. Both outcomes hide the
 * loader. A result also stores a subscription request on the view model, and when showAlert is
 * true it shows a notification built by the notification manager for the given flow.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto
import com.obderia.sdk.core_banking.utils.ErrorMessages

class LowBalanceAlertCallback(
    private val model: PayServicesViewModel,
    private val dataRequest: ServicesPayBody
): Callback<ShowAlertResponseDto> {
    override fun onError(throwable: Throwable) {
        model.hideLoader()
    }

    override fun onResult(result: ShowAlertResponseDto) {
        model.hideLoader()
        // Adds the destination account to the shared error-parameter map, if the map exists, so
        // later error messages can fill in that parameter.
        ErrorMessages.errorParamsMap?.put("numTercero", dataRequest.destinationAccountId)
        model.saveSuscriptionReq = SaveSuscriptionRequest(
            dataRequest.claroId,
            model.mdn,
            "RECARGATAE",
            dataRequest.destinationAccountId,
            "2",
            false
        )
        if (result.showAlert) {
            val type = model.notificationManager.findTypeErrorByFlow(
                "CP0003",
                "NotificacionSaldoBajo"
            )
            // True only with two or more buttons. Otherwise the first button label falls back to
            // "Comprar", and buttons[0] becomes the second.
            val lengthB = (type?.buttons?.size ?: 0) > 1
            model.showError(
                AppError(
                    8888,
                    type?.subject,
                    type?.message!!,
                    if (lengthB) type.buttons[1] else "Comprar",
                    type.buttons[0],
                    type.icon
                )
            )
        }
    }
}
