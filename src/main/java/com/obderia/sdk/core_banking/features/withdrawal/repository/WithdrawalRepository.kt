/*
 * Declares the cash withdrawal request. getCash takes credentials, the user, amount, codes,
 * location, app version and token, and delivers a GetCashDto through a Callback.
 */
package com.obderia.sdk.core_banking.features.withdrawal.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.withdrawal.model.GetCashDto
import io.reactivex.disposables.Disposable

/**
 * getCash returns Disposable?, so callers must null-check the result before disposing it.
 */
interface WithdrawalRepository {

    /**
     *  Methods to make the actual API call
     * @param callback: GetCashDto. Response Model
     * @return Disposable
     * */
    fun getCash(
        apiKey: String,
        consumerKey: String,
        consumerSecret: String,
        user: User,
        amount: Float,
        bankCode: String,
        claroId: String,
        merchandId: String,
        msisdn: String,
        status: Boolean,
        success: Boolean,
        transactionId: String,
        type: String,
        pin: String,
        latitude: String,
        longitude: String,
        appVersion: String,
        token: String,
        callback: Callback<GetCashDto>
    ): Disposable?
}
