/*
 * Bridges the Singular link callback to a coroutine by resuming the waiting continuation with the
 * resolved deeplink string.
 */
package com.zensavan.claro.pay.ui.activities

import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeeplinkSingularHandler(
    private val continuation: Continuation<String>
) : SingularLinkHandler {
    override fun onResolved(params: SingularLinkParams) = continuation.resume(params.deeplink)
}
