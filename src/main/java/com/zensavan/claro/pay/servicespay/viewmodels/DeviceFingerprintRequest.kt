/*
 * For a given client id, requests a device fingerprint for the view model's mdn. The result goes
 * to DeviceFingerprintSuccess, which fills in the request, or to DeviceFingerprintFailure, which
 * shows an error.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintUtil

class DeviceFingerprintRequest(
    private val viewModel: PayServicesViewModel,
    private val request:Any,
    private val resp: (String) -> Unit,
    private val platform: String
): (String) -> Unit{
    override fun invoke(clientId: String) {
        viewModel.context.getDeviceFingerPrintUtil(
            viewModel.mdn,
            DeviceFingerprintSuccess(request,resp,clientId, platform),
            DeviceFingerprintFailure((viewModel)))
    }
}
