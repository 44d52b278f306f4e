/*
 * Starts the service payment once a token arrives. It logs the outgoing request as a successful
 * E5-PAY-SERVICE-01 event, then calls paymentRepository.getServiceResponse, and
 * ServiceResponseCallback handles the outcome. The same masked request string goes to this event
 * and to the callback, so the request and response log entries match. The transaction id is read
 * from eventLog.getTrackTxId() after this first event is set.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody

internal class ServiceTokenHandler(
    private val viewModel: PayServicesViewModel,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val amount: String,
    private val dataRequest: ServicesPayBody,
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // Only used for the event log, so the token itself is kept out of it
        val requestService = "{transferServicesPayRequest:" +
            dataRequestTransfer.convertObjectToString() + ",token:****}"
        // Logged as successful before the call is made; the real outcome is logged separately by
        // ServiceResponseCallback under E5-PAY-SERVICE-02.
        viewModel.eventLog.setEvent(
            idEvent = "E5-PAY-SERVICE-01-PMT-SER",
            amount = amount.toDouble(),
            commission = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value as String?,
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            idServicePay = dataRequest.serviceId,
            traceID = dataRequestTransfer.otpAuthorizationId,
            methodName = "payServiceResponse",
            URL_ENVIROMENT = "GET_SERVICE_URL",
            locationConsents = dataRequest.paymentChannel.toString(),
            isSuccess = true,
            request = requestService,
        )

        // The real token, possibly null, goes only to this call.
        viewModel.paymentRepository.getServiceResponse(
            transferServicesPayRequest = dataRequestTransfer,
            token = token,
            transactionId = viewModel.eventLog.getTrackTxId(),
            callback = ServiceResponseCallback(
                viewModel = viewModel,
                amount = amount,
                dataRequest = dataRequest,
                requestService = requestService,
            )
        )
    }
}
