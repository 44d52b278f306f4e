package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Turns a getUserInfo response into the username; a failed response passes its error on, and an
 * unreadable one yields an empty string.
 */
internal object InstallApplicationUserInfoMapper : (ResponseMessage) -> Source<String> {
    override fun invoke(response: ResponseMessage): Source<String> =
        if (response.isSuccess) {
            val info = try {
                val format = Json {
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                    isLenient = true
                }
                // A null result becomes an empty string, which fails to decode and lands in the
                // catch below.
                val result = response.result ?: ""
                format.decodeFromString<UserInfo>(result)
            } catch (e: java.lang.Exception) {
                // Any parse failure falls back to blank fields, so the username becomes an empty
                // string.
                UserInfo("", "", "")
            }
            Single(info.username)
        } else {
            Single<String>(response.error!!)
        }
}
