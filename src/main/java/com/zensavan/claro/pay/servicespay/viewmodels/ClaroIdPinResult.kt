/*
 * Turns a PIN validation result into the next step: success runs the supplied continuation, while
 * failure logs the error, hides the loader and shows the view model's nipError.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog

class ClaroIdPinResult(private val callback: () -> Unit, private val viewModel: PayServicesViewModel): (SDKClaroApiDelegate.Result<String>) -> Unit{
    override fun invoke(result: SDKClaroApiDelegate.Result<String>) {
        if (result.success)
            callback()
        else {
            TLog.e(PayServicesViewModel.TAG, result.error, result.error?.message)
            viewModel.hideLoader()
            viewModel.showError(viewModel.nipError)
        }
    }
}
