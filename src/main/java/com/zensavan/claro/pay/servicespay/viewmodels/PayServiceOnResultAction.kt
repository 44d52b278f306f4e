/*
 * Defers a service payment: invoke passes the body, transfer body, PIN, CVV and platform captured
 * at construction to payServiceWithChosenMethod.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody

@Suppress("FunctionName")
internal class PayServiceOnResultAction(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val pin: String,
    private val cvv: String,
    private val platform: String
) : () -> Unit {
    /**
     * PayServiceUserHandler gives this to validateTransferPin as the step to run once the session
     * check has found a user.
     */
    override fun invoke() = payService()

    private fun payService() {
        viewModel.payServiceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
