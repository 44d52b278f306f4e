/*
 * Contract for fetching one numbered page of transaction history, delivering the result or the
 * error through the callback.
 */
package com.obderia.sdk.core_banking.features.history.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.history.model.HistoryResponseDto

import io.reactivex.disposables.Disposable

interface HistoryRepository {

    /**
     * Returns a Disposable for a started request, or null when none starts.
     */
    fun getHistoryPage(user: User, consumerKey: String, consumerSecret: String, pin: String?,
                       numPage: Int, bankId: String, callback: Callback<HistoryResponseDto>): Disposable?
}
