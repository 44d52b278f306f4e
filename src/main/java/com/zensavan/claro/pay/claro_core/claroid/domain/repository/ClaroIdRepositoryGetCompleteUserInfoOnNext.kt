/*
 * Handles the complete user-info response by first caching the raw JSON and its arrival time in
 * AppPreferenceRepository, then parsing it into UserInfoComplete with Moshi. The parsed object, or
 * null when the response or the parse is null, goes to the success callback.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import android.util.Log
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

/**
 * Callback método con UserInfoComplete
 */
internal class ClaroIdRepositoryGetCompleteUserInfoOnNext(
    private val success: (UserInfoComplete?) -> Unit,
    private val preferenceRepository: AppPreferenceRepository
) : (String?) -> Unit {

    override fun invoke(string: String?) {
        string?.let { responseString ->
            preferenceRepository.let {
                TLog.d(ClaroIdRepository.TAG, "getUserInfoComplete: $string")
                // The timestamp and the raw string are stored before parsing. The cache is
                // therefore updated even when parsing yields null or throws.
                it.setUserInfoCompleteCurrentTime(System.currentTimeMillis())
                it.setUserInfoComplete(responseString)
                val moshi = Moshi.Builder().build()
                val adapter: JsonAdapter<UserInfoComplete> =
                    moshi.adapter(UserInfoComplete::class.java)
                // Malformed JSON makes fromJson throw out of invoke, after the preferences were
                // written and without calling success. A literal JSON null instead reaches
                // success(null) below.
                val userInfo = adapter.fromJson(responseString)
                Log.i("UserInfo", " -> Se trabaja con el UserInfoComplete del servicio ************")
                userInfo?.let { userInfoComplete ->
                    TLog.d(ClaroIdRepository.TAG, "getUserInfoComplete parse:$userInfoComplete")
                    success(userInfoComplete)
                } ?: success(null)
            }
        } ?: success(null)
    }
}

/**
 * Builds the handler with the receiver as the success callback. Each handler shares the given
 * preference repository for its writes.
 */
internal fun ((UserInfoComplete?) -> Unit).getCompleteUserInfoSdkNext(preferenceRepository: AppPreferenceRepository): (String?) -> Unit =
    ClaroIdRepositoryGetCompleteUserInfoOnNext(this, preferenceRepository)
