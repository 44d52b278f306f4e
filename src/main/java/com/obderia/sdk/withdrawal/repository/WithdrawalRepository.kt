/*
 * Sends cash withdrawal requests through WithdrawalApi.getCash and reports the outcome to a
 * Callback. Every request carries the user's access token as a bearer header, the consumer key
 * from DataRepository, the user's mdn, a fresh external id and the PIN encrypted with the stored
 * secret. The call runs on the io scheduler, and onResult or onError then runs on the Android main
 * thread. Each method returns the Disposable, so the caller can cancel; once disposed, no callback
 * method runs.
 */
package com.obderia.sdk.withdrawal.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.getCacheStorage
import com.obderia.sdk.withdrawal.domain.GetCashResponse
import com.obderia.sdk.withdrawal.network.WithdrawalApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WithdrawalRepository private constructor(context: Context) {
    private val api: WithdrawalApi
    private val apiOAuth: oAuthApi
    private val userRepository: UserRepository
    private val dataRepository: DataRepository
    private val appConfiguration: AppConfiguration
    private val apiFileDownload: FileDownloadApi
    private val dirCache: String
    private val appVersion: String

    init {
        appVersion = context.getAppVersion()
        dataRepository = DataRepository.getInstance(context)
        api = RetrofitHelper(context).getService(
            WithdrawalApi::class.java
        )
        apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
        userRepository = UserRepository.getInstance(context)
        // Must be set before the next statement, which reads certFileUrl from it.
        appConfiguration = AppConfigurationProvider.getInstance(context)
        // This client gets its base URL from the configuration's certFileUrl, while the two
        // clients above are built from the context alone.
        apiFileDownload = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(
            FileDownloadApi::class.java
        )
        dirCache = context.getCacheStorage()
    }

    /**
     * Sends the given amount with empty latitude and longitude strings, so the location fields are
     * present but blank.
     */
    fun getCashFromBranch(pin: String, amount: Float, user: User, callback: Callback<GetCashResponse>): Disposable {
        return api.getCash(
            "Bearer ${user.accessToken}",
            dataRepository["consumer"],
            user.mdn,
            ServiceUtils.getExternalId(),
            "",
            "",
            pin.transferEncrypt(dataRepository["secret"]),
            // withdrawal type "0": branch
            "0",
            amount,
            "4.0.0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                callback.onResult(result)
            }, { error ->
                callback.onError(error)
            })
    }

    /**
     * Same request as getCashFromBranch except the type and a fixed 0f amount, which arrives as
     * "0.0".
     */
    fun getCashFromAtm(pin: String, user: User, callback: Callback<GetCashResponse>): Disposable {
        return api.getCash(
            "Bearer ${user.accessToken}",
            dataRepository["consumer"],
            user.mdn,
            ServiceUtils.getExternalId(),
            "",
            "",
            pin.transferEncrypt(dataRepository["secret"]),
            // withdrawal type "1": ATM
            "1",
            0f,
            "4.0.0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                callback.onResult(result)
            }, { error ->
                callback.onError(error)
            })
    }

    /**
     * General form of the two methods above: the caller picks type and location. Because
     * parameters after amount have no defaults, omitting amount means naming the rest, e.g.
     * getCash(pin, user, "1", latitude = lat, longitude = lon, callback = cb).
     */
    fun getCash(
        pin: String,
        user: User,
        type: String,
        amount: Float = 0f,
        latitude: String,
        longitude: String,
        callback: Callback<GetCashResponse>
    ): Disposable {
        // The secret is read from DataRepository on every call, so a changed secret applies to the
        // next request.
        return api.getCash(
            "Bearer ${user.accessToken}",
            dataRepository["consumer"],
            user.mdn,
            ServiceUtils.getExternalId(),
            latitude,
            longitude,
            pin.transferEncrypt(dataRepository["secret"]),
            type,
            amount,
            "4.0.0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                callback.onResult(result)
            }, { error ->
                callback.onError(error)
            })
    }

    companion object {
        /**
         * Builds a new repository on each call, so the setup in init, including the Retrofit
         * services, runs every time.
         */
        fun getInstance(context: Context): WithdrawalRepository = WithdrawalRepository(context)
    }
}
