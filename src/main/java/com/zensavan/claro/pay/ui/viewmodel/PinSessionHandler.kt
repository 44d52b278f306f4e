/*
 * Receives the user session lookup result and, when a user is present, validates the PIN for that
 * user, routing the response into PinValidationSessionCallback.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.domain.User

class PinSessionHandler(
    private val model: MainViewModel,
    private val pin: String,
    private val callback: (String, Int) -> Unit
) : (User?) -> Unit {
    override fun invoke(user: User?) {
        // A null user ends the chain here, without invoking the callback or hiding the loader.
        val sessionSafeUser = user ?: return
        model.validatePin(
            pin,
            sessionSafeUser,
            PinValidationSessionCallback(model, sessionSafeUser, callback, pin)
        )
    }
}
