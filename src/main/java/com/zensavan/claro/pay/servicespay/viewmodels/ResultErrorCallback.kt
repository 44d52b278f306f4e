/*
 * Shows a four-argument alert as an AppError whose code depends on the payment response. When the
 * view model's code list contains response.responseCode, the alert's own code is used; otherwise
 * typeParam is used. Extras pass through as the bundle, and a null message becomes empty.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.obderia.sdk.core.utils.AppError

internal class ResultErrorCallback(
    private val viewModel: PayServicesViewModel,
    private val response: TransferPaymentServiceResponse,
    private val typeParam: Int,
) : (Int, String?, String?, Bundle?) -> Unit {
    override fun invoke(code: Int, subject: String?, message: String?, extras: Bundle?) {
        viewModel.showError(
            AppError(
                if (viewModel.listCodeErrorTelcel.contains(response.responseCode as Any)) code else typeParam,
                subject,
                message.orEmpty(),
                null,
                bundle = extras,
            )
        )
    }
}
