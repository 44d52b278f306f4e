/*
 * Handles a user-info-lite JSON response. It saves the raw string and the time it arrived in app
 * preferences, then parses it with Moshi into a ClaroIdUser and passes that user, or null, to
 * onNext.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

/**
 * Callback encargado de guardar la respuesta de user info lite y convertirla a un [ClaroIdUser].
 */
private class UserInfoLiteOnNext(
    private val onNext: (user: ClaroIdUser?) -> Unit,
    private val preferenceRepository: AppPreferenceRepository
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        TLog.d(ClaroIdRepository.TAG, "userLite onNext: $value")
        var user: ClaroIdUser? = null
        // Only a non-null response is saved and parsed. A null response leaves the preferences
        // untouched and delivers null.
        value?.let {
            preferenceRepository.setUserInfoLiteCurrentTime(System.currentTimeMillis())

            val moshi: Moshi = Moshi.Builder().build()
            // The time and the string are stored before parsing, so they are kept even if fromJson
            // throws on malformed JSON. In that case onNext is never called.
            preferenceRepository.setUserInfoLite(it)
            // A JSON literal null also parses to null here, which then reaches onNext.
            user = moshi.adapter(ClaroIdUser::class.java).fromJson(it)
        } ?: kotlin.run {
            user = null
        }
        onNext(user)
    }
}

internal fun ((ClaroIdUser?) -> Unit).getUserInfoLiteSdkNext(preferenceRepository: AppPreferenceRepository): (String?) -> Unit =
    UserInfoLiteOnNext(this, preferenceRepository)
