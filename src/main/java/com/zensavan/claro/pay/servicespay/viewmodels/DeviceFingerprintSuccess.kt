/*
 * Writes the client id, fingerprint and payment route into a GeneralRequestPayments request, then
 * calls resp with an empty string.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.GeneralRequestPayments

class DeviceFingerprintSuccess(
    private val request:Any,
    private val resp: (String) -> Unit,
    private val clientId: String,
    private val platform: String
): (String?) -> Unit{
    override fun invoke(fingerprint: String?) {
        // Requests of any other type are left unchanged, but resp still runs.
        when (request) {
            is GeneralRequestPayments -> {
                request.clientIdT1 = clientId
                // A null fingerprint is stored as an empty string.
                request.deviceFingerprint = fingerprint.orEmpty()
                request.paymentRoute = platform
            }
        }
        resp("")
    }
}
