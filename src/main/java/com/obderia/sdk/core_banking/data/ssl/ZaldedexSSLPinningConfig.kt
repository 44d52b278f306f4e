/*
 * Tells the pinning layer which base URL to pin, with TLSv1.2 as the protocol.
 */
package com.obderia.sdk.core_banking.data.ssl

import com.calrifen.sdk.zaldedex.core.certificate.SSLPinningConfig
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import javax.inject.Inject

class ZaldedexSSLPinningConfig @Inject constructor(
    val appPreferenceRepository: AppPreferenceRepository
) : SSLPinningConfig {
    override val sslProtocol: String = "TLSv1.2"
    override fun shouldEnable(baseUrl: String): Boolean {
        // True only if the stored enable flag is set and baseUrl exactly matches the stored
        // Zaldedex URL; a trailing slash on just one side yields false.
        return if (appPreferenceRepository.getCertsslpEn()) {
            baseUrl == appPreferenceRepository.getBaseUrlZaldedex()
        } else {
            false
        }
    }
}
