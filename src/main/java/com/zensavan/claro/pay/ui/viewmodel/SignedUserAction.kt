/*
 * Wraps a lambda and forwards the given user, possibly null, to it unchanged.
 */
package com.zensavan.claro.pay.ui.viewmodel

import com.obderia.sdk.core.domain.User

internal class SignedUserAction(
    private val onResult: (User?) -> Unit,
) : (User?) -> Unit {
    override fun invoke(user: User?) { onResult(user) }
}
