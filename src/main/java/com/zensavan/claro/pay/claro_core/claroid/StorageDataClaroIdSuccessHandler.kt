/*
 * Parses a processors JSON with Gson and picks the first entry whose processor equals T1Pagos,
 * ignoring case. It then builds a small string from that entry's customer id and passes it to the
 * callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.common.utils.equalsIgnoreCase
import com.zensavan.claro.pay.claro_core.email.data.model.response.SearchProcessorT1
import com.google.gson.Gson

internal class StorageDataClaroIdSuccessHandler(
private val callback: (String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(processorsJson: String?) {
        // Gson returns null for null input, and the safe calls below turn that into the fallback.
        val claroIdProcessor =
            Gson().fromJson(processorsJson, SearchProcessorT1::class.java)

        // If no entry matches, or data is null, processorT1 is null.
        val processorT1 = claroIdProcessor?.data
            ?.filter {
                it.processor.equalsIgnoreCase("T1Pagos")
            }?.firstOrNull()

        val customerId = processorT1?.customerId
        // Falls back to an empty object when no T1Pagos customer id is present
        val clientIdT1Pagos = customerId?.let {
            "{\$clientIdT1Pagos\$:\$$it\$}"
        } ?: "{}"
        // The value is never null, so callers of this handler always receive either the built
        // string or an empty object.
        callback.invoke(clientIdT1Pagos)
    }
}
