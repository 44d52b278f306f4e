/*
 * Throwable callback that discards every error it receives without logging anything.
 */
package com.bradelor.microapps.corefunctionality.configuration

object NoOpErrorHandler : (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) { }
}
