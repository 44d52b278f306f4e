/*
 * Fetches commission rules through RulesApi. The request runs on the IO scheduler, and the
 * response or error is handed to the callback on the Android main thread.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.network.service

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommissionServiceBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.CommissionServiceResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.network.api.RulesApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RulesService(private val rulesApi: RulesApi) {

    /**
     * The token is forwarded unchanged as the Authorization header. Dispose the returned
     * Disposable when the result is no longer wanted, so the callback does not fire late.
     */
    fun getRulesCommission(
        token: String,
        body: CommissionServiceBody,
        callback: Callback<CommissionServiceResponse>
    ): Disposable =
        rulesApi.getRules(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rulesResponse: CommissionServiceResponse ->
                    callback.onResult(rulesResponse)
                },
                { throwable: Throwable -> callback.onError(throwable) }
            )
}
