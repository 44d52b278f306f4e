package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

/**
 * Sign-in result handler for the commerce flow; it checks the session again and validates the PIN
 * for the user that the sign-in left, not the one captured at construction.
 */
@Suppress("FunctionName")
class PayCommerceTransferCallback(
    private val user: User?,
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val dataRequest: CommercePayBody,
    private val dataRequestTransfer: TransferCommercePayBody,
    private val cvv: String,
    private val platform: String
) : Callback<String> {
    /**
     * The result string is not used; payment proceeds only if the re-check finds a user.
     */
    override fun onResult(result: String) {
        viewModel.checkUserSession { signedUser ->
            signedUser?.let {
                viewModel.validateTransferPin(
                    pin,
                    it,
                    PayCommerceOnResultAction(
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

    /**
     * Sign-in errors are ignored here: no loader or error message is changed.
     */
    override fun onError(throwable: Throwable) = Unit
}
