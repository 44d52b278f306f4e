/*
 * Serves the app-bundled pinning certificates as a CertificateInAppSource: every read of either
 * property opens a raw resource afresh, reads all its bytes and returns them Base64-encoded.
 */
package com.obderia.sdk.core_banking.data.ssl

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64

import com.calrifen.sdk.zaldedex.core.ssl.CertificateInAppSource
import com.obderia.sdk.core_banking.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.InputStream

import javax.inject.Inject

class ZaldedexCertificateInAppSource @Inject constructor(
    @ApplicationContext private val context: Context
) : CertificateInAppSource {

    override val primaryCert: String get() {
        return getRawResoureAsBase64String(R.raw.zaldedex_prod)
    }

    override val secondaryCert: String get() {
        return getRawResoureAsBase64String(R.raw.zaldedex_prod)
    }

    @SuppressLint("Recycle", "UseKtx")
    private fun getRawResoureAsBase64String(id: Int): String {
        val inputStream: InputStream = context.resources.openRawResource(id)
        // NO_WRAP yields a single line with no line breaks; use closes the stream after reading,
        // even when readBytes throws.
        return Base64.encodeToString(inputStream.use { it.readBytes() }, android.util.Base64.NO_WRAP)
    }
}
