/*
 * Contract for loading a user's day and month limits through a Callback; the returned Disposable
 * may be null.
 */
package com.obderia.sdk.core_banking.features.limits

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.limits.model.LimitForData

import io.reactivex.disposables.Disposable

interface LimitRepository {

    fun getLimits(
        user: User,
        callback: Callback<LimitForData>
    ): Disposable?
}
