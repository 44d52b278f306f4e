/*
 * Runs once a session token is ready for a commerce payment. It stamps the web session id on the
 * shared request, logs a request event, attaches the chosen card and sends the payment, with
 * PayCommerceCallback handling the reply.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.cardToMap

class PayCommerceTokenHandler(
    private val dataRequest: CommercePayBody,
    private val viewModel: PayServicesViewModel,
    private val platform: String,
    private val sessionId: String,
    private val cvvParam: String?,
) : (String?) -> Unit {
    /**
     * A null token is sent to payCommerce as an empty string.
     */
    override fun invoke(accountCreateToken: String?) {

        // The session is written into the shared request before logging; the card, with its CVV,
        // only after it, so the card's data stays out of the event log.
        dataRequest.accountHolder?.accountCreateWebSessionID = sessionId

        // Logged as a request event, with no isResponse and with success preset to true. The
        // platform string is recorded as dc.
        viewModel.eventLog.setEvent(
            eventName = "E5-PAY-COMMERCE-01-PMT-SER",
            transactionAmount = viewModel.amountTotal.value!!.replace("$", "").replace(",", "").trim().toDouble(),
            transactionCost = viewModel.nTotalCommission,
            paymentMethod = viewModel.paymentMethod.value,
            latitudeApp = viewModel.latitude,
            longitudeApp = viewModel.longitude,
            merchantId = dataRequest.merchantId?.toString(),
            methodName = "payCommerce",
            paymentMean = dataRequest.paymentChannel.toString(),
            dc = platform,
            transactionAmountSuccess = true,
            requestPayHeaderAndBody = dataRequest.convertObjectToString()
        )
        // cardToMap gets the card chosen in t1PagosRepository and the CVV, or an empty string when
        // cvvParam is null.
        dataRequest.accountHolder?.card = cardToMap(viewModel.t1PagosRepository.getChosenCard(), cvvParam.orEmpty())
        viewModel.paymentRepository.payCommerce(
            token = accountCreateToken ?: "",
            body = dataRequest,
            callBack = PayCommerceCallback(viewModel, dataRequest)
        )
    }
}
