/*
 * Singleton error callback that only prints the throwable; nothing is rethrown, terminated or
 * completed.
 */
package com.bradelor.microapps

internal object ScanIFEIOSErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        println("Error:" + error)
    }
}
