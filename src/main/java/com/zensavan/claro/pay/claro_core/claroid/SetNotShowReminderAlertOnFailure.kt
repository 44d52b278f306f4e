/*
 * Failure callback that first logs the throwable at debug level through Android Log under
 * SDKClaroApiDelegate's tag. It then hands the throwable to the held Callback's onError.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.obderia.sdk.core.Callback
import kotlin.jvm.internal.Lambda

internal class SetNotShowReminderAlertOnFailure(private val callback: Callback<String>) :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Log.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
        callback.onError(throwable)
    }
}
