/*
 * Turns a four-argument alert callback into an AppError shown by the view model: a null code
 * becomes AppError.ERROR_GENERIC, a null message becomes empty, and extras is dropped.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Bundle
import com.obderia.sdk.core.utils.AppError

internal class ErrorDisplayCallback(
    private val viewModel: PayServicesViewModel,
) : (Int?, String?, String?, Bundle?) -> Unit {
    override fun invoke(code: Int?, subject: String?, message: String?, extras: Bundle?) {
        viewModel.showError(AppError(code ?: AppError.ERROR_GENERIC, subject, message.orEmpty(), null))
    }
}
