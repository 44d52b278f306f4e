/*
 * Shows an error for a failed CVV request, using the server's message when there is one and
 * connectionError's message otherwise.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.obderia.sdk.core.utils.AppError

class CvvErrorHandler(private val viewModel: PayServicesViewModel): (T1PagosResponse?) -> Unit {
    override fun invoke(responseError: T1PagosResponse?) {
        viewModel.showError(AppError("Error",
            responseError?.error?.message ?: viewModel.connectionError.message))
        // Only when http_code is 412, null is passed to setOrDeletePreference for the key returned
        // by getTARJETA_BASE_OBJECTO.
        if (responseError?.http_code == 412)
            viewModel.preferences.setOrDeletePreference(null,
                viewModel.preferences.getTARJETA_BASE_OBJECTO())
    }
}
