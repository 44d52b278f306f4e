/*
 * Decodes a response's result JSON into a PersonBySdn, then completes the originating request
 * message and reports the person, or null, to onResult.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.claroid.domain.model.PersonBySdn
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.obderia.sdk.utils.TLog
import java.io.IOException

internal class PersonBySdnResponseHandler(
    private val requestMessage: RequestMessage,
    private val onResult: (PersonBySdn?) -> Unit
) : (ResponseMessage) -> Unit {

    override fun invoke(responseMessage: ResponseMessage) {
        // A null result skips parsing, and malformed JSON (IOException) or a shape mismatch
        // (JsonDataException) also yields null instead of throwing out of the handler.
        val person = responseMessage.result?.let {
            val adapter = Moshi.Builder().build().adapter(PersonBySdn::class.java)
            try {
                adapter.fromJson(it)
            } catch (e: IOException) {
                null
            } catch (e: JsonDataException) {
                null
            }
        }
        // Logs null when parsing produced no person.
        TLog.d(SDKClaroApiDelegate.TAG, "isComplete: ${person?.complete}")
        // Completion happens on every path and always before onResult runs, so it does not depend
        // on what the result handler does.
        requestMessage.complete()
        onResult(person)
    }

}
