/*
 * Sign-in result handler for the service flow: a result restarts the session check through
 * PayServiceUserHandler, and an error closes the loader and shows the connection error.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.obderia.sdk.core.Callback

@Suppress("FunctionName")
class PayServiceTransferCallback(
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val dataRequest: ServicesPayBody,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val cvv: String,
    private val platform: String
) : Callback<String> {
    /**
     * The result string is not used; the user comes from the new session check instead.
     */
    override fun onResult(result: String) {
        viewModel.checkUserSession(
            PayServiceUserHandler(viewModel, pin, dataRequest, dataRequestTransfer, cvv, platform)
        )
    }

    override fun onError(throwable: Throwable) {
        // The loader is hidden before the error is shown.
        viewModel.hideLoader()
        viewModel.showError(viewModel.connectionError)
    }
}
