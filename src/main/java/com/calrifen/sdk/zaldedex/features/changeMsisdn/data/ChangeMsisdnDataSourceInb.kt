/*
 * Declares the two change-MSISDN calls, each taking a nullable token and a request body and
 * returning an Observable of PlainResponse.
 */
package com.calrifen.sdk.zaldedex.features.changeMsisdn.data

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.changeMsisdn.model.ChangeMsisdnRequest

import io.reactivex.Observable

interface ChangeMsisdnDataSourceInb {

    fun changeMSISDN(token: String?, body: ChangeMsisdnRequest): Observable<PlainResponse>

    fun changeMSISDNOauth(token: String?, body: ChangeMsisdnRequest): Observable<PlainResponse>

}
