/*
 * Completes the recharge request message on any response, success or not. It does not read the
 * response's result or error.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class RequestFromMicroAppsResponseHandler(private val requestMessageResponseRecharge: RequestMessage) : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        requestMessageResponseRecharge.complete()
    }
}
