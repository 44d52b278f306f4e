/*
 * Sends one service payment once an access token is available. It fills the request body with the
 * session id and lookup id, logs a request event, attaches the chosen card and calls the payment
 * repository. It then routes the response to loaders, alerts or dialogs. The view model holds all
 * shared state used here: amounts, location, repositories, preferences, LiveData and the
 * disposable bag. Responses are checked in this order: duplicate code, code 0 as success, then an
 * online retry flag, a mapped error code or the generic alert format. A failed call logs a failed
 * response event and passes the throwable to the view model.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.cardToMap
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.utilsclaro.getAlertFormat
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.replaceAllParams

/**
 * Implements a function of the access token, so it can be passed wherever a (String?) -> Unit is
 * expected. Each invoke sends one payment built from the stored body and parameters.
 */
internal class PayServiceChosenMethodAction(
    private val dataRequest: ServicesPayBody,
    private val viewModel: PayServicesViewModel,
    private val platform: String?,
    private val webSessionId: String?,
    private val cvvParam: String?
) : (String?) -> Unit {

    override fun invoke(accessToken: String?) {

        // A null token does not skip the request; it is sent as an empty string.
        val token: String = accessToken ?: ""

        // Only runs when the body already has an account holder; without one, the session id and
        // chosen card are never attached. The card, with its CVV, is attached after the event is
        // logged, so its data stays out of the log.
        dataRequest.accountHolder?.also {
            it.accountCreateWebSessionID = webSessionId.orEmpty()
        }
        // Copied before the request event, so the logged body JSON includes it. The event parses
        // amountTotal, which must be non-null or !! throws, by removing "$" and ",". For example,
        // "$1,250.50" becomes 1250.5, and any other non-numeric text throws NumberFormatException.
        dataRequest.inquiryTelmexId = viewModel.inquiryTelmexId
        //////////*Monitor Event API *////////
        viewModel.eventLog.setEvent(
            "E5-PAY-SERVICE-01-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace("$", "").replace(",",
                "").trim().toDouble(),
            commissionAmount = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value,
            serviceCode = dataRequest.serviceId,
            methodName = "payServiceRequest",
            paymentChannel = dataRequest.paymentChannel.toString(),
            productCode = dataRequest.productId,
            paymentSource = platform,
            reqServicePayload = true,
            payIssuerServiceJson = dataRequest.convertObjectToString()
        )
        // The card is attached only when an account holder exists. A missing CVV becomes an empty
        // string.
        dataRequest.accountHolder?.card = cardToMap(viewModel.t1PagosRepository.getChosenCard(), cvvParam.orEmpty())
        // The transaction id held by the event log after the request event is passed to payService
        // as the trace id. A null id is sent as an empty string.
        val traceId = viewModel.eventLog.trackTxId
        ////////////////////////////////////////////////
        val disposable = viewModel.paymentRepository.payService(
            token, traceId.orEmpty(),
            dataRequest,
            object : Callback<ServicesPayResponse> {
                // Runs for every response the service returns, whether success or business error.
                // The loader is hidden before any outcome is handled.
                override fun onResult(result: ServicesPayResponse) {

                    viewModel.hideLoader()

                    // Any non-zero code counts as an error, and only then is the response message
                    // logged as the error description.
                    val isErrorPayService = result.responseCode != 0
                    var errorDescription: String? = null
                    if (isErrorPayService) {
                        errorDescription = result.responseMessage
                    }
                    // Both values are "" when no payment info came back. When info exists but
                    // lacks the field, they are null.
                    val authorizationId =
                        if (result.servicePaymentInfo == null) "" else result.servicePaymentInfo?.authorizationId
                    val cardNumberLastDigits =
                        if (result.servicePaymentInfo == null) "" else result.servicePaymentInfo?.cardNumberLastDigits
                    //////////*Monitor Event API *////////
                    viewModel.eventLog.setEvent(
                        "E5-PAY-SERVICE-02-PMT-SER",
                        latitude = viewModel.latitude,
                        longitude = viewModel.longitude,
                        amount = viewModel.amountTotal.value!!.replace("$", "").replace(",",
                            "").trim().toDouble(),
                        commissionAmount = viewModel.nTotalCommission,
                        paymentMethod = viewModel.paymentMethod.value,
                        serviceCode = dataRequest.serviceId,
                        methodName = "payServiceResponse",
                        errorFlag = isErrorPayService,
                        errorDescription = errorDescription,
                        paymentOriginId = result.transactionId,
                        reqServicePayload = !isErrorPayService,
                        rsTxStatus = result.responseMessage,
                        rsTs = result.timeStamp?.toLongOrNull(),
                        rsPaymentServiceCode = result.responseCode.toString(),
                        authorizationId = authorizationId,
                        cardNumberLastDigits = cardNumberLastDigits,
                        payIssuerServiceJson = dataRequest.convertObjectToString(),
                        payIssuerServiceResJson = result.convertObjectToString()
                    )
                    ////////////////////////////////////////////////
                    if (result.responseCode == viewModel.duplicateError) {
                        // A duplicate posts the alert and stops. No transaction is registered, no
                        // event beyond the response event is logged and no dialog is shown.
                        viewModel.duplicateAlert.postValue(true)
                        return
                    }
                    if (result.responseCode == 0) {
                        // Records the last transaction with the app version and claroID. The empty
                        // lambda ignores the outcome.
                        viewModel.registerLastTransactionUseCase.invoke(
                            viewModel.context.getAppVersion(),
                            viewModel.preferences.claroID
                        ) { }
                        //Valida si es alerta de balanceo
                        if (dataRequest.serviceId == "143"
                            && result.responseSubject == "SUCCESS") {
                            // Only service "143" with subject "SUCCESS" asks for a low-balance
                            // check, and LowBalanceAlertCallback receives its result. Every other
                            // success just hides the loader again.
                            viewModel.lowBalanceRepository.showAlertCheck(
                                viewModel.mdn,
                                dataRequest.destinationAccountId,
                                dataRequest.claroId,
                                dataRequest.serviceId,
                                LowBalanceAlertCallback(viewModel, dataRequest)
                            )
                        }else{
                            viewModel.hideLoader()
                        }
                        // With a non-blank 3DS challenge URL, the second loader is shown and the
                        // dialog waits 5000 ms. Without one, the same dialog is shown at once.
                        if (!result.servicePaymentInfo?.url3dsChallenge.isNullOrBlank()) {
                            viewModel.hideLoader()
                            viewModel.showLoader_2.postValue(1)


                            val tag = "TYPE_REQUEST_TUNO_TAG"

                            // The delayed block runs on the main thread. It first clears the
                            // second loader, then shows the outcome.
                            Handler(Looper.getMainLooper()).postDelayed({
                                viewModel.showLoader_2.postValue(0)
                                // Success is reported through showError as an AppError with code
                                // 0. Its bundle carries the request tag, the full response, the
                                // authorization number and the stored base card.
                                viewModel.showError(
                                    AppError(
                                        0,
                                        result.responseMessage,
                                        "",
                                        null,
                                        bundleOf(
                                            Pair(
                                                "TYPE_REQUEST_TAG",
                                                tag
                                            ), Pair("DATA_RESPONSE", result), Pair(
                                                "NUMBER_AUTH",
                                                authorizationId
                                            ), Pair("DATA_CARD", viewModel.preferences.tarjetaBase)
                                        )
                                    )
                                )

                            }, 5000)
                        } else {
                            // Same bundle as the delayed branch, except NUMBER_AUTH is read
                            // straight from the payment info. So it is null rather than "" when no
                            // info came back.
                            viewModel.showError(
                                AppError(
                                    0, result.responseMessage, "", null,
                                    bundleOf(
                                        Pair("TYPE_REQUEST_TAG", "TYPE_REQUEST_TUNO_TAG"),
                                        Pair("DATA_RESPONSE", result),
                                        Pair(
                                            "NUMBER_AUTH",
                                            result.servicePaymentInfo?.authorizationId)
                                        ,
                                        Pair("DATA_CARD", viewModel.preferences.tarjetaBase))))
                        }
                    } else {
                        viewModel.hideLoader()
                        // When the service flags an online retry, the internal loader is switched
                        // on and the transaction id is saved for showLoaderInternal. No error
                        // dialog is shown on this path.
                        if (result.retryPayment?.retryOnline == true) {
                            viewModel.showLoaderInternal.value = true
                            viewModel.transactionid = result.transId
                            viewModel.showLoaderInternal()
                            return
                        }
                        // Only -1 and 1 are passed through to the error handler; every other
                        // non-zero code becomes 2. For example, code 7 gives responseError 2,
                        // while code -1 stays -1.
                        var responseError = 2
                        if (result.responseCode == -1 || result.responseCode == 1) {
                            responseError = result.responseCode
                        }
                        result.codeError?.let { viewModel.notificationManager.findTypeError(it) }
                        // A non-blank error code that the notification manager recognizes becomes
                        // a dialog with code 1000. It uses the mapped subject, the message with
                        // error parameters replaced, the first button, a second button only when
                        // more than one exists, and the icon. An unrecognized code falls back to
                        // the service's own code, subject and message.
                        if (!result.codeError.isNullOrBlank()) {
                            viewModel.notificationManager.findTypeError(
                                result.codeError!!
                            )?.let { errorType ->
                                viewModel.showError(
                                    AppError(
                                        1000,
                                        errorType.subject,
                                        errorType.message.replaceAllParams(ErrorMessages.errorParamsMap).orEmpty(),
                                        errorType.buttons?.get(0),
                                        if ((errorType.buttons?.size
                                                ?: 0) > 1
                                        ) errorType.buttons?.get(1) else null,
                                        errorType.icon
                                    )
                                )
                            } ?: run {
                                viewModel.showError(
                                    AppError(
                                        result.responseCode,
                                        result.responseSubject,
                                        result.responseMessage,
                                        null
                                    )
                                )
                            }
                        } else {
                            // Without an error code, the alert format of the response code decides
                            // the dialog. TelcelErrorHandler receives the reduced responseError
                            // value.
                            result.responseCode.getAlertFormat(
                                viewModel.context,
                                result.responseCode,
                                result.responseSubject,
                                result.responseMessage,
                                TelcelErrorHandler(viewModel, result, responseError))
                        }
                    }
                }

                // Called when the call fails instead of returning a response. It logs a response
                // event flagged as an error, with the throwable's message, its cause and any error
                // body, next to the request JSON. It then hides the loader and lets errorResponse
                // report the failure.
                override fun onError(throwable: Throwable) {
                    //////////*Monitor Event API *////////
                    viewModel.eventLog.setEvent(
                        "E5-PAY-SERVICE-02-PMT-SER",
                        latitude = viewModel.latitude,
                        longitude = viewModel.longitude,
                        amount = viewModel.amountTotal.value!!.replace("$", "").replace(",",
                            "").trim().toDouble(),
                        commissionAmount = viewModel.nTotalCommission,
                        paymentMethod = viewModel.paymentMethod.value,
                        serviceCode = dataRequest.serviceId,
                        methodName = "payServiceResponse",
                        reqServicePayload = false,
                        errorFlag = true,
                        errorMessage = throwable.message,
                        errorRequest = throwable.cause.convertObjectToString(),
                        payIssuerServiceResJson = throwable.getErrorResponse().convertObjectToString(),
                        payIssuerServiceJson = dataRequest.convertObjectToString()
                    )
                    ////////////////////////////////////////////////
                    TLog.e(PayServicesViewModel.TAG, throwable.message, throwable)
                    viewModel.hideLoader()
                    viewModel.errorResponse(throwable)
                }

            })

        // The returned disposable joins the view model's disposables. A null return adds nothing.
        disposable?.addTo(viewModel.disposables)

    }
}
