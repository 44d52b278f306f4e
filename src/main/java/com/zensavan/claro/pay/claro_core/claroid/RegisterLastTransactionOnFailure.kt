/*
 * Wraps any Throwable it receives in Result.Failure and passes that to the onResult function.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.utils.Result

class RegisterLastTransactionOnFailure(
    private val onResult: (Result<String>) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onResult(Result.Failure(throwable))
    }
}
