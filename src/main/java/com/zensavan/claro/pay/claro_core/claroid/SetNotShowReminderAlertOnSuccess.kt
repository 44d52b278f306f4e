/*
 * Success callback that forwards a non-null String result to the held Callback's onResult. A null
 * result is dropped, and the callback is never called for it.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.core.Callback
import kotlin.jvm.internal.Lambda

internal class SetNotShowReminderAlertOnSuccess(
    private val callback: Callback<String>
) :
    Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(result: String?) {
        result?.let { callback.onResult(it) }
    }
}
