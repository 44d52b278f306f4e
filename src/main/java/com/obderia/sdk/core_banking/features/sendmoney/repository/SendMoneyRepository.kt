package com.obderia.sdk.core_banking.features.sendmoney.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.sendmoney.model.SendMoneyDto

import io.reactivex.disposables.Disposable

/**
 * Money transfer and contact operations; every call returns a Disposable so the caller can cancel
 * the pending work.
 */
interface SendMoneyRepository {

    /**
     * Send amount to destiny
     * @param amount
     * @param numberRef
     * @param reference
     * @param nip
     * @param callback
     */
    fun sendMoney(
        claroToken: String?,
        claroId: String,
        customerKey: String,
        consumerSecret: String,
        user: User?,
        msisdn: String,
        nip: String,
        account: String,
        destinyBank: String,
        bankDesc: String,
        amount: Float,
        appVersion: String,
        latitude: String,
        longitude: String,
        numberRef: String,
        reference: String,
        callback : Callback<SendMoneyDto>
    ): Disposable?

    /**
     * Get contacts by claroId
     * @param claroId
     * @param callback
     */
    fun getContactsByClaroId(claroId: String, callback: Callback<String>):Disposable

    /**
     * Takes the contact data as a single string and reports the result through the callback as a
     * string.
     */
    fun updateContactsByClaroId(data: String, callback: Callback<String>) : Disposable

}
