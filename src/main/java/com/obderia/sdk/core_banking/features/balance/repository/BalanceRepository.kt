/*
 * Declares the balance lookup: a user, consumer credentials and a NIP go in, and the outcome comes
 * back through the callback.
 */
package com.obderia.sdk.core_banking.features.balance.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.balance.model.GetBalanceDto

import io.reactivex.disposables.Disposable

interface BalanceRepository {

    /**
     * isPinEncripted defaults to false, so by default the implementation encodes the NIP before
     * sending it.
     */
    fun getBalance(
        isPinEncripted: Boolean = false,
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        mNip: String,
        callback: Callback<GetBalanceDto>
    ): Disposable?
}
