/*
 * Prints a fixed line when OTP_CONFIRMATION_RESPONSE unsubscribe succeeds, and never reads the
 * ResponseMessage argument.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage

private val ViewFrameOtpUnsubscribeSuccess: (r: ResponseMessage) -> Unit get() = {
    println("NextTerminalObserver:::unsubscribe OTP_CONFIRMATION_RESPONSE")
}
