/*
 * Resumes a suspended coroutine with the token it receives, null included, and must be invoked at
 * most once per continuation.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class HasTokenOnSuccess(private val continuation: Continuation<String?>) :
    (String?) -> Unit {
    override fun invoke(token: String?) {
        continuation.resume(token)
    }
}
