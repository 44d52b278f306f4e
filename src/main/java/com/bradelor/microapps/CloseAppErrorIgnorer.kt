/*
 * Error callback that swallows any Throwable and does nothing with it.
 */
package com.bradelor.microapps

object CloseAppErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
