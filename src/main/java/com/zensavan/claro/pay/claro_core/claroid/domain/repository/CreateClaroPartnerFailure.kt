/*
 * Adapts a Callback into a (Throwable) -> Unit handler for partner creation that forwards the
 * error to onError unchanged and, unlike the check and delete failure handlers, logs nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.obderia.sdk.core.Callback

/**
 * Failure callback for CreateClaroPartner API
 */
internal class CreateClaroPartnerFailure(
    private val callback: Callback<AssociateProfileResponse>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.onError(it)
    }
}

/**
 * Returns the handler typed as a plain function.
 */
internal fun createClaroPartnerError(callback: Callback<AssociateProfileResponse>): (Throwable) -> Unit =
    CreateClaroPartnerFailure(callback)
