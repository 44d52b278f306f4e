/*
 * Handles the reply to the OTP charge request of a commerce payment. On success, it moves the flow
 * on to the commerce payment itself. Both onResult and onError first log a charge-response event,
 * using the view model's amount, location and payment method, and then either show an error or
 * continue. On success the OTP id and folio are written into the shared TransferCommercePayBody.
 * PayCommerceTokenFunction sends that body once claroIdRepository.hasToken supplies a token.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.NoInternetException

class ChargeOtpCallback(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: CommercePayBody,
    private val requestCharge: String,
    private val dataRequestTransfer: TransferCommercePayBody
) : Callback<GetOtpDto> {

    override fun onResult(result: GetOtpDto) {
        // Only code 0 counts as success, and errorDescription stays null on success so the log
        // carries it only for failures. The logged amount has '$' and commas stripped, so
        // '$1,250.00' is logged as 1250.0.
        val isSuccess = result.code == 0
        val errorDescription = if (isSuccess) null else result.message
        // LOGS::CHARGE::200::res
        viewModel.eventLog.setEvent(
            typeEvent = "E4-CHARGE-REQUEST-02-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim()
                .toDouble(),
            totalCommission = viewModel.nTotalCommission,
            transferPayment = true,
            paymentMethod = viewModel.paymentMethod.value,
            statusDescription = result.message,
            timestamp = result.timestamp,
            httpResponseCode = result.code.toString(),
            serviceId = result.transId,
            typeRequest = "chargeRequest",
            requestResponse = result.convertObjectToString(),
            request = requestCharge,
            merchant = dataRequest.paymentChannel.toString(),
            errorDescription = errorDescription,
            status = isSuccess,
        )
        if (result.code != 0) {
            viewModel.hideLoader()
            // validateUserSession sees every failed result before any error dialog is chosen.
            viewModel.validateUserSession(result)
            // A non-empty codeError that notificationManager can map takes priority over the plain
            // code checks. The return inside the inline let leaves onResult, so no second dialog
            // is shown. If the lookup finds nothing, execution falls through to the code checks
            // below.
            result.codeError?.let {
                if (it.isNotEmpty()) {
                    // The first mapped button becomes the OK title. A Cancel title is set only
                    // when there are at least two buttons, so one button gives OK only and two
                    // give both.
                    viewModel.notificationManager.findTypeError(result.codeError!!)?.let { responseError ->
                        viewModel.showError(
                            AppError(
                                type = 999511,
                                title = responseError.subject,
                                message =  responseError.message.replaceAllParams(
                                    ErrorMessages.errorParamsMap
                                ),
                                btnOkTitle = responseError.buttons?.let { buttons -> buttons[0] },
                                btnCancelTitle = if ((responseError.buttons?.size ?: 0) > 1) responseError.buttons?.let { buttons -> buttons[1] } else null,
                                icon = responseError.icon
                            )
                        )
                        return
                    }
                }
            }
            // Code 999511 keeps its own value as the error type, while every other failure is
            // shown with type 2.
            if (result.code == 999511){
                viewModel.showError(
                    AppError(
                        type = result.code,
                        title = result.subject,
                        message = result.message,
                        null
                    )
                )
                return
            }
            viewModel.showError(
                AppError(
                    type = 2,
                    title = result.subject,
                    message = result.message,
                    null
                )
            )
            return
        }

        // Both values are stored on the transfer body that PayCommerceTokenFunction later logs and
        // sends. Spaces are removed from the folio, so '12 34' becomes '1234'.
        dataRequestTransfer.otpAuthorizationId = result.idOTP!!
        dataRequestTransfer.otpTransfer = result.folio!!.replace(" ", "")

        // The commerce payment starts only when hasToken hands a token to
        // PayCommerceTokenFunction.
        viewModel.claroIdRepository.hasToken(
            PayCommerceTokenFunction(dataRequestTransfer, viewModel, dataRequest)
        )
    }

    /**
     * Transport failures hide the loader first and then log the serialized dataRequest as the
     * request rather than requestCharge. They show errorInternet for NoInternetException and
     * connectionError for anything else.
     */
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()

        // LOGS::CHARGE::!200::res
        viewModel.eventLog.setEvent(
            typeEvent = "E4-CHARGE-REQUEST-02-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim()
                .toDouble(),
            totalCommission = viewModel.nTotalCommission,
            transferPayment = true,
            paymentMethod = viewModel.paymentMethod.value,
            errorCause = throwable.cause.convertObjectToString(),
            errorMessage = throwable.message,
            requestResponse = throwable.getErrorResponse().convertObjectToString(),
            typeRequest = "chargeRequest",
            request = dataRequest.convertObjectToString(),
            merchantId = dataRequest.merchantId,
            status = false,
        )

        if (throwable is NoInternetException) {
            viewModel.showError(viewModel.errorInternet)
        } else {
            viewModel.showError(viewModel.connectionError)
        }
        TLog.e("ERROR", throwable.message, throwable)
    }
}
