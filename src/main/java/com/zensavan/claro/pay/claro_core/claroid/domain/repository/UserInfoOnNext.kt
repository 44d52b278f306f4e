/*
 * Handles a full user-info JSON response. It saves the raw string and its arrival time, then
 * parses it into a ClaroIdUser with Moshi. When the user has a claroProfilePersonClaroId, it
 * requests stored data for that ID and switches the Braze user to it. The parsed user, or null, is
 * then passed to onNext.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import android.util.Log
import com.braze.Braze
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository

private class UserInfoOnNext(
    private val onNext: (user: ClaroIdUser?) -> Unit,
    private val preferenceRepository: AppPreferenceRepository,
    private val claroIdRepository: ClaroIdRepository
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $value")
        var user: ClaroIdUser? = null
        // A null response skips storage, parsing and Braze, and onNext receives null.
        value?.let {
            val moshi: Moshi = Moshi.Builder().build()
            preferenceRepository.setUserInfoCurrentTime(System.currentTimeMillis())
            preferenceRepository.setUserInfo(it)

            // Malformed JSON throws here after the data has already been stored, so neither Braze
            // nor onNext is reached.
            user = moshi.adapter(ClaroIdUser::class.java).fromJson(it)

            user?.let { claroIdUser ->
                claroIdUser.claroProfilePersonClaroId?.let { claroId ->
                    SDKClaroApiDelegate.getStorageDataClaroIdT1(claroId, EmptyStringHandler)
                    // This runs only when parsing produced a user with a non-null ID, and it uses
                    // the repository's context to reach Braze.
                    val braze = Braze.getInstance(claroIdRepository.context)
                    braze.changeUser(claroId)
                }
            }

        }

        onNext(user)
        Log.i("UserInfo", " -> Se trabaja con el UserInfo del servicio ************")
    }
}

internal fun ((ClaroIdUser?) -> Unit).getUserInfoSdkNext(
    preferenceRepository: AppPreferenceRepository,
    claroIdRepository: ClaroIdRepository
): (String?) -> Unit = UserInfoOnNext(this, preferenceRepository, claroIdRepository)
