/*
 * Stores each non-null token in the shared Ref.ObjectRef; a null token leaves the earlier value in
 * place.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import kotlin.jvm.internal.Ref

internal class TokenHandler(
    private val mToken: Ref.ObjectRef<String?>,
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            mToken.element = token
        }
    }
}
