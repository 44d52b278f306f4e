/*
 * Builds X509 certificates from streams, base-64 text or raw resources, and wraps a single
 * certificate in a trust manager. x509TrustManagerOf chains keyStoreOf, which puts the certificate
 * into an empty in-memory key store, with trustManagerFactoryOf, which initialises the platform's
 * default factory with that store. It then takes the first trust manager.
 */
package com.calrifen.sdk.zaldedex.core.utils

import android.content.res.Resources
import android.util.Base64
import androidx.annotation.RawRes
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class CertificateUtils @Inject constructor() {

    fun x509TrustManagerOf(certificate: Certificate): X509TrustManager? {
        val trustManagerFactory = trustManagerFactoryOf(keyStoreOf(certificate))
        // Returns null when the factory yields no trust managers or when the first one is not an
        // X509TrustManager.
        return trustManagerFactory.trustManagers.getOrNull(0) as? X509TrustManager
    }

    fun trustManagerFactoryOf(keyStore: KeyStore): TrustManagerFactory {
        return TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        ).apply { init(keyStore) }
    }

    fun keyStoreOf(certificate: Certificate): KeyStore {
        return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with a null stream and password creates an empty store, and this must happen
            // before any entry is set.
            load(null, null)
            // The single fixed alias means the store trusts exactly this one certificate.
            setCertificateEntry("ca", certificate)
        }
    }

    /**
     * Creates a [X509Certificate] from an [InputStream]
     * */
    fun certificateOf(inputStream: InputStream): X509Certificate {
        // Parse failures surface as CertificateException from generateCertificate.
        return CertificateFactory.getInstance("X.509")
            .generateCertificate(inputStream) as X509Certificate
    }

    /**
     * Creates a [X509Certificate] from a base-64 [String]
     * */
    fun certificateOf(base64: String, flags: Int = Base64.NO_WRAP): X509Certificate {
        val certificateBytes = decodeCertificate(base64, flags)
        return certificateOf(ByteArrayInputStream(certificateBytes))
    }

    /**
     * Creates a [X509Certificate] from a raw resource
     * @param resource a raw resource id
     * @param resources resolved from a [Context]
     * */
    fun certificateOf(@RawRes resource: Int, resources: Resources): X509Certificate {
        // The stream is closed on success and when parsing throws.
        return resources.openRawResource(resource).use { certificateOf(it) }
    }

    /**
     * Uses the same default flags as certificateOf(String), so the output decodes back through it.
     */
    fun encodeCertificate(certificate: ByteArray, flags: Int = Base64.NO_WRAP): String {
        return Base64.encodeToString(certificate, flags)
    }

    fun decodeCertificate(certificate: String, flags: Int): ByteArray {
        return Base64.decode(certificate, flags)
    }

}
