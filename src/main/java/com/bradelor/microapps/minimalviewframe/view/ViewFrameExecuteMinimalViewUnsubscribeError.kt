/*
 * Prints an EXECUTE_Minimal_View unsubscribe error with the throwable's message, which may print
 * as null.
 */
package com.bradelor.microapps.minimalviewframe.view

val ViewFrameExecuteMinimalViewUnsubscribeError: (e: Throwable) -> Unit get() = {
    println("Error::::unsubscribe EXECUTE_Minimal_View:" + it.message)
}
