/*
 * Wraps a thrown error in a ResponseMessage coded RESPONSE_MESSAGING_CODE_RESPONSE_EXCEPTION, with
 * no payload, inside a new Single.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class FunctionalViewEmitterErrorHandler :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        Single(ResponseMessage("RESPONSE_MESSAGING_CODE_RESPONSE_EXCEPTION", null, it))
    }
}
