/*
 * Turns the SDN check Observable into a single callback-based call, keeping network work off the
 * Android main thread.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.network

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.CheckSDNResponse
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckSDNServices(private val checkSDNApi: CheckSDNApi) {

    fun checkSDN(msisdn: String, callback: Callback<CheckSDNResponse>): Disposable {
        // The request runs on the IO scheduler and results reach the callback on the main thread;
        // disposing the returned handle stops further delivery.
        return checkSDNApi.checkSDN(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    callback.onResult(response)
                }, { error ->
                    callback.onError(error)
                })

    }
}
