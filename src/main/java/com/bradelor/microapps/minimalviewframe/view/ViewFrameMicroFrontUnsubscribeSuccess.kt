/*
 * Prints a fixed line when MICROFRONT_EVENTS unsubscribe succeeds, and never reads the response
 * argument.
 */
package com.bradelor.microapps.minimalviewframe.view

import com.bradelor.microapps.bus.core.domain.ResponseMessage

private val ViewFrameMicroFrontUnsubscribeSuccess : (r: ResponseMessage)-> Unit get() = { println("NextTerminalObserver:::unsubscribe MICROFRONT_EVENTS")}
