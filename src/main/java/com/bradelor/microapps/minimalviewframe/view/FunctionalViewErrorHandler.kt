/*
 * Wraps a thrown error in a payload-less ResponseMessage coded RESPONSE_Minimal_View_EXCEPTION
 * inside a new Single.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.observables.Single

class FunctionalViewErrorHandler :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        Single(ResponseMessage("RESPONSE_Minimal_View_EXCEPTION", null, it))
    }
}
