/*
 * Defers a commerce payment: each invoke calls payCommerceWithChosenMethod on the view model with
 * the body, transfer body, PIN, CVV and platform fixed at construction.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody

@Suppress("FunctionName")
internal class PayCommerceOnResultAction(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: CommercePayBody,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val pin: String,
    private val cvv: String,
    private val platform: String
) : () -> Unit {
    /**
     * PayCommerceTransferCallback gives this to validateTransferPin as the step to run once the
     * sign-in re-check finds a user.
     */
    override fun invoke() = payCommerce()

    private fun payCommerce() {
        viewModel.payCommerceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
