/*
 * Failure callback for payment requests that prints the error to stdout and logs it to Logcat at
 * info level under the DEV_LOGCAT tag. It then wraps the error in a Single of a ResponseMessage
 * with the id RESPONSE_PAYMENT_EXCEPTION.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Lambda

internal object PaymentRequestErrorHandler :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        println("-------Error solicitud de pago------$error")
        Log.i("DEV_LOGCAT", "-------Error solicitud de pago------$error")
        Single(ResponseMessage("RESPONSE_PAYMENT_EXCEPTION", null, error))
    }
}
