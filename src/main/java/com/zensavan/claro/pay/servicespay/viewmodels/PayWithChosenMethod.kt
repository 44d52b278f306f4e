/*
 * Wraps a payServiceWithChosenMethod call to run later, capturing both optional request bodies,
 * the nullable pin and cvv, and the platform.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody

class PayWithChosenMethod(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody?,
    private val dataRequestTransfer: TransferServicesPayBody?,
    private val pin: String?,
    private val cvv: String?,
    private val platform: String
): () -> Unit{
    /**
     * Each call reuses the same captured values, so calling it twice calls
     * payServiceWithChosenMethod twice.
     */
    override fun invoke() {
        viewModel.payServiceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
