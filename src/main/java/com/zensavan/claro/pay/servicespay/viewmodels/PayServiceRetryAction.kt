/*
 * Holds a service payment's arguments and passes them unchanged to payServiceWithChosenMethod on
 * each invoke, the same call PayServiceOnResultAction makes.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody

@Suppress("FunctionName")
internal class PayServiceRetryAction(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val pin: String,
    private val cvv: String,
    private val platform: String
) : () -> Unit {
    /**
     * Each invoke sends another request with the same values, because nothing here is reset or
     * used up.
     */
    override fun invoke() = payService()

    private fun payService() {
        viewModel.payServiceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
