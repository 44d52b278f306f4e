/*
 * Prints a MESSAGING_CODE_RESPONSE unsubscribe error with the throwable's message, which may print
 * as null.
 */
package com.bradelor.microapps.minimalviewframe.view

val ViewFrameMessagingUnsubscribeError: (e: Throwable) -> Unit get() = {
    println("Error::::unsubscribe MESSAGING_CODE_RESPONSE:" + it.message)
}
