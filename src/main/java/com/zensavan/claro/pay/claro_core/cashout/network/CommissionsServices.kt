/*
 * Runs the commission Retrofit call on RxJava's IO scheduler and delivers the response or the
 * error to the Callback on the Android main thread.
 */
package com.zensavan.claro.pay.claro_core.cashout.network

import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreRequest
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreResponse
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CommissionsServices(private val cashOutApi: CommissionsApi) {

    fun getCommissionByStore(
        commissionStoreRequest: CommissionStoreRequest,
        callback: Callback<CommissionStoreResponse>
    ): Disposable {
        // The request starts only at subscribe. Any failure reaches callback.onError instead of
        // being thrown. Disposing the returned Disposable stops both callbacks.
        return cashOutApi.getCommissionByStore(commissionStoreRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { body -> callback.onResult(body) },
                { throwable -> callback.onError(throwable) }
            )
    }

}
