package com.bradelor.microapps.minimalviewframe.view

/**
 * Prints the throwable's toString(), which gives its class name and, when present, its message.
 */
val ViewFrameUnsubscribeTopicError: (b:Throwable) -> Unit get() = { println(" it.toString():" + it.toString()) }
