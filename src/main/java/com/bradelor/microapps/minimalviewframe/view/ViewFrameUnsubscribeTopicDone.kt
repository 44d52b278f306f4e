/*
 * A no-argument callback that prints a fixed completion line; the getter builds a fresh lambda on
 * every access.
 */
package com.bradelor.microapps.minimalviewframe.view

val ViewFrameUnsubscribeTopicDone: () -> Unit get() = { println("Se completo unsubscribe ") }
