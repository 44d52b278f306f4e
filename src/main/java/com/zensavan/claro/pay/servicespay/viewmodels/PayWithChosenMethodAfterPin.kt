/*
 * Makes the same deferred payServiceWithChosenMethod call as PayWithChosenMethod, but pin and cvv
 * are non-null Strings, as supplied by NipValidationCallback.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody

class PayWithChosenMethodAfterPin(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: ServicesPayBody?,
    private val dataRequestTransfer: TransferServicesPayBody?,
    private val pin: String,
    private val cvv: String,
    private val platform: String
): () -> Unit {
    /**
     * Both request bodies are passed on as given, even if null.
     */
    override fun invoke() {
        viewModel.payServiceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
