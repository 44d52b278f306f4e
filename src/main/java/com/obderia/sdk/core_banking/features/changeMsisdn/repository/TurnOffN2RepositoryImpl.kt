/*
 * Sends a turn-off-N2 request through Retrofit and reports the outcome through a Callback. The
 * network call runs on the RxJava io scheduler, and results are delivered on the Android main
 * thread.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.repository

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.network.RetrofitHelperNoSSLPinning
import com.obderia.sdk.core_banking.features.changeMsisdn.network.api.TurnOffN2API
import com.obderia.sdk.core_banking.features.changeMsisdn.network.request.TurnOffN2Request
import com.obderia.sdk.core_banking.features.changeMsisdn.network.response.TurnOffN2Response

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TurnOffN2RepositoryImpl @Inject constructor(
    private val appConfiguration: AppConfiguration
): TurnOffN2Repository{
    /**
     * Built once, when the instance is created, from the base URL and API key in
     * appConfiguration.claroIdUrl, so later changes to that configuration are not picked up.
     */
    private val turnOffN2API: TurnOffN2API = RetrofitHelperNoSSLPinning(
        baseUrl = appConfiguration.claroIdUrl.baseUrl,
        apiKey = appConfiguration.claroIdUrl.apiKey
    ).getService(TurnOffN2API::class.java)

    /**
     * Returns the subscription's Disposable so the caller can cancel it. Each emitted response
     * goes to onResult and a failure goes to onError, both on the main thread.
     */
    override fun turnOffN2Activation(
        turnOffN2Request: TurnOffN2Request,
        callback: Callback<TurnOffN2Response>
    ): Disposable = turnOffN2API.turnOffN2Activation(turnOffN2Request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result -> callback.onResult(result) },
            { error -> callback.onError(error) }
        )

}
