/*
 * Handles a failed fingerprint request by hiding the loader, then showing the view model's
 * deviceFingerError.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

class DeviceFingerprintFailure(
    private val viewModel: PayServicesViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.hideLoader()
        viewModel.showError(viewModel.deviceFingerError)
    }
}
