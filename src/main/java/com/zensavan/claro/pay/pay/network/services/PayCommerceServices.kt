/*
 * Wraps the API call so the request runs on the IO scheduler and its result or error reaches a
 * Callback on the Android main thread.
 */
package com.zensavan.claro.pay.pay.network.services

import com.zensavan.claro.pay.claro_core.domain.entities.body.PayAndTakeMoneyBody
import com.zensavan.claro.pay.pay.network.PayCommerceApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.Stores
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PayCommerceServices(private val payCommerceApi: PayCommerceApi) {

    /**
     * Returns the Disposable so the caller can cancel the request and keep the callback from
     * firing after its screen is gone.
     */
    fun getStores(token: String, payAndTakeMoneyBody: PayAndTakeMoneyBody, callback: Callback<Stores>): Disposable =
        payCommerceApi.getStores(token, payAndTakeMoneyBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data -> callback.onResult(data) },
                { error -> callback.onError(error) })
}
