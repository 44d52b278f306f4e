/*
 * Prints a fixed line when MESSAGING_CODE_RESPONSE unsubscribe succeeds, and never reads the
 * ResponseMessage argument.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage

private val ViewFrameMessagingUnsubscribeSuccess: (r: ResponseMessage) -> Unit get() = {
    println("NextTerminalObserver:::unsubscribe MESSAGING_CODE_RESPONSE")
}
