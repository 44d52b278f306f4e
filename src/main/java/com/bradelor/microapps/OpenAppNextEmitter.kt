/*
 * Next callback for the first open. It prints the mapped Boolean and forwards it to the single
 * emitter.
 */
package com.bradelor.microapps

import com.oblelio.rxcommon.emitters.SingleEmitter

class OpenAppNextEmitter(private val emitter: SingleEmitter<Boolean>): (Boolean) -> Unit{
    override fun invoke(it: Boolean) {
        println("respuesta Open Application:$it")
        emitter.next(it)
    }
}
