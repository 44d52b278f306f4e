/*
 * Error callback for iOS closing that swallows any Throwable and does nothing with it.
 */
package com.bradelor.microapps

object OpenAppIosCloseErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
