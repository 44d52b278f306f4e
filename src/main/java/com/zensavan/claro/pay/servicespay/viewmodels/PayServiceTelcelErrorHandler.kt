/*
 * Shows a Telcel transfer error. The dialog type is the callback's code when result.responseCode
 * is in listCodeErrorTelcel, and typeParam otherwise. Subject and bundle pass through, and a null
 * message becomes empty.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle

import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.obderia.sdk.core.utils.AppError

class PayServiceTelcelErrorHandler(
    private val viewModel: PayServicesViewModel,
    private val result: TransferPaymentServiceResponse,
    private val typeParam: Int
): (Int, String?, String?, Bundle?) -> Unit {
    override fun invoke(
        code: Int,
        subject: String?,
        message: String?,
        bundle: Bundle?
    ) {
        viewModel.showError(
            AppError(
                type = if (viewModel.listCodeErrorTelcel.contains(result.responseCode)) code else typeParam,
                title = subject,
                message = message.orEmpty(),
                null,
                bundle
            )
        )
    }

}
