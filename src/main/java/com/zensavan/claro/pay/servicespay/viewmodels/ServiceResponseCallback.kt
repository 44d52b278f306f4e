/*
 * Receives the outcome of the payment request that ServiceTokenHandler sends and turns it into log
 * events and alerts. Every result is logged first. A duplicate code then raises duplicateAlert,
 * and any other nonzero code shows a mapped error alert. Zero clears the cached card amount,
 * registers the last transaction, may start a low-balance check, and shows an AppError with code 0
 * that carries the response. A thrown failure hides the loader, shows an internet alert or a
 * looked-up alert, and is logged.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.servicespay.ui.CardHelper
import com.zensavan.claro.pay.utilsclaro.getAlertFormat
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.replaceAllParams

internal class ServiceResponseCallback(
    private val viewModel: PayServicesViewModel,
    private val amount: String,
    private val dataRequest: ServicesPayBody,
    private val requestService: String,
) : Callback<TransferPaymentServiceResponse> {
    override fun onResult(result: TransferPaymentServiceResponse) {
        // Zero is the only success code; this flag sets isError and isSuccess and decides whether
        // responseMessage is logged as errorMessage.
        val isResponseError = result.responseCode != 0
        val subjectResponse = if (isResponseError) result.responseMessage else null
        // traceID is "" when servicePaymentInfo is null and otherwise its authorizationId, which
        // may itself be null; it is logged and later sent as NUMBER_AUTH.
        val traceID = if (result.servicePaymentInfo == null) {
            ""
        } else {
            result.servicePaymentInfo?.authorizationId
        }

        // Logged before any branching, so duplicates, errors and successes all produce this event;
        // timestamp becomes null when timeStamp isn't numeric.
        viewModel.eventLog.setEvent(
            idEvent = "E5-PAY-SERVICE-02-PMT-SER",
            amount = amount.toDouble(),
            commission = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value as String?,
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            idServicePay = dataRequest.serviceId,
            timestamp = result.timeStamp?.toLongOrNull(),
            responseCode = result.responseCode.toString(),
            responseMessage = result.responseMessage,
            transactionId = result.transId,
            traceID = traceID,
            isError = isResponseError,
            isSuccess = !isResponseError,
            errorMessage = subjectResponse,
            methodName = "payServiceResponse",
            URL_ENVIROMENT = "GET_SERVICE_URL",
            response = result.convertObjectToString(),
            request = requestService,
        )
        // Checked before the general nonzero branch, so a duplicate shows only duplicateAlert and
        // never an error alert.
        if (result.responseCode == viewModel.duplicateError) {
            viewModel.hideLoader()
            viewModel.duplicateAlert.postValue(true)
            return
        }

        if (result.responseCode != 0) {
            viewModel.hideLoader()
            // Only -1 and 1 keep their own alert type; any other code falls back to 2
            val twVersion: Int = if (result.responseCode == -1 ||
                result.responseCode == 1
            ) {
                result.responseCode
            } else {
                // For example, responseCode 5 or 99 yields 2 here, while -1 yields -1; the value
                // is used only in the getAlertFormat fallback below.
                2
            }
            // A non-empty codeError with a matching notification type wins: its alert is shown
            // with code 1000, its first button and an optional second button, and the method
            // returns.
            val errorCode = result.codeError
            if (!errorCode.isNullOrEmpty()) {
                viewModel.notificationManager.findTypeError(errorCode)?.let {
                    viewModel.showError(
                        AppError(
                            1000,
                            it.subject,
                            it.message ?: "",
                            it.buttons?.get(0),
                            if ((it.buttons?.size ?: 0) > 1) it.buttons?.get(1) else null,
                            it.icon
                        )
                    )
                    // Returning here skips getAlertFormat; when codeError is empty or
                    // findTypeError returns null, control falls through to it.
                    return
                }
            }
            // Fallback alert: the code from the callback is used only when the view model's code
            // list contains responseCode and that code is non-null, otherwise twVersion
            // (responseCode 7 outside the list shows 2). A null responseMessage reaches
            // getAlertFormat as the text "null" through toString().
            result.responseCode.getAlertFormat(
                viewModel.context,
                result.responseCode,
                result.responseSubject,
                result.responseMessage.toString()
            ) { code, subject, message, extras ->
                viewModel.showError(
                    AppError(
                        if (viewModel.listCodeErrorTelcel.contains(result.responseCode as Any)) code ?: twVersion else twVersion,
                        subject,
                        message.orEmpty(),
                        null,
                        bundle = extras,
                    )
                )
            }
            return
        }

        // her balance changed: the confirmation's "Saldo" is unknown until the home shows it again
        CardHelper.getInstance()?.amount = null
        // The completion lambda is empty, so the outcome of registering the last transaction never
        // changes this flow.
        viewModel.registerLastTransactionUseCase.invoke(
            viewModel.context.getAppVersion(),
            viewModel.preferences.claroID,
        ) {}

        // Only service "143" with responseSubject "SUCCESS" runs the low-balance check, and
        // LowBalanceCallback hides the loader when it answers; every other success hides the
        // loader here.
        if (dataRequest.serviceId == "143" && result.responseSubject == "SUCCESS") {
            viewModel.lowBalanceRepository.showAlertCheck(
                msisdnFrom = viewModel.mdn,
                msisdnTo = dataRequest.destinationAccountId,
                claroId = dataRequest.claroId,
                serviceId = dataRequest.serviceId,
                callback = LowBalanceCallback(viewModel, dataRequest)
            )
        } else {
            viewModel.hideLoader()
        }

        // Runs for every success, including the "143" path, without waiting for the low-balance
        // check, so an AppError 8888 may follow it; the bundle carries the full response, traceID
        // and tarjetaBase under fixed keys.
        viewModel.showError(
            AppError(
                0,
                result.responseMessage,
                "",
                null,
                bundle = bundleOf(
                    "TYPE_REQUEST_TAG" to "TYPE_REQUEST_TRANSFER_TAG",
                    "DATA_RESPONSE" to result,
                    "NUMBER_AUTH" to traceID,
                    "DATA_CARD" to viewModel.preferences.tarjetaBase,
                ),
            )
        )
    }

    /**
     * The loader is hidden first. A NoInternetException shows errorInternet. Any other throwable
     * shows the "CP0519" notification with placeholders filled from ErrorMessages.errorParamsMap,
     * and nothing is shown when that lookup returns null.
     */
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
        if (throwable is NoInternetException) {
            viewModel.showError(viewModel.errorInternet)
        } else {
            viewModel.notificationManager.findTypeError("CP0519")?.let {
                viewModel.showError(
                    AppError(
                        1000,
                        it.subject,
                        it.message.replaceAllParams(ErrorMessages.errorParamsMap),
                        it.buttons?.get(0),
                        if ((it.buttons?.size ?: 0) > 1) it.buttons?.get(1) else null,
                        it.icon
                    )
                )
            }
        }
        // Logged after the alert in both branches, with the exception message, its cause and any
        // error response body; request is the masked string built by ServiceTokenHandler.
        viewModel.eventLog.setEvent(
            idEvent = "E5-PAY-SERVICE-02-PMT-SER",
            amount = amount.toDouble(),
            commission = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value as String?,
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            idServicePay = dataRequest.serviceId,
            isError = true,
            isSuccess = false,
            exceptionMessage = throwable.message,
            exceptionFullStack = throwable.cause.convertObjectToString(),
            methodName = "payServiceResponse",
            exceptionMethodName = "getServiceResponse",
            URL_ENVIROMENT = "GET_SERVICE_URL",
            response = throwable.getErrorResponse().convertObjectToString(),
            request = requestService,
        )
    }
}
