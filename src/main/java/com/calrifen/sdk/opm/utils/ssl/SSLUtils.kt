/*
 * Declares two ways to get a certificate: loading a stored one, and converting a platform
 * SslCertificate. Both return null when no certificate can be produced.
 */
package com.calrifen.sdk.opm.utils.ssl

import android.net.http.SslCertificate
import java.security.cert.Certificate

interface SSLUtils {

    fun getCertificate(): Certificate?
    fun convertSSLCertificateToCertificate(sslCertificate: SslCertificate?): Certificate?
}
