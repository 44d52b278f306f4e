/*
 * Prints a MICROFRONT_EVENTS unsubscribe error with the throwable's message, which may print as
 * null.
 */
package com.bradelor.microapps.minimalviewframe.view

val ViewFrameMicroFrontUnsubscribeError:(e:Throwable) -> Unit get() = { println("Error::::unsubscribe MICROFRONT_EVENTS:" + it.message)}
