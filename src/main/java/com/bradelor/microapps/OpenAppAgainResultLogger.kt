/*
 * Next callback that prints the Boolean result of a reopen to standard output.
 */
package com.bradelor.microapps

object OpenAppAgainResultLogger : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        println("respuesta Open Application Again:$it")
    }
}
