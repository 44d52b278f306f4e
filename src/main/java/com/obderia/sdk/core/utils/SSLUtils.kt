/*
 * Keeps a server certificate cached in the app cache directory and loads it as an X.509
 * Certificate. getCertificate first calls shouldUpdateCert, which compares the remote date from
 * CertificateData with the date saved under CERTIFICATE_LAST_DATE. If the dates differ or a forced
 * update is flagged, the file is downloaded from the URL built by getUrlCert and written over the
 * cached copy, and the new date is saved. The cached file is then parsed whether or not the
 * download worked. A separate helper converts a WebView SslCertificate into the same Certificate
 * type.
 */
package com.obderia.sdk.core.utils

import android.content.Context
import android.net.http.SslCertificate
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.getStringPreferences
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.entity.CertificateData
import com.obderia.sdk.utils.TLog
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

class SSLUtils(private var context: Context) {

    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * Returns null if the cached file is missing or cannot be parsed. Errors are logged, not
     * thrown.
     */
    fun getCertificate(): Certificate? {
        val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
        val certificateData = CertificateData(context)
        var inputStream: InputStream? = null
        var caInput: Certificate? = null

        try {
            val cf = CertificateFactory.getInstance("X.509")
            val url = getUrlCert()

            if (shouldUpdateCert()) {
                TLog.i("SSLUtils", "SSLUtils: update cert")
                try {
                    // The whole body is read into memory before the old file is deleted, so a
                    // failed download leaves the previous cached copy in place.
                    val bytes = URL(url).openStream().use { input ->
                        TLog.i("SSLUtils", "SSLUtils: file download")
                        input.readBytes()
                    }
                    val appCacheDir = context.cacheDir.absolutePath
                    // Deleting the file also clears the stored date, which is set again below once
                    // the new file has been written.
                    ServiceUtils.clearCacheCertificate(context, appCacheDir)
                    val file = File(context.cacheDir, ServiceUtils.CERTIFICATE_NAME)

                    FileOutputStream(file).use { output ->
                        output.write(bytes)
                    }

                    TLog.i("SSLUtils", "SSLUtils: FILE SAVED")
                    // Saving the remote date makes the next shouldUpdateCert return false, unless
                    // forceUpdate is set.
                    appPreferenceRepository.setOrDeletePreference(certificateData.info?.android?.updated, "CERTIFICATE_LAST_DATE")
                } catch (e: Exception) {
                    TLog.e("SSLUtils", e, "exception")
                }
            }

            // Reached even when the download failed, so an older cached copy is still used if one
            // exists.
            inputStream = BufferedInputStream(FileInputStream(context.cacheDir.toString() + "/" + ServiceUtils.CERTIFICATE_NAME))

            caInput = cf.generateCertificate(inputStream)
            inputStream.close()

        } catch (e: Exception) {
            TLog.e("ERROR CA", e.message.toString())
        } finally {
            inputStream?.close()
        }

        return caInput
    }

    /**
     * Reads the encoded certificate bytes that SslCertificate.saveState puts into its bundle and
     * parses them. Returns null if the bytes are absent or cannot be parsed.
     */
    fun convertSSLCertificateToCertificate(sslCertificate: android.net.http.SslCertificate): Certificate? {
        val bundle = android.net.http.SslCertificate.saveState(sslCertificate)
        val bytes = bundle.getByteArray("x509-certificate")
        if (bytes != null) {
            try {
                val certFactory = CertificateFactory.getInstance("X.509")
                return certFactory.generateCertificate(ByteArrayInputStream(bytes))
            } catch (e: CertificateException) {
                TLog.e("SSLUtils", e, "exception")
            }


        }
        return null
    }

    private fun shouldUpdateCert(): Boolean {
        val appPreferenceRepository = AppPreferenceRepository.getInstance(context)
        val certificateData = CertificateData(context)
        val localDate = appPreferenceRepository.getStringPreferences("CERTIFICATE_LAST_DATE", "")
        var forceUpdate = certificateData.info?.android?.forceUpdate ?: false

        // Without remote Android info there is never an update. With that info, any mismatch
        // between the local and remote dates triggers one.
        val shouldUpdate = certificateData.info?.android?.let {
            TLog.i("SSLUtils", "remoteDate: ${it.updated}")
            forceUpdate || localDate != it.updated
        } ?: false

        TLog.i("SSLUtils", "localDate: $localDate")
        TLog.i("SSLUtils", "forceUpdate: $shouldUpdate")

        return shouldUpdate
    }

    private fun getUrlCert():String{
        val certificateData = CertificateData(context)
        // A path from the remote info overrides the configured base URL. The fixed file path is
        // appended directly, so the base must end with a slash.
        var url = certificateData.info?.android?.path ?: appConfiguration.certFileUrl.baseUrl

        return "${url}certificados/transfer-com.pem"
    }

}
