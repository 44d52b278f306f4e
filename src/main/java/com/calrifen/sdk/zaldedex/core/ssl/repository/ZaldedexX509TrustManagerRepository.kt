/*
 * Turns certificates from ZaldedexCertificateRepository into X509 trust managers, parsing each
 * stream with CertificateUtils. The primary trust manager is cached in trustManager, and fetching
 * the secondary one clears that cache. A missing certificate stream raises CertificateException.
 */
package com.calrifen.sdk.zaldedex.core.ssl.repository

import com.calrifen.sdk.zaldedex.core.ssl.ZaldedexCertificateRepository
import com.calrifen.sdk.zaldedex.core.utils.CertificateUtils
import java.security.cert.CertificateException
import javax.inject.Inject
import javax.net.ssl.X509TrustManager

class ZaldedexX509TrustManagerRepository @Inject internal constructor(
    private val certificateRepository: ZaldedexCertificateRepository,
    private val certificateUtils: CertificateUtils
) : X509TrustManagerRepository {

    private var trustManager: X509TrustManager? = null

    override fun getPrimaryTrustManager(): X509TrustManager? {
        if (trustManager != null) {
            return trustManager
        }
        val inputStream = certificateRepository.getPrimaryCertificate()
            ?: throw CertificateException()

        val certificate = certificateUtils.certificateOf(inputStream)
        // A null result is stored as well, which leaves the cache empty so the next call parses
        // the certificate again.
        return certificateUtils.x509TrustManagerOf(certificate).apply {
            trustManager = this
        }
    }

    override fun getSecondaryTrustManager(): X509TrustManager? {
        // Dropping the cache makes the next getPrimaryTrustManager call rebuild from the primary
        // certificate instead of returning the old instance.
        trustManager = null

        val inputStream = certificateRepository.getSecondaryCertificate()
            ?: throw CertificateException()
        val certificate = certificateUtils.certificateOf(inputStream)
        return certificateUtils.x509TrustManagerOf(certificate)
    }

    override fun updateSecondaryTrustManager() {
        certificateRepository.pullSecondaryCertificateFromRemote()
    }

}
