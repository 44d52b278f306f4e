/*
 * Handles the reply to the commerce payment request sent by PayCommerceTokenFunction and ends the
 * payment flow. Every reply or failure is logged first as a pay-commerce event. A mapped codeError
 * is parked in the view model's errorResponsePayment, which the failure branch shows and then
 * resets. A retryOnline failure switches to the internal loader and keeps the transaction id
 * instead of showing an error. A successful reply goes to
 * SDKClaroApiDelegate.commercePaymentConfirmation, with a prepared success AppError passed on
 * through PayCommerceResultHandler.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse
import com.google.gson.Gson
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NoInternetException

class PayCommerceResultCallback(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: CommercePayBody,
    private val requestCommerce: String,
    private val dataRequestTransfer: TransferCommercePayBody
) : Callback<TransferPaymentCommerceResponse> {

    /**
     * Unlike in the success path, the error dialog is shown before the event is logged.
     * NoInternetException gets errorInternet, and anything else gets connectionError.
     */
    override fun onError(throwable: Throwable) {
        TLog.d(PayServicesViewModel.TAG, throwable.message, throwable)
        viewModel.hideLoader()
        if (throwable is NoInternetException) {
            viewModel.showError(viewModel.errorInternet)
        } else {
            viewModel.showError(viewModel.connectionError)
        }
        // Only commas are removed from the amount here, so '1,250.00' is logged as 1250.0.
        viewModel.eventLog.setEvent(
            typeEvent = "E5-PAY-COMMERCE-02-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace(",","").toDouble(),
            totalCommission = viewModel.nTotalCommission,
            transferPayment = true,
            paymentMethod = viewModel.paymentMethod.value,
            merchantId = dataRequest.merchantId,
            errorMessage = throwable.message,
            errorCause = throwable.cause.convertObjectToString(),
            methodName = "getCommerceResponse",
            requestResponse = throwable.getErrorResponse().convertObjectToString(),
            urL = viewModel.eventLog.getURL("GET_COMMERCE_URL"),
            typeRequest = "payCommerceResponse",
            status = false,
            request = requestCommerce
        )
    }

    override fun onResult(result: TransferPaymentCommerceResponse) {
        // responseCode 0 is the only success. A timeStamp that is not numeric is logged as null
        // through toLongOrNull.
        val isSuccess = result.responseCode == 0
        val errorDescription = if (isSuccess) null else result.responseMessage
        // authorizationId is an empty string when commercePaymentInfo is missing. It can still be
        // null when the info exists without an id, and the confirmation call below turns that null
        // into an empty string.
        val authorizationId = if (result.commercePaymentInfo == null) "" else result.commercePaymentInfo?.authorizationId
        viewModel.eventLog.setEvent(
            typeEvent = "E5-PAY-COMMERCE-02-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace(",","").toDouble(),
            totalCommission = viewModel.nTotalCommission,
            transferPayment = true,
            paymentMethod = viewModel.paymentMethod.value,
            merchantId = dataRequest.merchantId,
            authorizationCode = authorizationId,
            errorDescription = errorDescription,
            httpResponseCode = result.responseCode.toString(),
            timestamp = result.timeStamp?.toLongOrNull(),
            statusDescription = result.responseMessage,
            urL = viewModel.eventLog.getURL("GET_COMMERCE_URL"),
            requestResponse = result.convertObjectToString(),
            typeRequest = "payCommerceResponse",
            request = requestCommerce,
            serviceId = result.transId,
            status = isSuccess,
        )
        // This mapping runs before the responseCode check, so it only prepares the error, and the
        // error is shown further down only on failure. The first button becomes OK, and a Cancel
        // title is set only when there are at least two buttons.
        result.codeError?.let {
            if (it.isNotEmpty()) {
                viewModel.notificationManager.findTypeError(result.codeError!!)?.let { responseError ->
                    viewModel.hideLoader()
                    viewModel.errorResponsePayment = AppError(
                        type = 1000,
                        title = responseError.subject,
                        message = responseError.message,
                        btnOkTitle = if (responseError.buttons.isNotEmpty()) responseError.buttons[0] else null,
                        btnCancelTitle = if (responseError.buttons.size > 1) responseError.buttons[1] else null,
                        icon = responseError.icon
                    )
                }
            }
        }
        if (result.responseCode != 0) {
            viewModel.hideLoader()
            // A retryOnline failure shows no error. It raises showLoaderInternal, stores the
            // transaction id on the view model and calls showLoaderInternal() before returning.
            result.retryPayment?.let {
                if (it.retryOnline) {
                    viewModel.showLoaderInternal.value = true
                    viewModel.transactionid=result.transId
                    viewModel.showLoaderInternal()
                    return
                }
            }

            // A parked mapped error takes priority over the fallback dialog and is cleared right
            // after it is shown.
            if (viewModel.errorResponsePayment != null) {
                viewModel.showError(viewModel.errorResponsePayment!!)
                viewModel.resetErrorResponse()
            }else{
                // Codes -1 and 1 are reported as they are, any other failure as 2
                val errorCode=if(result.responseCode ==-1 || result.responseCode ==1){
                    result.responseCode
                }else{
                    2
                }
                // The fallback dialog carries PAY_SERVICE_COMMERCE_ERROR in its bundle. Its type
                // follows the rule above, so -1 stays -1 while 5 becomes 2.
                viewModel.showError(
                    AppError(
                        type = errorCode,
                        title = result.responseSubject,
                        message = result.responseMessage,
                        null,
                        bundle = bundleOf("PAY_SERVICE_COMMERCE_ERROR" to true)
                    )
                )
            }
            return
        }
        // The whole response is serialized with Gson and sent as commercePaymentData. The AppError
        // of type 0 carries the response, the authorization number and preferences.tarjetaBase in
        // its bundle and is passed to PayCommerceResultHandler.
        val responseConfirmAsString = Gson().toJson(result)
        val appError = AppError(
            type = 0,
            title = result.responseMessage,
            message = "",
            null,
            bundle = bundleOf(
                "TYPE_REQUEST_TAG" to "TYPE_REQUEST_TRANSFER_TAG",
                "DATA_RESPONSE" to result,
                "NUMBER_AUTH" to authorizationId,
                "DATA_CARD" to viewModel.preferences.tarjetaBase
            )
        )
        // This call is reached only on success, so responseCode is always sent as '0'.
        // paymentMethod is fixed to '99', and originalTrxId comes from the transfer body's
        // externalId.
        SDKClaroApiDelegate.commercePaymentConfirmation(
            responseCode = result.responseCode.toString(),
            errorDescription = result.responseMessage,
            authorizationId = authorizationId.orEmpty(),
            originalTrxId = dataRequestTransfer.externalId,
            paymentMethod = "99",
            claroId = viewModel.preferences.claroID,
            msisdn = viewModel.preferences.mdn,
            commercePaymentData = responseConfirmAsString,
            onComplete = PayCommerceResultHandler(
                viewModel,
                appError
            )
        )
    }
}
