/*
 * Parses the raw string reply of the partner-account check into an AssociateProfileResponse with
 * Gson and delivers it to a Callback; any exception raised while parsing or delivering is sent to
 * onError instead.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

/**
 * Success callback for CheckClaroPartnerAccount API
 */
internal class CheckClaroPartnerAccountSuccess(
    private val callback: Callback<AssociateProfileResponse>
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // The raw reply is logged before parsing, so it is recorded even when parsing fails.
        TLog.i(ClaroIdRepository.TAG, "checkClaroPartnerAccount: $response")
        try {
            // A null reply becomes an empty string, for which Gson returns null, so onResult can
            // receive null; an exception thrown by onResult itself is also caught below and sent
            // to onError.
            callback.onResult(Gson().fromJson(response ?: "", AssociateProfileResponse::class.java))
        } catch (e: Exception) {
            callback.onError(e)
            TLog.e(ClaroIdRepository.TAG, "checkClaroPartnerAccountError: ${e.message}")
        }
    }
}

internal fun checkClaroPartnerAccountNext(callback: Callback<AssociateProfileResponse>): (String?) -> Unit =
    CheckClaroPartnerAccountSuccess(callback)
