/*
 * Reads the OTP method list, stored in app preferences under otpMethods as a JSON array string,
 * and parses it with Moshi. Nothing is cached: each call builds a new Moshi instance and adapter
 * and reads the preference again.
 */
package com.zensavan.claro.pay.otp.data.local

import com.zensavan.claro.pay.otp.data.model.OtpMethodConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import javax.inject.Inject

class OtpConfigSource @Inject constructor(
    val appPreferenceRepository: AppPreferenceRepository
) {

    companion object {
        const val OTP_METHODS = "otpMethods"
    }

    fun getOtpMethodConfig(): List<OtpMethodConfig> {
        val listType = Types.newParameterizedType(
            MutableList::class.java,
            OtpMethodConfig::class.java
        )
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<List<OtpMethodConfig>> = moshi
            .adapter(listType)

        val otpMethodString = appPreferenceRepository.getDataPreferences().getString(
            OTP_METHODS,
            null
        )
        // A missing or blank preference is replaced by an empty JSON array, so parsing yields an
        // empty list instead of failing.
        val result = if (otpMethodString.isNullOrBlank()) "[]" else otpMethodString

        // A stored JSON null parses to null and falls back to an empty list, while malformed JSON
        // still throws from fromJson.
        return jsonAdapter.fromJson(result) ?: emptyList()
    }
}
