/*
 * Completion callback for the token removal stream. It only logs a message.
 */
package com.bradelor.microapps

internal object RemoveTokenCompleteHandler : () -> Unit {
    override fun invoke() {
        println("Completando...........")
    }

}
