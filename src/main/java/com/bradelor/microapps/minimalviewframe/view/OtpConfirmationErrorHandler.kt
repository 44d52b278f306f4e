/*
 * Wraps a thrown error in a payload-less ResponseMessage coded
 * RESPONSE_OTP_CONFIRMATION_RESPONSE_EXCEPTION inside a new Single.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class OtpConfirmationErrorHandler :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        Single(ResponseMessage("RESPONSE_OTP_CONFIRMATION_RESPONSE_EXCEPTION", null, it))
    }
}
