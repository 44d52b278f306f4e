/*
 * Prints an OTP_CONFIRMATION_RESPONSE unsubscribe error with the throwable's message, which may
 * print as null.
 */
package com.bradelor.microapps.minimalviewframe.view

private val ViewFrameOtpUnsubscribeError: (e: Throwable) -> Unit get() = {
    println("Error::::unsubscribe OTP_CONFIRMATION_RESPONSE:" + it.message)
}
