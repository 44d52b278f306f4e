/*
 * Parses the raw string reply of partner-account deletion into an AssociateProfileResponse with
 * Gson and hands it to a Callback, routing any exception from parsing or from onResult to onError.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.gson.Gson
import com.obderia.sdk.core.Callback

/**
 * Success callback for DeleteClaroPartnerAccount API
 */
internal class DeleteClaroPartnerAccountSuccess(
    private val callback: Callback<AssociateProfileResponse>
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Logged up front, so the raw reply appears in the log whether or not parsing succeeds.
        TLog.i(ClaroIdRepository.TAG, "deleteClaroPartnerAccount: $response")
        try {
            // An absent reply is replaced by an empty string, on which Gson yields null rather
            // than throwing, so onResult may be given null.
            callback.onResult(Gson().fromJson(response ?: "", AssociateProfileResponse::class.java))
        } catch (e: Exception) {
            callback.onError(e)
            TLog.e(ClaroIdRepository.TAG, "deleteClaroPartnerAccount: ${e.message}")
        }
    }
}

internal fun deleteClaroPartnerAccountNext(callback: Callback<AssociateProfileResponse>): (String?) -> Unit =
    DeleteClaroPartnerAccountSuccess(callback)
