/*
 * Sends one step of a phone-number change to an HTTP endpoint and returns the outcome as a Single.
 * The request is first checked for four required fields, then its JSON body is built by hand, with
 * string values passed through jsonEscape. The POST runs in a coroutine, while the caller at once
 * gets a Single backed by a ColdEmitter. The coroutine later feeds that emitter either the
 * response or an error whose message is a JSON string.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.AddStepChangePhoneNumberService
import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberResponse
import com.bradelor.microapps.corefunctionality.model.AddStepChangePhoneNumberResponseChild
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.emitters.ColdEmitter
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.Charset

/**
 * Whether non-success statuses raise ResponseException depends on how the injected client is
 * configured, and the first catch below relies on that.
 */
class KeyDokAddStepChangePhoneNumberService(val client: HttpClient) : AddStepChangePhoneNumberService {

    private val baseUrl = "TBD"

    override fun addStepChangePhoneNumber(addStepChangePhoneNumberData: AddStepChangePhoneNumberRequest, token: String): Single<AddStepChangePhoneNumberResponse> {

        with(addStepChangePhoneNumberData) {
            // Only these four fields are checked; transactionId, target and the time fields pass
            // through unchecked.
            if(personLid.isNullOrEmpty()
                || source.isNullOrEmpty()
                || step.isNullOrEmpty()
                || idProcess.isNullOrEmpty()

            )
                // A failed check returns an already-failed Single without any network call, using
                // the same JSON error shape as the unexpected-error path, with responseCode -1.
                return Single(Throwable(
                    "{\"responseCode\":-1," +
                    "\"responseMessage\":\"No esta permitido que los campos vengan nulos o vacios\"," +
                    "\"responseSubject\":\"Error\"," +
                    "\"timeStamp\":\"\"," +
                    "\"externalId\":\"\"," +
                    "\"transId\":\"\"," +
                    "\"messageType\":0," +
                    "\"requestBodyErrors\":[]," +
                    "\"pendingAmount\":null}"))
        }

        val requestUrl = baseUrl + "/control/changePhoneNumber"

        // String values are quoted and escaped, but startTime, lastUpdate and endTime are
        // interpolated raw, so their toString output becomes a bare JSON value; transactionId is
        // sent under the key transId.
        val data = "{\"personLid\":\"${jsonEscape(addStepChangePhoneNumberData.personLid)}\"," +
                "\"startTime\":${addStepChangePhoneNumberData.startTime}," +
                "\"lastUpdate\":${addStepChangePhoneNumberData.lastUpdate}," +
                "\"endTime\":${addStepChangePhoneNumberData.endTime}," +
                "\"transId\":\"${jsonEscape(addStepChangePhoneNumberData.transactionId)}\"," +
                "\"source\":\"${jsonEscape(addStepChangePhoneNumberData.source)}\"," +
                "\"target\":\"${jsonEscape(addStepChangePhoneNumberData.target)}\"," +
                "\"step\":\"${jsonEscape(addStepChangePhoneNumberData.step)}\"," +
                "\"idProcess\":\"${jsonEscape(addStepChangePhoneNumberData.idProcess)}\"}"

        // The emitter is created before the coroutine starts, so the Single returned at the end is
        // already tied to whatever the coroutine emits.
        val singleSubject : ColdEmitter<AddStepChangePhoneNumberResponse> = ColdEmitter {}

        GlobalScope.launch(ApplicationDispatcher) {
            try {
                // Reading the response as a String gives the raw body text, which is wrapped
                // unparsed in AddStepChangePhoneNumberResponseChild.
                val httpResponseBody: String = client.post {
                    method = HttpMethod.Post
                    body = EmptyContent
                    url(requestUrl)
                    header(HttpHeaders.Authorization, "Bearer $token")
                    header("x-api-key", "YOUR_API_KEY")
                    body = TextContent(data, contentType = ContentType.Application.Json)
                }

                singleSubject.next(AddStepChangePhoneNumberResponseChild(httpResponseBody))
            }catch (httpResponseException: ResponseException) {
                // The server's error body is passed on as the error message
                val httpResponseBody: String = httpResponseException.response.readText(Charset.forName("UTF-8"))
                singleSubject.emitError(Throwable(httpResponseBody))
            } catch (exception: Throwable) {
                // Any other failure, such as a connection error, drops the original cause and
                // reports a fixed JSON message with responseCode -1.
                singleSubject.emitError(Throwable(
                    "{\"responseCode\":-1," +
                    "\"responseMessage\":\"Ocurrio un error inesperado\"," +
                    "\"responseSubject\":\"Error\"," +
                    "\"timeStamp\":\"\"," +
                    "\"externalId\":\"\"," +
                    "\"transId\":\"\"," +
                    "\"messageType\":0," +
                    "\"requestBodyErrors\":[]," +
                    "\"pendingAmount\":null}"))
            }
        }

        // This returns before the request finishes; the result arrives later through
        // singleSubject.
        return singleSubject.toSingle()
    }

    /**
     * Makes any value safe to place inside a JSON string literal by escaping quotes, backslashes
     * and control characters.
     */
    private fun jsonEscape(value: Any?): String {
        val text = value.toString()
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append("\\u").append(c.toInt().toString(16).padStart(4, '0')) else sb.append(c)
            }
        }
        return sb.toString()
    }
}
