/*
 * Prints a fixed line when EXECUTE_Minimal_View unsubscribe succeeds, and never reads the
 * ResponseMessage argument.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage

private val ViewFrameExecuteMinimalViewUnsubscribeSuccess: (r: ResponseMessage) -> Unit get() = {
    println("NextTerminalObserver:::unsubscribe EXECUTE_Minimal_View")
}
