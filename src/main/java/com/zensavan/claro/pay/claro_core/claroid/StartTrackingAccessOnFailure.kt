/*
 * Failure callback that logs the throwable and its message at error level through TLog under
 * ClaroIdRepository's tag. The failure goes no further.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.obderia.sdk.utils.TLog
import kotlin.jvm.internal.Lambda

internal object StartTrackingAccessOnFailure :
    Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        TLog.e(ClaroIdRepository.TAG, throwable.message, throwable)
    }
}
