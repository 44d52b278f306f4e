// Stand-in for the Coloso quick-log binder (its SDK is not in the tree and no registry serves it): the screen reports a
// failed service payment to it and keeps the token it answers. Without the service nothing is reported and no answer
// comes back, so the caller stores the empty token and user id it falls back to.
package com.zensavan.claro.pay.servicespay.ui

import android.content.Context

object ColosoBinder {

    class QuickLogData(val token: String?, val userId: String?, val msisdn: String?)

    class QuickLogResponse(val data: QuickLogData?)

    @Suppress("UNUSED_PARAMETER")
    fun quicklogErrorServicePaysV(
        errorId: String,
        reference: String,
        account: String,
        branch: String,
        amount: String,
        typeTransaction: String,
        description: String,
        typeService: String,
        latitude: String,
        longitude: String,
        operationId: String?,
        context: Context,
        msisdn: String,
    ): QuickLogResponse? = null
}

/** The quick-log token the screen keeps in its preferences. */
class RegisterTokenRequest(val token: String, val userId: String, val msisdn: String?)
