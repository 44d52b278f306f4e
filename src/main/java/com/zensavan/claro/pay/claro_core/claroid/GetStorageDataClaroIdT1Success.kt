/*
 * Parses a JSON response into SearchProcessorT1 and keeps the first data entry whose processor
 * matches "T1Pagos", ignoring case. It builds a small string from that entry's customerId, saves
 * it through SDKClaroApiDelegate.saveClientT1SharedPref, and passes the same string to the
 * callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.common.utils.equalsIgnoreCase
import com.zensavan.claro.pay.claro_core.email.data.model.response.SearchProcessorT1
import com.google.gson.Gson

class GetStorageDataClaroIdT1Success(
    private val callback: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        val gson = Gson()
        // Gson returns null for a null response, so the safe calls below fall through to "{}".
        val t1Response = gson.fromJson(response, SearchProcessorT1::class.java)
        val getT1PagosElements = t1Response?.data?.filter {
            it.processor.equalsIgnoreCase("T1Pagos")
        }
        // Customer id of the first T1Pagos processor, or "{}" when there is none
        val t1UserData = getT1PagosElements?.firstOrNull()
        val entityCommerceId = t1UserData?.customerId
        // The \$ escapes emit literal dollar signs where JSON quotes would go, so customerId 42
        // yields {$clientIdT1Pagos$:$42$}.
        val userT1Data = if (entityCommerceId == null) "{}" else "{\$clientIdT1Pagos\$:\$" + entityCommerceId + "\$}"
        // Saving happens before the callback, so the stored value always matches what the caller
        // receives, "{}" included.
        SDKClaroApiDelegate.saveClientT1SharedPref(userT1Data)
        callback(userT1Data)
    }
}
