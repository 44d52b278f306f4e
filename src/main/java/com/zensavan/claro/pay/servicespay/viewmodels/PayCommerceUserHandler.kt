package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.obderia.sdk.core.domain.User

/**
 * Decides what happens after the transfer session check in the commerce flow.
 */
@Suppress("FunctionName")
internal class PayCommerceUserHandler(
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val dataRequest: CommercePayBody,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val cvv: String,
    private val platform: String
) : (User?) -> Unit {
    /**
     * With a session, the PIN is validated and the payment follows. Without one, sign-in starts
     * first, and its callback checks the session again before validating the PIN.
     */
    override fun invoke(user: User?) {
        user?.let {
            viewModel.validateTransferPin(
                pin,
                it,
                PayCommerceRetryAction(viewModel, dataRequest, dataRequestTransfer, pin, cvv, platform)
            )
        } ?: viewModel.startSignIn(
            PayCommerceTransferCallback(
                user = user,
                viewModel = viewModel,
                pin = pin,
                dataRequest = dataRequest,
                dataRequestTransfer = dataRequestTransfer,
                cvv = cvv,
                platform = platform
            )
        )
    }
}
