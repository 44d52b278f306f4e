/*
 * Failure callback that hands the throwable straight to the held Callback's onError, with no
 * logging.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback
import kotlin.jvm.internal.Lambda

internal class SetStorageDataClaroIDOnFailure(private val callback: Callback<String>) :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        callback.onError(throwable)
    }
}
