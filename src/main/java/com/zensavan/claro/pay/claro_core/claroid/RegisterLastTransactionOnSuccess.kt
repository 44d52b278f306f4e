/*
 * Wraps each success message in Result.Success and passes it to the onResult function it holds.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.utils.Result

class RegisterLastTransactionOnSuccess(
    private val onResult: (Result<String>) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        onResult(Result.Success(message))
    }
}
