/*
 * Success callback that passes every result to the held Callback's onResult, including null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback
import kotlin.jvm.internal.Lambda

internal class SetStorageDataClaroIDOnSuccess(
    private val callback: Callback<String>
) :
    Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(result: String?) {
        // The unchecked cast lets a null result reach onResult even though the callback is typed
        // for a non-null String.
        @Suppress("UNCHECKED_CAST")
        (callback as Callback<String?>).onResult(result)
    }
}
