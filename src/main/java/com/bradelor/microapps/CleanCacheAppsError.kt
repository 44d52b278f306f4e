/*
 * Handles a failed CLEAN_CACHE_APPS bus call by ending the emitter with the throwable and then
 * completing the request, with no logging.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.oblelio.rxcommon.emitters.SingleEmitter

class CleanCacheAppsError(
    private val se: SingleEmitter<Boolean>,
    private val requestMessage: RequestMessage
): (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        se.terminate(it)
        requestMessage.complete()
    }
}
