/*
 * Adapts the OPM activation lookup from an Observable into a callback-style call, returning a
 * handle the caller can dispose.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.network

import com.zensavan.claro.pay.claro_core.claroid.data.model.response.FindOpmActivationResponse
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FindOpmActivationServices(private val activationOpmApi: ActivationOpmApi) {

    fun finOpmActivation(claroID: String, callback: Callback<FindOpmActivationResponse>): Disposable {
        // Subscription triggers the request on the IO scheduler; onResult or onError is then
        // invoked on the Android main thread, so callers may touch UI directly.
        return activationOpmApi.findOpmActivation(claroID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callback.onResult(response)
            }, { error ->
                callback.onError(error)
            })

    }
}
