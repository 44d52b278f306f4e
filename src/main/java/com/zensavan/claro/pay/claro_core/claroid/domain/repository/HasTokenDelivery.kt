package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the token to [onSuccess].
 */
private fun deliverToken(onSuccess: (token: String?) -> Unit, token: String?): suspend CoroutineScope.() -> Unit =
    { onSuccess.invoke(token) }

internal fun ((String) -> Unit).hasTokenMainAction(token: String) = invoke(token)
