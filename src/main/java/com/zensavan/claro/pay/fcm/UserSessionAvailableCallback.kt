package com.zensavan.claro.pay.fcm

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

/**
 * Runs the receiver's action with the signed user; without a session nothing happens.
 */
internal class UserSessionAvailableCallback(private val method: (User) -> Unit) : Callback<User> {
    override fun onResult(result: User) {
        method(result)
    }

    override fun onError(throwable: Throwable) {}
}
