/*
 * Failure callback that only logs the throwable and its message at debug level through TLog under
 * SDKClaroApiDelegate's tag. Nothing else is notified.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.utils.TLog
import kotlin.jvm.internal.Lambda

internal object SetConsumerKeyFromProfileOnFailure :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        TLog.d(SDKClaroApiDelegate.TAG, throwable.message, throwable)
    }
}
