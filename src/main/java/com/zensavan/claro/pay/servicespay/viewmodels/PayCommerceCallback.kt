/*
 * Handles the server reply to a commerce payment by turning it into UI state on the shared
 * PayServicesViewModel. Every outcome is first written to the view model's event log. A nonzero
 * response code either starts an online retry or shows an error. A zero code either confirms the
 * payment through SDKClaroApiDelegate and shows its outcome, or, when a 3DS challenge URL is
 * present, shows the result five seconds later. Transport failures go to onError, which hands the
 * throwable to viewModel.errorResponse.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCancelError
import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCanceled
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommercePayResponse
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import retrofit2.HttpException

class PayCommerceCallback(private val viewModel: PayServicesViewModel, private val dataRequest: CommercePayBody) :
    Callback<CommercePayResponse> {
    override fun onResult(result: CommercePayResponse) {
        // Only responseCode 0 counts as success, and the response message is logged as error text
        // only on failure.
        val success = result.responseCode == 0
        val responseMessage = if (success) null else result.responseMessage
        // datePayment carries the authorization id, not a date. Both it and last4 fall back to
        // empty strings when commercePaymentInfo is null.
        val datePayment = result.commercePaymentInfo?.authorizationId ?: ""
        val last4 = result.commercePaymentInfo?.cardNumberLastDigits ?: ""
        // The currency text is stripped of "$" and "," before parsing, so "$1,234.50" becomes
        // 1234.5. The log call runs before any branching, so every parsed response is recorded.
        viewModel.eventLog.setEvent(
            eventName = "E5-PAY-COMMERCE-02-PMT-SER",
            transactionAmount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim().toDouble(),
            transactionCost = viewModel.nTotalCommission,
            isResponse = true,
            transactionAmountSuccess = success,
            paymentMethod = viewModel.paymentMethod.value,
            latitudeApp = viewModel.latitude,
            longitudeApp = viewModel.longitude,
            merchantId = dataRequest.merchantId?.toString(),
            utcTimestamp = result.timeStamp?.toLongOrNull(),
            responseCode = result.responseCode.toString(),
            transactionErrorMessage = responseMessage,
            methodName = "payService",
            transactionId = result.transactionId,
            requestPayResponse = result.convertObjectToString(),
            requestPayHeaderAndBody = dataRequest.convertObjectToString(),
            datecard = datePayment,
            cardNumber = last4,
            adicionalInfoIruu = result.responseMessage
        )

        when {
            result.responseCode != 0 -> {
                viewModel.hideLoader()

                // The retry path is taken only when retryPayment exists and retryOnline is true.
                // It stores transId and raises the internal-loader flag before calling
                // showLoaderInternal(), and shows no error.
                if (result.retryPayment != null && result.retryPayment!!.retryOnline) {
                    viewModel.showLoaderInternal.value = true
                    viewModel.transactionid = result.transId
                    viewModel.showLoaderInternal()
                } else {
                    // The error type keeps responseCode only when it is -1 or 1, and any other
                    // failure code becomes type 2, so 57 gives 2. The bundle flag marks the error
                    // as coming from a commerce payment.
                    viewModel.showError(
                        AppError(
                            if (result.responseCode == -1 || result.responseCode == 1) result.responseCode else 2,
                            result.responseSubject,
                            result.responseMessage,
                            null,
                            bundleOf("PAY_SERVICE_COMMERCE_ERROR" to true)
                        )
                    )
                }
            }

            else -> {
                val resultRequest = Gson().toJson(result)
                viewModel.hideLoader()
                // commercePaymentInfo is dereferenced with !! on success. A blank or missing 3DS
                // URL means no challenge is pending.
                if (result.commercePaymentInfo!!.url3dsChallenge.isNullOrBlank()) {
                    // The success dialog is built here but shown only if the confirmation callback
                    // reports no error.
                    val appError = AppError(
                        0,
                        result.responseSubject,
                        result.responseMessage,
                        null,
                        bundleOf(
                            "TYPE_REQUEST_TAG" to "TYPE_REQUEST_TUNO_TAG",
                            "DATA_RESPONSE" to result,
                            "NUMBER_AUTH" to datePayment,
                            "DATA_CARD" to viewModel.preferences.tarjetaBase
                        )
                    )
                    // Sends the serialized response with the request's externalId as the original
                    // transaction id and a fixed payment method code. The callback ignores its
                    // Boolean and String arguments and decides only on the error.
                    SDKClaroApiDelegate.commercePaymentConfirmation(
                        responseCode = result.responseCode.toString(),
                        errorDescription = result.responseMessage,
                        authorizationId = datePayment,
                        originalTrxId = dataRequest.externalId,
                        paymentMethod = "99",
                        claroId = viewModel.preferences.claroID,
                        msisdn = viewModel.preferences.mdn,
                        commercePaymentData = resultRequest
                    ) { _: Boolean, _: String?, error: Throwable? ->
                        viewModel.hideLoader()
                        if (error == null) {
                            viewModel.showError(
                                appError
                            )

                        } else if (error is MiniAppCanceled) {
                            // The two cancellation errors map to the view model's prepared
                            // dialogs, and any other throwable shows serverError.
                            viewModel.showError(viewModel.miniAppCanceled)
                        } else if (error is MiniAppCancelError) {
                            viewModel.showError(viewModel.cancelMiniAppError)
                        } else {
                            viewModel.showError(viewModel.serverError)
                        }
                    }
                } else {
                    // 3DS challenge pending: show the result after a short delay
                    viewModel.showLoader_2.postValue(1)
                    // showLoader_2 is set to 1 now and back to 0 when this block runs 5000 ms
                    // later on the main looper. NUMBER_AUTH here can be null rather than empty.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.showLoader_2.postValue(0)
                        viewModel.showError(
                            AppError(
                                0,
                                result.responseSubject,
                                result.responseMessage,
                                null,
                                bundleOf(
                                    "TYPE_REQUEST_TAG" to "TYPE_REQUEST_TUNO_TAG",
                                    "DATA_RESPONSE" to result,
                                    "NUMBER_AUTH" to result.commercePaymentInfo?.authorizationId,
                                    "DATA_CARD" to viewModel.preferences.tarjetaBase
                                )
                            )
                        )
                    }, 5000)
                }
            }
        }
    }

    /**
     * The loader is hidden before logging. The event uses methodName payCommerce, where onResult
     * uses payService.
     */
    override fun onError(throwable: Throwable) {
        TLog.e(PayServicesViewModel.TAG, throwable.message, throwable)
        viewModel.hideLoader()
        viewModel.eventLog.setEvent(
            eventName = "E5-PAY-COMMERCE-02-PMT-SER",
            transactionAmount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim().toDouble(),
            transactionCost = viewModel.nTotalCommission,
            isResponse = true,
            transactionAmountSuccess = false,
            paymentMethod = viewModel.paymentMethod.value,
            latitudeApp = viewModel.latitude,
            longitudeApp = viewModel.longitude,
            merchantId = dataRequest.merchantId?.toString(),
            methodName = "payCommerce",
            exceptionMessage = throwable.message,
            exception = throwable.cause.convertObjectToString(),
            requestPayResponse = (throwable.getErrorResponse()).convertObjectToString(),
            requestPayHeaderAndBody = dataRequest.convertObjectToString()
        )
        // errorResponse decides what the user sees. The HTTP error body is logged afterwards, and
        // only for an HttpException.
        viewModel.errorResponse(throwable)
        if (throwable is HttpException) TLog.e(PayServicesViewModel.TAG, throwable.response()!!.errorBody()!!.string())
    }
}
