/*
 * Declares the contract for starting a transfer to an account, with the outcome delivered through
 * a callback.
 */
package com.obderia.sdk.core_banking.features.transferToAccount.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.transferToAccount.model.TransferToAccountDto

import io.reactivex.disposables.Disposable

interface TransferToAccountRepository {

    /**
     * Results come through callback; the returned Disposable is nullable, so callers must handle
     * null.
     */
    fun funding(
        claroToken: String?,
        claroId: String,
        user: User?,
        consumerKey: String,
        consumerSecret: String,
        nip: String,
        amount: Float,
        reference: String,
        latitude: String,
        longitude: String,
        callback: Callback<TransferToAccountDto>
    ): Disposable?

}
