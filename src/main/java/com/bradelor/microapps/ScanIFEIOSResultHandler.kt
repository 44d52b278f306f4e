/*
 * Handles a bus reply: on success it decodes the result string as UserInfo and passes its username
 * to activityWrapper.showOCR; a failed response is ignored, and nothing is logged.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ScanIFEIOSResultHandler(private val activityWrapper: ActivityWrapper) : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        if(response.isSuccess){
            val result = response.result
            // Fallback kept when result is null or fails to decode, so showOCR still runs with the
            // fallback object's username.
            var jsonObj : Any = UserInfo("", "", "")
            if (result != null) {
                try {
                    // Lenient parsing with unknown keys ignored lets payloads with extra fields
                    // decode instead of throwing.
                    val decodeJson = Json { ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = false  ; allowStructuredMapKeys = false; coerceInputValues = false; allowSpecialFloatingPointValues = false; encodeDefaults = true}
                    jsonObj = decodeJson.decodeFromString<UserInfo>(result)
                }catch (e: Exception)
                {
                    // malformed payload: keep the empty UserInfo
                }
            }
            // The cast cannot fail because jsonObj is only ever assigned a UserInfo.
            activityWrapper.showOCR(claroId = (jsonObj as UserInfo).username)
        }
    }

}
