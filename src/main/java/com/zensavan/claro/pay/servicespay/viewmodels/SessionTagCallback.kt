/*
 * Receives the session tag response, logs it with location, amount and request details, and
 * continues the payment through actionSuccess only when the response code is 0. A failed call
 * shows vestaUnavailable and logs nothing.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError

class SessionTagCallback(
    val viewModel: PayServicesViewModel,
    val latitude: String,
    val longitude: String,
    val requestSesionTag: String,
    val actionSuccess: (response: GetSessionTagsResponse) -> Unit
) :
    Callback<GetSessionTagsResponse> {
    override fun onError(throwable: Throwable) {
        this.viewModel.showError(this.viewModel.vestaUnavailable)
    }

    override fun onResult(result: GetSessionTagsResponse) {
        val isStatus = result.responseCode == 0
        // desErrorResponse is null on success, while desError always receives the raw
        // responseMessage.
        val desError =  if (isStatus) null else result.responseMessage
        // In amountTotal, "$1,234.50" becomes "1234.50", then 1234.5; a null value or other
        // leftover text throws here, before the code check.
        this.viewModel.eventLog.setEvent(
            idTrx = "E-SESSION-TAG-02-PMT-SER",
            desError = result.responseMessage,
            isStatus = isStatus,
            desErrorResponse = desError,
            lt = this.latitude,
            lg = this.longitude,
            timeStart = result.timeStamp?.toLongOrNull(),
            responseCode = result.responseCode.toString(),
            numberLine = this.viewModel.paymentMethod.value,
            sessionId = result.transactionId,
            // amount text without the currency sign and thousands separators
            amountTotal = this.viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim().toDouble(),
            isPayment = true,
            actionId = "getSessionTag",
            response = result.convertObjectToString(),
            URL = this.viewModel.eventLog.getURL("SESSION_TAG_URL"),
            request = this.requestSesionTag,
            msisdn = this.viewModel.nTotalCommission,
        )
        // Logging happens first so both outcomes are recorded; a non-zero code shows
        // responseMessage as the error title and skips actionSuccess.
        if (result.responseCode != 0) {
            this.viewModel.showError(
                AppError(
                    9000,
                    result.responseMessage,
                    ""
                )
            )
            return
        }

        this.actionSuccess(result)
    }
}
