/*
 * Adapts PaymentsApi calls to two calling styles: callback methods that return a Disposable, and a
 * suspend variant of payService for coroutines. Each call subscribes on the IO scheduler and
 * observes on the Android main thread, so results and errors reach the caller there.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.service

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommercePayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.PaymentsApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaymentsService(private val paymentsApi: PaymentsApi) {

    /**
     * The caller should keep or dispose the returned Disposable, or the callback may still fire
     * after the caller is gone.
     */
    fun payService(token: String,
                   t1: String,
                   body: ServicesPayBody,
                   callback: Callback<ServicesPayResponse>): Disposable =
            paymentsApi.payService(token, t1, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { servicesPayResponse: ServicesPayResponse ->
                                callback.onResult(servicesPayResponse)
                            },

                            { throwable: Throwable -> callback.onError(throwable) })

    /**
     * This overload is chosen over the callback version by leaving out the callback. It suspends
     * until the request ends and reports the outcome as a Result rather than throwing.
     */
    suspend fun payService(
        token: String, t1: String,
        body: ServicesPayBody): Result<ServicesPayResponse> {

        return suspendCoroutine {
            // Both handlers resume the continuation, so the caller always continues, and an error
            // becomes Result.Failure instead of an exception.
            paymentsApi.payService(token, t1, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { servicesPayResponse: ServicesPayResponse ->
                        it.resume(Result.Success(servicesPayResponse))
                    }, { throwable ->
                        it.resume(Result.Failure(throwable))
                    }
                )
        }
    }

    /**
     * Follows the same pattern as payService, but the merchant endpoint takes no t1 transaction
     * header.
     */
    fun payCommerce(token: String,
                    body: CommercePayBody,
                    callback: Callback<CommercePayResponse>): Disposable =
            paymentsApi.payCommerce(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { commercePayResponse: CommercePayResponse ->
                                callback.onResult(commercePayResponse)
                            },

                            { throwable: Throwable -> callback.onError(throwable) })
}
