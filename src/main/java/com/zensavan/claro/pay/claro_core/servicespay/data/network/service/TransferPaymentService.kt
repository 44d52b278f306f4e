/*
 * Wraps the two payment calls of TransferPaymentApi so each request runs on the RxJava IO
 * scheduler and its response or error reaches the given Callback on the Android main thread.
 * Callers keep the returned Disposable to cancel delivery.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.service

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferCommercePayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentCommerceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.TransferPaymentApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TransferPaymentService(private val transferPaymentApi: TransferPaymentApi) {
    /**
     * Passes token and body through unchanged. Each emitted response goes to callback.onResult and
     * any failure goes to callback.onError, both on the main thread.
     */
    fun getCommercePayment(token: String, body: TransferCommercePayBody, callback: Callback<TransferPaymentCommerceResponse>): Disposable{
        // subscribeOn chooses the thread that runs the request, and observeOn moves delivery back
        // to the main thread. Disposing the result stops the callback from being called.
        return transferPaymentApi.getCommercePayment(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { transferPaymentCommerceResponse ->
                    callback.onResult(transferPaymentCommerceResponse)},
                { throwable -> callback.onError(throwable)}
            )
    }

    /**
     * Same flow as getCommercePayment, with transactionId forwarded between the token and the
     * body.
     */
    fun getServicePayment(token: String, transactionId: String, body: TransferServicesPayBody, callback: Callback<TransferPaymentServiceResponse>): Disposable{
        return transferPaymentApi.getServicePayment(token, transactionId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { servicesPayResponse ->
                    callback.onResult(servicesPayResponse)},
                { throwable -> callback.onError(throwable)}
            )
    }
}
