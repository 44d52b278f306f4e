package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.emitters.SingleEmitter
import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Internal handler responsible for processing the response from the
 * "OPEN_MICROFRONT_IOS" event.
 *
 * This handler parses the incoming [ResponseMessage], safely extracts
 * a [MicroFrontInfo] object, updates the base64 payload if needed,
 * serializes the resulting object to JSON, opens the microfront
 * service inside the host app, and finally emits the result back to
 * the waiting [SingleEmitter].
 */
internal class ShowMicroFrontIosResponseHandler(
    private val idMicroFront: String,
    private val isClaroPartner: Boolean,
    private val hasTracking: Boolean,
    private val activeN2: Boolean,
    private val hasCredit: Boolean,
    private val accountServiceProvider: String?,
    private val params: String?,
    private val originOfPayment: String,
    private val bundleVersion: String?,
    private val bundleId: String?,
    private val aw: ActivityWrapper,
    private val isBackDisabled: Boolean,
    private val disableTopBar: Boolean,
    private val se: SingleEmitter<String>,
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Unit {

    /**
     * Runs once per response; it parses, patches, serializes, opens the screen, and only then
     * emits, so the caller gets the same JSON that was shown.
     */
    @OptIn(io.ktor.util.InternalAPI::class)
    override fun invoke(it: ResponseMessage) {

        println("#### respuesta show microfront... :$it")

        // ---------------------------------------------------------
        // 1. Safely parse the string result into a MicroFrontInfo
        // ---------------------------------------------------------
        val microFrontInfo: MicroFrontInfo = it.result?.let { resultStr ->
            try {
                // Lenient settings let extra or loosely formatted fields through and coerce bad
                // values to defaults, so only structurally broken input falls back.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                }
                // Any exception here yields MicroFrontInfo(false, "", ""), and a null result gives
                // the same value.
                json.decodeFromString(serializer<MicroFrontInfo>(), resultStr)
            } catch (ex: Exception) {
                // On parsing failure, return a minimal default structure.
                MicroFrontInfo(false, "", "")
            }
        } ?: MicroFrontInfo(false, "", "")

        // ---------------------------------------------------------
        // 2. Update base64 `data` field if present and valid
        // ---------------------------------------------------------
        if (!microFrontInfo.data.isNullOrEmpty() && microFrontInfo.data != "") {
            // Requires data to be base64 of text; a decoded empty string would make the substring
            // below throw.
            var decodeJb64 = microFrontInfo.data.decodeBase64String()
            // Only the first character is checked, so a payload starting with whitespace before
            // "{" is left unpatched.
            val stringSubstring = decodeJb64.substring(0, 1)

            if (stringSubstring == "{") {

                // Ends with a comma when the original object has fields, so they follow; e.g. {"a":1}
                // becomes {"tagServiceId": "...",...,"isClaroPartner":true,"a":1}, and {} becomes
                // {"tagServiceId": "...",...,"isClaroPartner":true}.
                val separator = if (decodeJb64.substring(1).trimStart().startsWith("}")) "" else ","
                val jsonResp = """{"tagServiceId": "$idMicroFront","sdkClaroVersion": "${SDKClaroApi.returnVersion()}","isClaroPartner":$isClaroPartner$separator"""
                // Replaces just the opening brace.
                decodeJb64 = decodeJb64.replaceRange(0..0, jsonResp).toString()
            }
            // Re-encoded even when not patched, so data is always base64 of the decoded text.
            microFrontInfo.data = decodeJb64.encodeBase64()
        }

        // ---------------------------------------------------------
        // 3. Encode MicroFrontInfo again into a JSON string
        // ---------------------------------------------------------
        val microFrontInfoStr = Json { encodeDefaults = true }.encodeToString(microFrontInfo)

        // ---------------------------------------------------------
        // 4. Build the final microfront URL
        // ---------------------------------------------------------
        val flagsStr = SDKClaroApi.getFlags()
        // Params and the provider string are percent-encoded; the other values are appended
        // as they are.
        var url = microFrontInfo.url + "?hasTracking=" + hasTracking + "&activeN2=" + activeN2 + "&flags=" + flagsStr + "&hasCredit=" + hasCredit + ""
        url = if (accountServiceProvider.isNullOrEmpty()) url else "$url&accountServiceProvider=${encodeQueryValue(accountServiceProvider)}"
        url = if (params.isNullOrEmpty()) url else "$url&params=${encodeQueryValue(params)}"
        // originOfPayment is always added, unlike the optional parameters around it, which are
        // skipped when null or empty.
        url = "$url&originOfPayment=$originOfPayment"
        url = if (bundleVersion.isNullOrEmpty()) url else "$url&bundleVersion=$bundleVersion"
        url = if (bundleId.isNullOrEmpty()) url else "$url&bundleId=$bundleId"

        // ---------------------------------------------------------
        // 5. Open the microfront inside the activity
        // ---------------------------------------------------------
        aw.showMicroFrontService(url, microFrontInfo.data, isBackDisabled, disableTopBar)


        // ---------------------------------------------------------
        // 6. Emit the result to the waiting SingleEmitter
        // ---------------------------------------------------------
        val res = "#### showmifrofront dentro de if $microFrontInfoStr"
        println(res)

        // Emits the serialized info after the screen is requested, then completes the request
        // message.
        se.next(microFrontInfoStr)
        println("#### respuesta show microfront 3...")
        // Mark the request message as completed.
        requestMessage.complete()
    }

    private fun encodeQueryValue(value: String): String {
        val hex = "0123456789ABCDEF"
        val sb = StringBuilder()
        for (b in value.encodeToByteArray()) {
            val c = b.toInt() and 0xFF
            val ch = c.toChar()
            if (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9' || ch == '-' || ch == '.' || ch == '_' || ch == '~') {
                sb.append(ch)
            } else {
                sb.append('%').append(hex[c shr 4]).append(hex[c and 0x0F])
            }
        }
        return sb.toString()
    }
}
