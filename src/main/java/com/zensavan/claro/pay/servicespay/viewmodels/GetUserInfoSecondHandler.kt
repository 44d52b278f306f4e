/*
 * Forwards a non-null ClaroIdUser to the callback; a null user is dropped silently.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser

internal class GetUserInfoSecondHandler(
    val callback: (ClaroIdUser) -> Unit
): (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        user?.let {
            this.callback(it)
        }
    }
}
