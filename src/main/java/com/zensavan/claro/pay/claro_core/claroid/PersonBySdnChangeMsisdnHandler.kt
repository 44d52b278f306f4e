/*
 * Parses a response's result JSON into a VerifyChangePhoneNumberDTO and hands it to the callback.
 * The callback receives the parsed object, or null when result is null or parses to null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.squareup.moshi.Moshi
import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO

class PersonBySdnChangeMsisdnHandler(
private val callback: (VerifyChangePhoneNumberDTO?) -> Unit
) : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        // The lazy delegate builds Moshi only if a result is present.
        val moshi by lazy { Moshi.Builder().build() }

        // also(callback) delivers a successful parse right away, so the null check below fires
        // only when nothing was delivered.
        val dto = it.result?.let { result ->
            moshi.adapter(VerifyChangePhoneNumberDTO::class.java).fromJson(result)
                ?.also(callback)
        }

        if (dto == null) {
            callback.invoke(null)
        }
    }

}
