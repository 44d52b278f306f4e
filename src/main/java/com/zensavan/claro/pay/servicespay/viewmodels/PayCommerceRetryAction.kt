/*
 * Holds the arguments of a commerce payment and, on each invoke, passes them unchanged to
 * payCommerceWithChosenMethod, the same call PayCommerceOnResultAction makes.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody

@Suppress("FunctionName")
internal class PayCommerceRetryAction(
    private val viewModel: PayServicesViewModel,
    private val dataRequest: CommercePayBody,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val pin: String,
    private val cvv: String,
    private val platform: String
) : () -> Unit {
    /**
     * PayCommerceUserHandler gives this to validateTransferPin when a user already exists, so no
     * sign-in step comes first.
     */
    override fun invoke() = payCommerce()

    private fun payCommerce() {
        viewModel.payCommerceWithChosenMethod(dataRequest, dataRequestTransfer, pin, cvv, platform)
    }
}
