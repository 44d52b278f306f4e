/*
 * Sends an msisdn check through a Retrofit CheckSDNApi and delivers the result or error to a
 * Callback on the Android main thread. The API client is built once, when the object is
 * constructed, from the base URL and key in appConfiguration.claroIdUrl.
 */
package com.obderia.sdk.core.repository.checksdn

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.CheckSDNResponse
import com.obderia.sdk.core.network.CheckSDNApi
import com.obderia.sdk.core.network.RetrofitHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckSDNRepositoryImpl(
    private val context: Context,
    private val appConfiguration: AppConfiguration
) : CheckSDNRepository {

    /**
     * Built during construction, so appConfiguration must already hold its claroIdUrl values when
     * this class is instantiated.
     */
    private val api: CheckSDNApi = RetrofitHelper(
        context,
        appConfiguration.claroIdUrl.baseUrl,
        appConfiguration.claroIdUrl.apiKey
    ).getService(CheckSDNApi::class.java)

    /**
     * Runs the request on the io scheduler; disposing the returned handle stops either callback
     * from firing.
     */
    override fun checkSDN(
        msisdn: String,
        callback: Callback<CheckSDNResponse>
    ): Disposable = api.checkSDN(msisdn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            callback::onResult,
            callback::onError
        )

}
