/*
 * Drives a service payment in two stages: it takes the result of an OTP charge request and, when
 * that succeeds, fills the transfer body with the OTP data and submits the payment through the
 * view model's payment repository. Each stage writes an audit event to viewModel.eventLog before
 * acting on its outcome, so both failures and successes are recorded. Charge failures are routed
 * to alerts in a fixed precedence: the advance-payment offer, a catalog error from
 * notificationManager, the 999511 case, and finally getAlertFormat with one of the two private
 * alert-action builders. All UI effects go through the view model (hideLoader, showError, LiveData
 * posts), and dataRequestTransfer is changed in place.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.servicespay.model.BalanceAdvancement
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataServicesFragment
import com.zensavan.claro.pay.utilsclaro.getAlertFormat
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.replaceAllParams

internal class ServicePaymentOtpCallback(
    private val viewModel: PayServicesViewModel,
    private val amount: String,
    private val dataRequest: ServicesPayBody,
    private val requestCharge: String,
    private val dataRequestTransfer: TransferServicesPayBody,
) : Callback<GetOtpDto> {
    /**
     * Handles the charge response: any nonzero code ends the flow with an alert or an offer, while
     * code 0 goes on to the payment request.
     */
    override fun onResult(result: GetOtpDto) {

        // Logged before any branching, so the charge outcome is recorded whichever path follows;
        // errorMessage is filled only when the code is not 0.
        viewModel.eventLog.setEvent(
            commandId = "E4-CHARGE-REQUEST-02-PMT-SER",
            initialBalance = amount.toDouble(),
            transactionTotalAmount = viewModel.nTotalCommission,
            operationStatus = true,
            paymentMethod = viewModel.paymentMethod.value,
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            servicetype = dataRequest.serviceId,
            datetime = result.timestamp,
            state = result.code.toString(),
            transactionID = result.transId,
            nameStep = "chargeRequest",
            responseStatus = result.code == 0,
            responseMessage = result.message,
            errorMessage = if (result.code == 0) null else result.message,
            responsePayServiceResponse = result.convertObjectToString(),
            requestPayServiceResponse = requestCharge,
        )
        if (result.code != 0) {
            // The loader is hidden first, so every failure branch below, including the early
            // returns, leaves it hidden.
            viewModel.hideLoader()
            viewModel.validateUserSession(result)

            // A nonempty codeError enables the advance-payment offer and the catalog lookup;
            // without it, control goes straight to the 999511 check.
            if (!result.codeError.isNullOrEmpty()) {
                // Reads the cached user profile from the JSON string in preferences to reach its
                // advancePayment data.
                val userInformation: ClaroIdUser =
                    Gson().fromJson(
                        viewModel.preferences.userInfoLite,
                        ClaroIdUser::class.java
                    )
                val advancePayment = userInformation.advancePayment

                // The offer applies only when an advance exists and has a score, isTelcel is true,
                // and the advance is approved but not yet accepted.
                if (advancePayment != null &&
                    advancePayment.score != null &&
                    viewModel.isTelcel.value == true &&
                    !advancePayment.accepted &&
                    advancePayment.approved
                ) {
                    // Elvis binds tighter than <=, so both sides default to 0 when missing. An
                    // amountReceived of "500" against a creditAmount of 1000 qualifies. Unparsable
                    // text becomes 0 and passes against any non-negative credit.
                    if (viewModel.amountReceived.toIntOrNull() ?: 0 <= advancePayment.creditAmount ?: 0) {
                        // The offer is posted only when no advancement card is stored; otherwise
                        // control falls through to the catalog error below.
                        if (ConfirmDataServicesFragment.CARD_ADVACEMENT.isNullOrEmpty()) {
                            // Posted wrapped in an Event, so it can be set from any thread; the
                            // return skips every other alert.
                            viewModel.lowBalanceAdvancement.postValue(
                                Event(BalanceAdvancement(true, result.message)))
                            return
                        }
                    }
                }

                // codeError was checked nonempty above. A null match falls through to the code
                // checks below instead of returning.
                val errorType = viewModel.notificationManager.findTypeError(result.codeError!!)
                if (errorType != null) {
                    // Builds the alert from the catalog entry. The first button is OK, and a
                    // second button becomes Cancel only when two or more exist, so a one-button
                    // list gives no Cancel. Message placeholders are filled from errorParamsMap.
                    viewModel.showError(
                        AppError(
                            999511,
                            title = errorType.subject,
                            message = errorType.message.replaceAllParams(ErrorMessages.errorParamsMap)
                                .orEmpty(),
                            btnOkTitle = errorType.buttons?.get(0),
                            btnCancelTitle = if ((errorType.buttons?.size
                                    ?: 0) > 1
                            ) errorType.buttons?.get(1) else null,
                            icon = errorType.icon,
                        )
                    )
                    return
                }
            }

            // This code shows the server's own subject and message directly, bypassing
            // getAlertFormat.
            if(result.code == 999511) {
                viewModel.showError(
                    AppError(
                        type = result.code,
                        title = result.subject,
                        message = result.message
                    )
                )
                return
            }

            // Any remaining failure goes to getAlertFormat with codeAlertAction, which shows the
            // resulting alert; a null subject is passed as an empty string.
            result.code.getAlertFormat(
                context = viewModel.context,
                resultCode = result.code,
                subject = result.subject ?: "",
                message = result.message,
                actionAlert = codeAlertAction(viewModel)
            )
            return
        }
        // A successful OTP response must carry idOTP and folio, because !! throws if either is
        // null. Spaces are stripped from the folio, so "12 34 56" is sent as "123456".
        dataRequestTransfer.otpAuthorizationId = result.idOTP!!
        dataRequestTransfer.otpTransfer = result.folio!!.replace(" ", "")
        dataRequestTransfer.inquiryTelmexId = viewModel.inquiryTelmexId
        // The payment request and its log entry are issued only inside the token callback, using
        // the token it yields.
        viewModel.claroIdRepository.hasToken { token ->
            viewModel.eventLog.setEvent(
                commandId = "E5-PAY-SERVICE-01-PMT-SER",
                responseStatus = true,
                initialBalance = amount.toDouble(),
                transactionTotalAmount = viewModel.nTotalCommission,
                paymentMethod = viewModel.paymentMethod.value,
                latitude = viewModel.latitude,
                longitude = viewModel.longitude,
                servicetype = dataRequest.serviceId,
                nameStep = "payServiceResponse",
                requestPayServiceResponse = "{transferServicesPayRequest:" + dataRequestTransfer.convertObjectToString() + ",token:***}",
                base64SignOtp = dataRequestTransfer.otpAuthorizationId,
                devolution = viewModel.eventLog.getURL("GET_SERVICE_URL"),
                typeRequest = dataRequest.paymentChannel.toString()
            )
            // The token is masked as *** in this string, which is reused by both the result and
            // the error events.
            val request =
                "{transferServicesPayRequest:" + dataRequestTransfer.convertObjectToString() + ",token:***}"
            val trackTxId = viewModel.eventLog.getTrackTxId()
            viewModel.paymentRepository.getServiceResponse(dataRequestTransfer,
                token,
                trackTxId,
                object : Callback<TransferPaymentServiceResponse> {
                    // Checks the payment response in order: the duplicate code first, then other
                    // nonzero codes, then success.
                    override fun onResult(result: TransferPaymentServiceResponse) {

                        // auth is blank when the response has no servicePaymentInfo, and otherwise
                        // holds its authorizationId, which may still be null. It is both logged
                        // and put into the success bundle.
                        val auth =
                            if (result.servicePaymentInfo == null) "" else result.servicePaymentInfo?.authorizationId

                        // timeStamp arrives as text and is logged as null when it does not parse
                        // as a Long.
                        viewModel.eventLog.setEvent(
                            commandId = "E5-PAY-SERVICE-02-PMT-SER",
                            paymentMethod = viewModel.paymentMethod.value,
                            latitude = viewModel.latitude,
                            operationStatus = true,
                            transactionTotalAmount = viewModel.nTotalCommission,
                            initialBalance = amount.toDouble(),
                            longitude = viewModel.longitude,
                            servicetype = dataRequest.serviceId,
                            nameStep = "payServiceResponse",
                            responseStatus = result.responseCode == 0,
                            datetime = result.timeStamp?.toLongOrNull(),
                            state = result.responseCode.toString(),
                            transactionID = result.transId,
                            responseMessage = result.responseMessage,
                            responsePayServiceResponse = result.convertObjectToString(),
                            base64SignOtp = auth,
                            devolution = viewModel.eventLog.getURL("GET_SERVICE_URL"),
                            requestPayServiceResponse = request,
                            errorMessage = if (result.responseCode == 0) null else result.responseMessage
                        )
                        // The duplicate code is compared first, so a duplicate never reaches the
                        // retry or alert paths; only the duplicateAlert LiveData is set.
                        if (result.responseCode == viewModel.duplicateError) {
                            viewModel.hideLoader()
                            viewModel.duplicateAlert.postValue(true)
                            return
                        } else if (result.responseCode != 0) {
                            // Every nonzero code that is not a duplicate hides the loader before
                            // choosing between the retry and an alert.
                            viewModel.hideLoader()
                            // When the response asks for an online retry, the transaction id is
                            // stored and the internal loader is started instead of showing an
                            // alert. A retryPayment with retryOnline false falls through to the
                            // alerts.
                            result.retryPayment?.let {
                                if (it.retryOnline) {
                                    viewModel.hideLoader()
                                    viewModel.showLoaderInternal.value = true
                                    viewModel.setTransactionid(result.transId)
                                    viewModel.showLoaderInternal()
                                    return
                                }
                            }

                            // Codes -1 and 1 are used as the alert type, anything else falls back to 2
                            val typeAlert = when (result.responseCode) {
                                -1, 1 -> result.responseCode
                                else -> 2
                            }

                            // A catalog match for codeError takes precedence over getAlertFormat
                            // and is shown with type 1000.
                            if (!result.codeError.isNullOrEmpty()) {
                                val errorType =
                                    viewModel.notificationManager.findTypeError(result.codeError!!)
                                if (errorType != null) {
                                    viewModel.showError(
                                        AppError(
                                            1000,
                                            title = errorType.subject,
                                            message = errorType.message.replaceAllParams(ErrorMessages.errorParamsMap)
                                                .orEmpty(),
                                            btnOkTitle = errorType.buttons?.get(0),
                                            btnCancelTitle = if ((errorType.buttons?.size
                                                    ?: 0) > 1
                                            ) errorType.buttons?.get(1) else null,
                                            icon = errorType.icon,
                                        )
                                    )
                                    return
                                }
                            }

                            // Without a catalog match, the alert comes from getAlertFormat, and
                            // retryAlertAction decides whether its type or typeAlert is used.
                            result.responseCode.getAlertFormat(
                                resultCode = result.responseCode,
                                context = viewModel.context,
                                subject = result.responseSubject,
                                message = result.responseMessage.toString(),
                                actionAlert = retryAlertAction(viewModel, result, typeAlert)
                            )
                            return
                        }
                        // Reached only on code 0. The last transaction is registered with the app
                        // version and the user id, and NoOpResultCallback ignores its result.
                        val appVersion = viewModel.context.getAppVersion()
                        viewModel.registerLastTransactionUseCase(
                            appVersion,
                            viewModel.preferences.claroID,
                            NoOpResultCallback
                        )
                        // Only service "143" with subject "SUCCESS" triggers the low-balance check
                        // for the destination account. This branch does not hide the loader here,
                        // while every other success does.
                        if(dataRequest.serviceId == "143" && result.responseSubject == "SUCCESS") {
                            viewModel.lowBalanceRepository.showAlertCheck(
                                viewModel.mdn,
                                dataRequest.destinationAccountId,
                                dataRequest.claroId,
                                dataRequest.serviceId,
                                LowBalanceCallback(viewModel, dataRequest)
                            )

                        } else {
                            viewModel.hideLoader()
                        }

                        // Success is also delivered through showError, as type 0, with a bundle
                        // holding the response, the auth number and the stored card.
                        viewModel.showError(
                            AppError(
                                0,
                                title = result.responseMessage,
                                message = "",
                                throwable = null,
                                bundle = bundleOf(
                                    "TYPE_REQUEST_TAG" to "TYPE_REQUEST_TRANSFER_TAG",
                                    "DATA_RESPONSE" to result,
                                    "NUMBER_AUTH" to auth,
                                    "DATA_CARD" to viewModel.preferences.tarjetaBase
                                )
                            )
                        )
                    }

                    // Handles a transport failure of the payment. No-internet shows errorInternet,
                    // and anything else shows the "CP0519" catalog entry. If that entry is
                    // missing, no alert appears, but the loader is already hidden.
                    override fun onError(throwable: Throwable) {
                        viewModel.hideLoader()
                        if (throwable is NoInternetException) {
                            viewModel.showError(viewModel.errorInternet)
                        } else {
                            val errorType =
                                viewModel.notificationManager.findTypeError("CP0519")
                            if (errorType != null) {
                                viewModel.showError(
                                    AppError(
                                        1000,
                                        title = errorType.subject,
                                        message = errorType.message.replaceAllParams(
                                            ErrorMessages.errorParamsMap
                                        ),
                                        btnOkTitle = errorType.buttons?.get(0),
                                        btnCancelTitle = if ((errorType.buttons?.size
                                                ?: 0) > 1
                                        ) errorType.buttons?.get(1) else null,
                                        icon = errorType.icon,
                                    )
                                )
                            }
                        }
                        // Logged after the alert with responseStatus false, along with the
                        // throwable's message, its cause and any parsed error body.
                        viewModel.eventLog.setEvent(
                            commandId = "E5-PAY-SERVICE-02-PMT-SER",
                            operationStatus = true,
                            paymentMethod = viewModel.paymentMethod.value,
                            latitude = viewModel.latitude,
                            longitude = viewModel.longitude,
                            servicetype = dataRequest.serviceId,
                            nameStep = "payServiceResponse",
                            responseStatus = false,
                            initialBalance = amount.toDouble(),
                            transactionTotalAmount = viewModel.nTotalCommission,
                            error = throwable.message,
                            error2 = throwable.cause.convertObjectToString(),
                            getAuthorizationNumber = "getServiceResponse",
                            responsePayServiceResponse = (throwable.getErrorResponse()).convertObjectToString(),
                            devolution = viewModel.eventLog.getURL("GET_SERVICE_URL"),
                            requestPayServiceResponse = request
                        )
                    }
                })
        }
    }

    /**
     * Handles a transport failure of the charge request: it hides the loader, logs the failure,
     * shows errorInternet or connectionError, and then writes the stack trace to TLog.
     */
    override fun onError(throwable: Throwable) {
        viewModel.hideLoader()
        // Unlike onResult, this path parses the initial balance from the formatted amountTotal
        // text. "$1,250.00 " becomes "1250.00" and then 1250.0, and a null amountTotal throws at
        // !!.
        viewModel.eventLog.setEvent(
            commandId = "E4-CHARGE-REQUEST-02-PMT-SER",
            operationStatus = true,
            initialBalance = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim()
                .toDouble(),
            transactionTotalAmount = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value,
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            servicetype = dataRequest.serviceId,
            nameStep = "chargeRequest",
            responseStatus = false,
            requestPayServiceResponse = dataRequest.convertObjectToString(),
            error = throwable.message,
            error2 = throwable.cause.convertObjectToString(),
            responsePayServiceResponse = (throwable.getErrorResponse()).convertObjectToString()
        )
        if (throwable is NoInternetException) {
            viewModel.showError(viewModel.errorInternet)
        } else {

            viewModel.showError(viewModel.connectionError)
        }
        TLog.e("ERROR", throwable.message, throwable)
    }
}

/** Shows the OTP charge's alert with the type that getAlertFormat chose (2 when it gives none). */
private fun codeAlertAction(viewModel: PayServicesViewModel): (Int?, String?, String?, Bundle?) -> Unit =
    { code, subject, message, bundle -> viewModel.showError(AppError(code ?: 2, subject, message.orEmpty(), null, bundle = bundle)) }

/** Shows the payment's alert: the Telcel-listed codes keep getAlertFormat's type, the rest take [typeAlert]. */
private fun retryAlertAction(
    viewModel: PayServicesViewModel, result: TransferPaymentServiceResponse, typeAlert: Int
): (Int?, String?, String?, Bundle?) -> Unit = { code, subject, message, bundle ->
    viewModel.showError(
        AppError(
            if (viewModel.listCodeErrorTelcel.contains(result.responseCode as Any)) code ?: typeAlert else typeAlert,
            subject, message.orEmpty(), null, bundle = bundle
        )
    )
}
