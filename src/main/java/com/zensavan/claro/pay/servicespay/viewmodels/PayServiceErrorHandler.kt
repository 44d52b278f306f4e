/*
 * Adapts a four-argument error callback into a view-model error dialog. A null message becomes
 * empty, and the bundle is dropped.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle

import com.obderia.sdk.core.utils.AppError

class PayServiceErrorHandler(
    private val viewModel: PayServicesViewModel,
): (Int, String?, String?, Bundle?) -> Unit {
    override fun invoke(
        code: Int,
        subject: String?,
        message: String?,
        bundle: Bundle?
    ) {
        viewModel.showError(appError = AppError(code, subject, message.orEmpty(), null))
    }

}
