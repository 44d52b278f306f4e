/*
 * Next callback that prints the Boolean result of an iOS reopen to standard output.
 */
package com.bradelor.microapps

object OpenAppIosAgainResultLogger : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        println(
            "respuesta Open Application Again:$it"
        )
    }
}
