package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the token to [onSuccess].
 */
private fun deliverToken(onSuccess: (token: String?) -> Unit, token: String?): suspend CoroutineScope.() -> Unit =
    { onSuccess.invoke(token) }

// The token is null when there is no session (HasTokenOnErrorHandler, or an answer without a token);
// the callers read it as a String? (the splash takes null for no session)
@Suppress("UNCHECKED_CAST")
internal fun ((String) -> Unit).hasTokenMainAction(token: String?) = (this as (String?) -> Unit).invoke(token)
