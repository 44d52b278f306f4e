/*
 * Parses the raw string reply of partner creation into an AssociateProfileResponse with Gson and
 * delivers it to a Callback; an exception from parsing or delivery goes to onError instead.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

/**
 * Success callback for CreateClaroPartner API
 */
internal class CreateClaroPartnerSuccess(
    private val callback: Callback<AssociateProfileResponse>
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        try {
            callback.onResult(
                Gson().fromJson(
                    result ?: "",
                    AssociateProfileResponse::class.java
                )
            )
            // The info log runs only after onResult returns; when parsing or the callback throws,
            // the raw reply is logged at error level below instead.
            TLog.i(ClaroIdRepository.TAG, "createClaroPartner: $result")
        } catch (ex: Exception) {
            callback.onError(ex)
            TLog.e(ClaroIdRepository.TAG, "createClaroPartner: $result")
        }
    }
}

internal fun createClaroPartnerNext(callback: Callback<AssociateProfileResponse>): (String?) -> Unit =
    CreateClaroPartnerSuccess(callback)
