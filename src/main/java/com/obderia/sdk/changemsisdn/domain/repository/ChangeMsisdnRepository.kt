/*
 * Declares three asynchronous operations that report their results through callbacks instead of
 * return values; each returns an RxJava Disposable that callers can dispose to release the
 * subscription.
 */
package com.obderia.sdk.changemsisdn.domain.repository

import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnOautRequest
import com.obderia.sdk.changemsisdn.data.network.request.ChangeMsisdnRequest
import com.obderia.sdk.changemsisdn.data.network.response.ConsumerDataResponseLite
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User

import io.reactivex.disposables.Disposable

interface ChangeMsisdnRepository {
    fun changeMsisdn(changeMsisdnRequest: ChangeMsisdnRequest, callback: Callback<PlainResponse>): Disposable
    fun changeMsisdnOaut(user: User?, changeMsisdnOautRequest: ChangeMsisdnOautRequest, callback: Callback<PlainResponse>): Disposable
    /**
     * Unlike the other two methods, this one reports through a lambda that takes a nullable
     * response and a nullable Throwable, not through a Callback.
     */
    fun getDataForChangeMsisdn(consumerKey: String?, mdn: String, registerCalrifen: Boolean, callback: (response: ConsumerDataResponseLite?, throwable: Throwable?) -> Unit): Disposable
}
