/*
 * Turns a commerce payment outcome into one shown AppError, hiding the loader first in every case.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCancelError
import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCanceled
import com.obderia.sdk.core.utils.AppError

internal class PayCommerceResultHandler(
    val viewModel: PayServicesViewModel,
    val noError: AppError
) : (Boolean, String?, Throwable?) -> Unit {
    override fun invoke(error: Boolean, response: String?, e: Throwable?) {
        this.viewModel.hideLoader()
        // With no throwable, noError is shown; the error flag and response string are not read.
        if(e == null) {
            this.viewModel.showError(this.noError)
        } else {
            // The two cancellation types get their own messages; any other throwable maps to
            // serverError.
            when(e) {
                is MiniAppCanceled -> {
                    this.viewModel.showError(this.viewModel.miniAppCanceled)
                }
                is MiniAppCancelError -> {
                    this.viewModel.showError(this.viewModel.cancelMiniAppError)
                }
                else -> {
                    this.viewModel.showError(this.viewModel.serverError)
                }
            }
        }
    }
}
