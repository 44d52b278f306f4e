/*
 * Publishes the request on the bus as "OPEN_MICROFRONT_HASH" and turns the asynchronous reply into
 * one string for a single emitter. A successful reply's result is parsed as a MicroFrontInfoHash.
 * If its base64 data decodes to text starting with "{", the SDK version and partner flag are
 * spliced into that JSON object and the text is re-encoded. The object is then serialized back to
 * JSON and emitted. The observer completes the request after it emits or terminates.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.disposables.Disposable
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.observers.NextTerminalObserver
import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Serves as the subscribe function of a single: invoking it with an emitter starts the bus call
 * and returns that subscription's Disposable.
 */
class MicroFrontHashSubject(
    private val requestMessage: RequestMessage,
    private val isClaroPartner: Boolean
) :
    (SingleEmitter<String>) -> Disposable {
    @OptIn(io.ktor.util.InternalAPI::class)
    override fun invoke(se: SingleEmitter<String>): Disposable =
        Bus.publishAsync(
            "OPEN_MICROFRONT_HASH",
            requestMessage
        )!!.subscribe(NextTerminalObserver<ResponseMessage>({
            if (it.isSuccess) {
                println("microFrontInfoHashString value.result: " + it + ".result")
                var microFrontInfoHash: MicroFrontInfoHash =
                    MicroFrontInfoHash("", "", "", "")
                // A parse failure terminates the emitter instead of emitting the all-empty default.
                try {
                    // A null result is parsed as an empty string, which fails to decode and lands
                    // in the catch. ignoreUnknownKeys lets extra reply fields through, and
                    // isLenient accepts unquoted keys and strings.
                    microFrontInfoHash = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false
                        allowStructuredMapKeys = false
                        coerceInputValues = false
                        allowSpecialFloatingPointValues = false
                        encodeDefaults = true
                    }.decodeFromString(serializer<MicroFrontInfoHash>(), it.result ?: "")
                } catch (e: java.lang.Exception) {
                    se.terminate(e)
                    requestMessage.complete()
                    return@NextTerminalObserver
                }

                // Only present, non-empty data is rewritten; null or empty data is serialized as
                // received.
                if ((microFrontInfoHash.data != null) && (microFrontInfoHash.data?.isNotEmpty()!!)) {
                    var microFrontData = microFrontInfoHash?.data?.decodeBase64String()
                    // Only decoded text that begins with a brace is treated as a JSON object.
                    // Arrays or other text are left unchanged, though they are still re-encoded
                    // below.
                    val iniJSONObjectSpring =
                        if (microFrontData != null) microFrontData?.substring(0, 1) else "";
                    // Prepend the SDK version and partner flag to the decoded JSON object
                    if (iniJSONObjectSpring == "{") {
                        // The comma test skips whitespace after the opening brace, so "{ }" also
                        // counts as an empty object.
                        val jsonObject =
                            "{\"sdkClaroVersion\": \"${SDKClaroApi.returnVersion()}\"," +
                                    "\"isClaroPartner\":${isClaroPartner}" +
                                    (if (microFrontData?.substring(1)?.trimStart()?.startsWith("}") == true) "" else ",")
                        // Replacing just the opening brace keeps the rest intact: {"a":1} becomes
                        // {"sdkClaroVersion": "<v>","isClaroPartner":true,"a":1}. An empty object
                        // "{}" gets no trailing comma.
                        microFrontData =
                            microFrontData?.replaceRange(startIndex = 0, endIndex = 1, jsonObject)
                                .toString()
                    }
                    // Encodes to base64 whether or not the text was changed above.
                    microFrontInfoHash.data = microFrontData?.encodeBase64()
                }
                // Uses a second, separate configuration for output; encodeDefaults keeps
                // properties that hold their default values in the emitted JSON.
                val microFrontInfoHashString =
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        useArrayPolymorphism = false
                        classDiscriminator = "#class"
                        allowStructuredMapKeys = true
                        coerceInputValues = true
                        encodeDefaults = true
                        allowSpecialFloatingPointValues = true
                    }.encodeToString(microFrontInfoHash)
                println("microFrontInfoHashString 2: " + microFrontInfoHashString)
                // Only a successfully parsed reply reaches next; completion follows at the end of
                // the callback, as it does for the failure branch.
                se.next(microFrontInfoHashString)
            } else if (!it.isSuccess) {
                println("Internal Error:" + it.error)
                // The reply's own error becomes the termination cause.
                se.terminate(it.error!!)
            }
            requestMessage.complete()
        }, { throwable ->
            println("Error:" + throwable.message)
            // Errors signalled by the bus stream itself, rather than an unsuccessful
            // ResponseMessage, end the emitter here.
            se.terminate(throwable)
            requestMessage.complete()
        }))
}
