/*
 * Implements SSLUtils by parsing X.509 data with CertificateFactory. getCertificate reads a fixed
 * file name under the injected cache path. The converter takes the encoded bytes from the Bundle
 * that SslCertificate.saveState builds. Parsing errors are logged and turned into a null result
 * rather than thrown.
 */
package com.calrifen.sdk.opm.utils.ssl

import android.net.http.SslCertificate
import com.calrifen.sdk.opm.utils.log.TLog
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.inject.Inject
import javax.inject.Named

/**
 * mCachePath comes from the injection binding named CACHE_PATH; the certificate file must sit
 * directly inside that directory.
 */
internal class SSLUtilsImpl @Inject constructor(@Named("CACHE_PATH") private val mCachePath: String) :
    SSLUtils {

    /** Loads the server certificate stored in the cache directory */
    override fun getCertificate(): Certificate? {
        return try {
            val cf = CertificateFactory.getInstance("X.509")
            val caInput: InputStream =
                BufferedInputStream(FileInputStream("$mCachePath/cp_transfer_server.crt"))
            // use closes the stream even on the early return, which leaves getCertificate directly
            // because use is inline.
            caInput.use {
                return cf.generateCertificate(caInput)
            }
        } catch (e: Exception) {
            // A missing file, an unreadable file or bad certificate data all end here and produce
            // null.
            TLog.e("ERROR CA", e.message.toString())
            return null
        }
    }

    /** Convert one SSL certificate instance in the format of X.509 certificate */
    override fun convertSSLCertificateToCertificate(sslCertificate: SslCertificate?): Certificate? {
        var certificate: Certificate? = null
        val bundle = SslCertificate.saveState(sslCertificate)
        // With no bytes under this key, nothing is parsed and null is returned.
        val bytes: ByteArray? = bundle.getByteArray("x509-certificate")
        if (bytes != null) {
            try {
                val certFactory = CertificateFactory.getInstance("X.509")
                val x509Cert =
                    certFactory.generateCertificate(ByteArrayInputStream(bytes))
                certificate = x509Cert
            } catch (e: CertificateException) {
                TLog.e("SSLUtils", "exception: " + e.message.toString())
            }
        }
        return certificate
    }
}
