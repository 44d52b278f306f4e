/*
 * Turns a Throwable into a Single holding a ResponseMessage with the id
 * REFRESH_ERROR_LOGOUT_EXCEPTION that carries the error.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Lambda

internal object RefreshErrorLogoutErrorHandler :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Single(ResponseMessage("REFRESH_ERROR_LOGOUT_EXCEPTION", null, error))
    }
}
