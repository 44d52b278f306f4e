/*
 * Handles the answer to the low-balance check that ServiceResponseCallback starts after a
 * successful payment. Any result hides the loader, records the destination account for message
 * placeholders and stores a SaveSuscriptionRequest on the view model with notifications off. Only
 * when showAlert is true does it look up a notification type and show it as AppError 8888. An
 * error only hides the loader.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto
import com.obderia.sdk.core_banking.utils.ErrorMessages

class LowBalanceCallback(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody,
) : Callback<ShowAlertResponseDto> {
    override fun onResult(result: ShowAlertResponseDto) {
        viewModel.hideLoader()
        // The safe call skips this when errorParamsMap is null; ServiceResponseCallback.onError
        // fills notification text from this same map through replaceAllParams.
        ErrorMessages.errorParamsMap?.put("numTercero", dataRequest.destinationAccountId)
        viewModel.saveSuscriptionReq = SaveSuscriptionRequest(
            claroId = dataRequest.claroId,
            msisdn = viewModel.mdn,
            nameServiceProvider = "RECARGATAE",
            accountServiceProvider = dataRequest.destinationAccountId,
            serviceId = "2",
            activeNotification = false
        )
        if (result.showAlert) {
            val type = viewModel.notificationManager.findTypeErrorByFlow("CP0003", "NotificacionSaldoBajo")
            // The buttons are passed second first: the second button, or "Comprar" when fewer than
            // two exist, then the first button.
            viewModel.showError(
                AppError(
                    8888,
                    type?.subject,
                    type?.message!!,
                    if ((type.buttons?.size ?: 0) > 1) type.buttons?.get(1) else "Comprar",
                    type.buttons?.get(0),
                    type.icon
                )
            )
        }
    }

    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
    }
}
