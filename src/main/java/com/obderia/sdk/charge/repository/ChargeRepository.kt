/*
 * Sends a user's charge request to the charge API and returns the result through a Callback on the
 * main thread. Each getInstance call builds a new repository, and the constructor sets up the
 * Retrofit services, the data and user repositories and the app configuration from the given
 * Context. chargeRequest fills the request from the User, the stored "consumer" value and a newly
 * generated external id. It runs the call on the io scheduler and returns the Disposable so the
 * caller can cancel it.
 */
package com.obderia.sdk.charge.repository

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.charge.network.ChargeApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.getCacheStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChargeRepository private constructor(context: Context) {

    private val appVersion = context.getAppVersion()
    private val dataRepository = DataRepository.getInstance(context)

    private val api = RetrofitHelper(context).getService(ChargeApi::class.java)
    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    /**
     * This service is built on the base URL taken from the configuration's certFileUrl, unlike the
     * two services above.
     */
    private val apiFileDownload = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl)
        .getService(FileDownloadApi::class.java)

    private val dirCache = context.getCacheStorage()


    fun chargeRequest(
        user: User, target: String, amount: Double, latitude: String, longitude: String,
        callback: Callback<PlainResponse>
    ): Disposable {
        val channelRouting = "T"
        return api.chargeRequest(
            "Bearer ${user.accessToken}", dataRepository.get("consumer"), user.mdn,
            ServiceUtils.getExternalId(), latitude, longitude, target, "OTP", amount, "4.0.0", channelRouting
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // Both branches run on the main thread because of observeOn, and stream errors
                // arrive in onError.
                callback.onResult(it)
            },{
                callback.onError(it)
            })
    }

    companion object {
        /**
         * There is no cached singleton: each call constructs a fresh repository with its own
         * Retrofit services.
         */
        fun getInstance(context: Context) = ChargeRepository(context)
    }

}
