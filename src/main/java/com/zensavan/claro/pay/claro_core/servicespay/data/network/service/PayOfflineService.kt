/*
 * Wraps PayOfflineApi so that callers get a callback instead of an Observable. The request runs on
 * the IO scheduler, and its result or error is delivered to the callback on the Android main
 * thread.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.service

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ResponsePayOffline
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.PayOfflineApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PayOfflineService(
    private val payOfflineApi: PayOfflineApi
) {
    fun payOffline(
        body: PayOffline,
        callback: Callback<ResponsePayOffline>
    ): Disposable {
        // Content-Type is fixed to application/json here. Disposing the returned Disposable stops
        // the callback from being invoked.
        return payOfflineApi.payOffline(
            "application/json",
            body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responsePayOffline: ResponsePayOffline -> callback.onResult(responsePayOffline) },
                { throwable: Throwable -> callback.onError(throwable) }
            )
    }
}
