/*
 * Error callback for token removal. It logs a fixed message and never reads the throwable.
 */
package com.bradelor.microapps

internal object RemoveTokenErrorHandler : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {
        println("onError...........")
    }
}
