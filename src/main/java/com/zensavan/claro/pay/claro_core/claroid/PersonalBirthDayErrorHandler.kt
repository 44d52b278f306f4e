/*
 * Forwards the throwable unchanged to the error function.
 */
package com.zensavan.claro.pay.claro_core.claroid

class PersonalBirthDayErrorHandler(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        error.invoke(it)
    }

}
