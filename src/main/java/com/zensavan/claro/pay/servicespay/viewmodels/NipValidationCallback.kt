/*
 * After a successful NIP call, validates the Claro ID PIN and passes PayWithChosenMethodAfterPin
 * as its continuation. The continuation carries the same request bodies, pin, cvv and platform.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.obderia.sdk.core.Callback

class NipValidationCallback(
    private val dataclaro: String?,
    private val viewModel: PayServicesViewModel,
    private val pin: String,
    private val dataRequest: ServicesPayBody?,
    private val dataRequestTransfer: TransferServicesPayBody?,
    private val cvv: String,
    private val platform: String
): Callback<String> {
    override fun onResult(result: String) {
        // Nothing happens when dataclaro is null. Its value is not otherwise read, so it only
        // decides whether PIN validation runs.
        dataclaro?.apply {
            viewModel.validateClaroIdPin(
                pin,
                PayWithChosenMethodAfterPin(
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

    /**
     * Errors are ignored, with no loader change and no message shown.
     */
    override fun onError(throwable: Throwable) {
    }

}
