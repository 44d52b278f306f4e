/*
 * Extracts the user name from the getUserInfo bus response as a single string source for the next
 * step.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

internal object GetAllApplicationsUserNameMapper :
    (ResponseMessage) -> Source<String> {
    override fun invoke(response: ResponseMessage): Source<String> {
        // A failed response yields an empty name rather than an error, so the request sender then
        // omits the user ID.
        return if (response.isSuccess) {
            val result = response.result
            var information = UserInfo("", "", "")
            if (result != null) {
                try {
                    // Lenient parsing, ignored unknown keys and coerced input values let partly
                    // unexpected JSON still decode. A new Json instance is built on each call.
                    information = Json {
                        this.ignoreUnknownKeys = true
                        this.isLenient = true
                        this.encodeDefaults = false
                        this.prettyPrint = false
                        this.allowStructuredMapKeys = false
                        this.allowSpecialFloatingPointValues = false
                        this.coerceInputValues = true
                    }.decodeFromString(serializer<UserInfo>(), result)
                } catch (e: Exception) {
                    // an unreadable user info keeps the empty default
                }
            }
            Single(information.username)
        } else {
            Single("")
        }

    }

}
