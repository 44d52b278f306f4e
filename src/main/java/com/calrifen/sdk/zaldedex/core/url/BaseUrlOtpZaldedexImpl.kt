/*
 * Reads the OTP API base url from the application's meta-data bundle each time baseUrlOtp is
 * accessed, with no caching. It throws NullPointerException when the bundle or the BASE_URL_OTP
 * key is absent.
 */
package com.calrifen.sdk.zaldedex.core.url

import android.content.pm.ApplicationInfo
import javax.inject.Inject

internal class BaseUrlOtpZaldedexImpl @Inject constructor(
    private val applicationInfo: ApplicationInfo,
) : BaseUrlOtpZaldedex {

    override val baseUrlOtp: String
        get() = attemptGetBaseUrlOtp()

    private fun attemptGetBaseUrlOtp(): String {

        val bundle = applicationInfo.metaData
            ?: throw NullPointerException("Missing meta-data $BASE_URL_OTP")
        return bundle.getString(BASE_URL_OTP)
            ?: throw NullPointerException("Missin meta-data $BASE_URL_OTP")
    }

    companion object {
        const val BASE_URL_OTP = "com.obderia.sdk.zaldedex.otp.base_url"
    }
}
