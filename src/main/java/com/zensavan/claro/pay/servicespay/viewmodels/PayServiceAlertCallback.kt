/*
 * Handles the low-balance alert check for a service payment. Both outcomes hide the loader, and
 * failures do nothing else. A result always records a subscription request on the view model and
 * shows a notification dialog only when showAlert is true.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto
import com.obderia.sdk.core_banking.utils.ErrorMessages

class PayServiceAlertCallback(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody
): Callback<ShowAlertResponseDto> {
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
    }

    override fun onResult(response: ShowAlertResponseDto) {
        viewModel.hideLoader()
        // Adds the destination account to the shared ErrorMessages parameter map under numTercero,
        // only if that map exists.
        ErrorMessages.errorParamsMap?.put("numTercero", dataRequest.destinationAccountId)
        // Stored even when no alert is shown.
        viewModel.saveSuscriptionReq = SaveSuscriptionRequest(
            dataRequest.claroId,
            viewModel.mdn,
            "RECARGATAE",
            dataRequest.destinationAccountId,
            "2",
            false
        )
        if(response.showAlert) {
            val type: ErrorType? = viewModel.notificationManager
                .findTypeErrorByFlow("CP0003", "NotificacionSaldoBajo")
            val buttons = type?.buttons

            val size = buttons?.size ?: 0

            // Type 8888 marks this dialog. With two or more buttons, OK uses buttons[1] and cancel
            // uses buttons[0], so [A, B] gives OK=B and cancel=A. With one button, OK falls back
            // to "Comprar".
            viewModel.showError(
                AppError(
                    type = 8888,
                    title = type?.subject,
                    message = type?.message!!,
                    btnOkTitle = if(size > 1) buttons!![1] else "Comprar",
                    btnCancelTitle = buttons!![0],
                    icon = type?.icon,
                )
            )
        }
    }
}
