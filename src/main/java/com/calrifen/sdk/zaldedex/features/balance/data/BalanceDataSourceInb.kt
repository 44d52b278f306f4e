/*
 * Abstraction over fetching a balance: callers pass the token, msisdn, externalId, location and
 * both PIN values as separate strings and get back a GetBalanceResponse stream.
 */
package com.calrifen.sdk.zaldedex.features.balance.data

import com.calrifen.sdk.zaldedex.features.balance.model.GetBalanceResponse

import io.reactivex.Observable

/**
 * API - Balance data source
 */
interface BalanceDataSourceInb {
    fun getBalance(
        token: String?,
        msisdn: String,
        externalId: String,
        longitude: String,
        latitude: String,
        pin: String,
        pinInb: String
    ): Observable<GetBalanceResponse>
}
