/*
 * Adapts a Callback into a (Throwable) -> Unit handler for partner-account deletion that passes
 * the error to onError and afterwards logs the throwable's message under the repository tag.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.obderia.sdk.core.Callback

/**
 * Failure callback for DeleteClaroPartnerAccount API
 */
internal class DeleteClaroPartnerAccountFailure(
    private val callback: Callback<AssociateProfileResponse>
) : (Throwable) -> Unit {
    override fun invoke(th: Throwable) {
        callback.onError(th)
        // Comes after onError, so a throwing callback prevents this log entry.
        TLog.e(ClaroIdRepository.TAG, "deleteClaroPartnerAccount: ${th.message}")
    }
}

internal fun deleteClaroPartnerAccountError(callback: Callback<AssociateProfileResponse>): (Throwable) -> Unit =
    DeleteClaroPartnerAccountFailure(callback)
