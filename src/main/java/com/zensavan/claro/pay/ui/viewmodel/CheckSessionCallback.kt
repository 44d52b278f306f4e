/*
 * After a successful session check, runs fn with the user, but only when that user is non-null.
 * Errors are ignored.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User

class CheckSessionCallback(private val user: User?, private val fn: (User) -> Unit) :
    Callback<String> {
    override fun onResult(result: String) { if (user != null) fn(user) }

    override fun onError(throwable: Throwable) {
    }
}
