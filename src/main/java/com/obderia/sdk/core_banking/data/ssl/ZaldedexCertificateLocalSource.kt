/*
 * Persists the pinning certificates through AppPreferenceRepository as the CertificateLocalSource:
 * setters store null as an empty string and getters turn a blank stored value back into null, so
 * callers see either null or a non-blank cert.
 */
package com.obderia.sdk.core_banking.data.ssl

import com.calrifen.sdk.zaldedex.core.ssl.CertificateLocalSource
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

import javax.inject.Inject

class ZaldedexCertificateLocalSource @Inject constructor(
    private val appPreferenceRepository: AppPreferenceRepository
) : CertificateLocalSource {
    override var primaryCert: String?
        get() {
            return appPreferenceRepository.getZaldedexPrimaryCert().nullIfBlank()
        }
        set(inputStream) {
            appPreferenceRepository.setZaldedexPrimaryCert(inputStream.orEmpty())
        }

    override var secondaryCert: String?
        get() {
            return appPreferenceRepository.getZaldedexSecondaryCert().nullIfBlank()
        }
        set(inputStream) {
            appPreferenceRepository.setZaldedexSecondaryCert(inputStream.orEmpty())
        }

    /**
     * Whitespace-only values count as blank too, so a stored "  " reads back as null.
     */
    fun String.nullIfBlank(): String? {
        return if (isBlank()) null else this
    }
}
