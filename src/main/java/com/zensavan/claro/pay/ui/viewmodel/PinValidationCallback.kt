/*
 * Turns a PIN validation response into a token and code for the caller. On code 0 it encrypts the
 * user's MDN with the PIN through the model's security component and passes the encrypted data on.
 * Any other code yields an empty token.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User

class PinValidationCallback(
    private val model: MainViewModel,
    private val user: User?,
    private val callback: (String, Int) -> Unit,
    private val pin: String
) : Callback<PlainResponse> {
    /**
     * Errors only hide the loader and never reach the callback.
     */
    override fun onError(throwable: Throwable) {
        model.hideLoader()
    }

    override fun onResult(result: PlainResponse) {
        if (result.code == 0) {
            val encryptedResult = user?.let { model.zaldedexSecurity.encrypt(it.mdn, pin) }
            // Falls back to an empty token when the user is null or encryption reports failure,
            // while the code passed on stays 0.
            val token = if (encryptedResult?.success == true) {
                encryptedResult.data
            } else {
                ""
            }
            callback.invoke(token.toString(), result.code)
        } else {
            // A rejected PIN, for example code 2, is reported as ("", 2).
            callback.invoke("", result.code)
        }
    }
}
