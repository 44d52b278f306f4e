/*
 * Shows an error dialog for a failed T1Pagos response.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.obderia.sdk.core.utils.AppError

internal class ContractAdelantoErrorHandler(
    val viewModel: PayServicesViewModel
) : (T1PagosResponse?) -> Unit {
    override fun invoke(response: T1PagosResponse?) {
        // Falls back to the connection error text when the response, its error or its message is
        // null.
        this.viewModel.showError(
            AppError(
                title = "Error",
                message = response?.error?.message ?: this.viewModel.connectionError.message
            )
        )
    }
}
