/*
 * Receives the session check's user for the service flow and, when there is one, validates the PIN
 * with PayServiceOnResultAction as the follow-up that pays.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.obderia.sdk.core.domain.User

@Suppress("FunctionName")
internal class PayServiceUserHandler(
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val dataRequest: ServicesPayBody,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val cvv: String,
    private val platform: String
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // With a null user nothing happens here: no sign-in is started and no error is shown.
        user?.let {
            // The same PIN goes to the validation and to the payment that follows it.
            viewModel.validateTransferPin(
                pin,
                it,
                PayServiceOnResultAction(
                    viewModel,
                    dataRequest,
                    dataRequestTransfer,
                    pin,
                    cvv,
                    platform
                )
            )
        }
    }
}
