/*
 * Sends the commerce payment once a token is available, after the OTP charge has filled in the
 * transfer body. It logs a request event and then calls paymentRepository.getCommerceResponse with
 * PayCommerceResultCallback. That callback reuses the same masked request string in its response
 * log.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody

class PayCommerceTokenFunction (
    private val dataRequestTransfer: TransferCommercePayBody,
    private val viewModel: PayServicesViewModel,
    private val dataRequest: CommercePayBody
) : Function1<String, Unit>{

    override fun invoke(token: String) {
        // The token is left out of the logged request
        val requestCommerce =
            "{transferCommercePayRequest:${dataRequestTransfer.convertObjectToString()}, token " + "***}"
        // The logged authorizationCode is the otpAuthorizationId that ChargeOtpCallback stored.
        // The amount has '$' and commas stripped, so '$1,250.00' becomes 1250.0. The event is
        // recorded before the request goes out.
        viewModel.eventLog.setEvent(
            typeEvent = "E5-PAY-COMMERCE-01-PMT-SER",
            latitude = viewModel.latitude,
            longitude = viewModel.longitude,
            amount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim()
                .toDouble(),
            totalCommission = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value,
            authorizationCode = dataRequestTransfer.otpAuthorizationId,
            merchant = dataRequest.paymentChannel.toString(),
            urL =  viewModel.eventLog.getURL("GET_COMMERCE_URL"),
            typeRequest = "payCommerceResponse",
            status = true,
            commerceId = dataRequest.merchantId,
            request = requestCommerce
        )
        viewModel.paymentRepository.getCommerceResponse(
            dataRequestTransfer,
            token,
            PayCommerceResultCallback(viewModel, dataRequest, requestCommerce,dataRequestTransfer)
        )
    }
}
