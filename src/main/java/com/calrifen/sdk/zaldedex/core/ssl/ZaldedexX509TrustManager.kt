/*
 * Acts as the X.509 trust manager for TLS connections, delegating to primary and secondary trust
 * managers from X509TrustManagerRepository. Server chains are checked against the primary first
 * and then the secondary. Client chains and accepted issuers use only the primary. A missing trust
 * manager surfaces as a CertificateException.
 */
package com.calrifen.sdk.zaldedex.core.ssl

import com.calrifen.sdk.zaldedex.core.ssl.repository.X509TrustManagerRepository

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.inject.Inject
import javax.net.ssl.X509TrustManager

internal class ZaldedexX509TrustManager @Inject constructor(
    private val trustManagerHelper: X509TrustManagerRepository
) : X509TrustManager {

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        // Throws CertificateException if no primary trust manager exists, because client chains
        // have no secondary fallback.
        return getDefaultTrustManager().checkClientTrusted(chain, authType)
    }

    // Falls back to the secondary trust manager; if that also rejects the chain, it is refreshed before rethrowing.
    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        try {
            return getDefaultTrustManager().checkServerTrusted(chain, authType)
        } catch (exception: CertificateException) {
            try {
                return getFailbackTrustManager().checkServerTrusted(chain, authType)
            } catch (exception: CertificateException) {
                // The exception rethrown is the secondary's, so the primary's failure is dropped.
                updateFailbackTrustManager()
                throw exception
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        // With no primary trust manager, this reports no accepted issuers instead of throwing.
        return try {
            getDefaultTrustManager().acceptedIssuers
        }catch (exception: CertificateException){
            emptyArray()
        }
    }

    @Throws(CertificateException::class)
    private fun getDefaultTrustManager(): X509TrustManager {
        return trustManagerHelper.getPrimaryTrustManager()
            ?: throw CertificateException("ZaldedexTrustManager not found")
    }

    @Throws(CertificateException::class)
    private fun getFailbackTrustManager(): X509TrustManager {
        return trustManagerHelper.getSecondaryTrustManager()
            ?: throw CertificateException("ZaldedexTrustManager not found")
    }

    private fun updateFailbackTrustManager(){
        trustManagerHelper.updateSecondaryTrustManager()
    }
}
