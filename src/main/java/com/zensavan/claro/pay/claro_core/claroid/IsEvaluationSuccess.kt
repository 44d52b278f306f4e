/*
 * Parses a non-null JSON string and reports its "evaluation" field to the callback as a Boolean; a
 * null string calls nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.google.gson.JsonParser
import com.obderia.sdk.core.Callback
import com.obderia.sdk.utils.TLog

class IsEvaluationSuccess(
    private val callback: Callback<Boolean>
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        s?.let {
            TLog.i(SDKClaroApiDelegate.TAG, "IS EVALUATED: $it")
            val parser = JsonParser()
            // The callback only runs when the text is a JSON object whose "evaluation" field
            // converts to a boolean; otherwise an exception is thrown here instead.
            val jsonObject = parser.parse(it).asJsonObject
            val evaluation = jsonObject["evaluation"].asBoolean
            callback.onResult(evaluation)
        }
    }
}
