/*
 * Ignores the throwable and only runs the completion action, so a failure finishes the same way a
 * success does.
 */
package com.zensavan.claro.pay.claro_core.claroid

class DataClaroIdErrorHandler(
    private val actionComplete: () -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        actionComplete()
    }

}
