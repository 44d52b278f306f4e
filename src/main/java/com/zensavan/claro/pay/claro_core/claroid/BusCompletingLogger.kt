/*
 * Prints a fixed progress message to standard output on every call.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object BusCompletingLogger : () -> Unit {
    override fun invoke() {
        println("Completando...........")
    }
}
