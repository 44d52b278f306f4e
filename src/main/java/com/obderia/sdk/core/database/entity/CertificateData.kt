/*
 * Loads a certificate description cached as JSON in app preferences, once, when the object is
 * built, and exposes it read-only through info. The preferences repository and the raw string are
 * lazy, but the init block forces both, so construction reads preferences at once.
 */
package com.obderia.sdk.core.database.entity

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.CertificateInfo
import java.io.IOException

class CertificateData(private val context: Context) {

    private val sharedPreferences by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    /**
     * Raw JSON stored under CERTIFICATE_KEY, or null when nothing was saved.
     */
    private val certificatesInfo by lazy {
        sharedPreferences.getDataPreferences().getString(CERTIFICATE_KEY, null)
    }

    /**
     * Assigned only in init, so later preference writes are not seen by an existing instance.
     */
    var info: CertificateInfo? = null
        private set

    init {
        // Restore the certificate info cached as JSON in preferences; unreadable JSON yields null
        info = if (certificatesInfo == null) {
            null
        } else {
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<CertificateInfo> =
                moshi.adapter(CertificateInfo::class.java)
            // Moshi reports malformed JSON syntax as an IOException subtype; JsonDataException is
            // a RuntimeException and is not caught here.
            try {
                jsonAdapter.fromJson(certificatesInfo!!)
            } catch (ioException: IOException) {
                null
            }
        }
    }

    companion object {
        const val CERTIFICATE_KEY = "CERTIFICATE_INFO"
        const val CERTIFICATE_DATE_KEY = "CERTIFICATE_LAST_DATE"
    }
}
