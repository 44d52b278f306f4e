/*
 * Completes the recharge request message when its bus stream fails. The throwable itself is not
 * used.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage

internal class RequestFromMicroAppsErrorHandler(private val requestMessageResponseRecharge: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        requestMessageResponseRecharge.complete()
    }
}
