/*
 * Parses a JSON string into GroupOperations with Gson and reports the result through the callback,
 * or sends an error when parsing yields nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.GroupOperations
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

private class GetOperationsOnNext(private val callback: Callback<GroupOperations>) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        // A null value becomes "", which Gson reads as an empty document and answers with null, so
        // the callback gets onError with "Null Object". Malformed JSON instead throws from
        // fromJson before the callback is reached.
        val operations =
            Gson().fromJson<GroupOperations>(value ?: "", GroupOperations::class.java)
        operations?.let { callback.onResult(it) }
            ?: run { callback.onError(Throwable("Null Object")) }
    }
}

internal fun getOperationsNext(callback: Callback<GroupOperations>): (String?) -> Unit = GetOperationsOnNext(callback)
