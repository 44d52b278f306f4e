/*
 * Fetches the system date through UtilsApi off the main thread and hands the response or error to
 * a Callback on the Android main thread. It returns a Disposable the caller can dispose to stop
 * delivery.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.service

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.SystemDateRequest
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.SystemDateResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.UtilsApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UtilsService(private val utilsApi: UtilsApi) {
    fun getSystemDate(token: String?, body: SystemDateRequest, callback: Callback<SystemDateResponse>): Disposable{
        // A null token is sent as an empty string, so the API call always gets a non-null String.
        return utilsApi.getSystemDate(token?:"", body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { systemDateResponse ->
                    callback.onResult(systemDateResponse)},
                { throwable -> callback.onError(throwable)}
            )
    }
}
