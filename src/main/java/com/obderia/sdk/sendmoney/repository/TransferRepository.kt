/*
 * Contract for transfer operations: transfer and getStoreData run asynchronously, report through a
 * Callback and return a Disposable for cancellation, while getBanks returns the bank list
 * directly.
 */
package com.obderia.sdk.sendmoney.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.sendmoney.domain.DOp

import io.reactivex.disposables.Disposable

interface TransferRepository {
    fun transfer(
        user: User,
        pin: String,
        amount: Float,
        account: String,
        bank: Bank,
        refNumber: String,
        reference: String,
        latitude: String,
        longitude: String,
        callback: Callback<PlainResponse>
    ): Disposable

    fun getStoreData(storeId: String, callback: Callback<DOp>): Disposable
    fun getBanks(): List<Bank>
}
