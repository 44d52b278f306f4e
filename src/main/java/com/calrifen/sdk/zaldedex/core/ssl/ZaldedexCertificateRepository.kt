/*
 * Resolves primary and secondary certificates, preferring the locally stored copy and falling back
 * to the in-app one. A fallback value is then saved locally, so later reads are served from the
 * local source. Writes skip null values, so a missing certificate never clears a stored one.
 */
package com.calrifen.sdk.zaldedex.core.ssl

import javax.inject.Inject

internal class ZaldedexCertificateRepository @Inject constructor(
    private val inAppSource: CertificateInAppSource,
    private val localSource: CertificateLocalSource,
    private val remoteSource: CertificateRemoteSource
) {

    /**
     * If local is null and in-app holds "A", then "A" is stored and returned, and the next call
     * returns "A" from local.
     */
    fun getPrimaryCertificate(): String? {
        val localCertificate = localSource.primaryCert
        if(localCertificate == null){
            val certificate: String? = inAppSource.primaryCert
            updatePrimaryCertificate(certificate)
            return certificate
        }
        return localCertificate
    }

    fun getSecondaryCertificate(): String? {
        val localCertificate = localSource.secondaryCert
        // Runs on every call, before the local check: a non-null remote primary certificate
        // overwrites the stored primary one.
        updatePrimaryCertificate(remoteSource.primaryCert)
        if(localCertificate == null){
            val certificate: String? = inAppSource.secondaryCert
            updateSecondaryCertificate(certificate)
            return certificate
        }

        return localCertificate
    }

    /**
     * Overwrites the stored secondary certificate with the remote one, unless the remote value is
     * null.
     */
    fun pullSecondaryCertificateFromRemote(){
        updateSecondaryCertificate(remoteSource.secondaryCert)
    }

    private fun updatePrimaryCertificate(certificate: String?){
        if(certificate != null){
            localSource.primaryCert = certificate
        }
    }

    private fun updateSecondaryCertificate(certificate: String?){
        if(certificate != null){
            localSource.secondaryCert = certificate
        }
    }
}
