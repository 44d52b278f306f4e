/*
 * Fetches the user's balance. getBalance fills BalanceApi's fields from the user, from values held
 * in DataRepository and from the current UTC time. It runs the request on the IO scheduler and
 * passes the outcome to the caller's Callback on the Android main thread through
 * GetBalanceOnSuccess or GetBalanceOnError. Disposing the returned Disposable stops further
 * delivery to that callback.
 */
package com.obderia.sdk.balance.repository

import android.content.Context

import com.obderia.sdk.balance.domain.GetBalanceResponse
import com.obderia.sdk.balance.network.BalanceApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.TncRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.getCacheStorage
import com.obderia.sdk.utils.getCurrentDateUTC
import com.obderia.sdk.encryption.extensions.transferEncrypt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BalanceRepository(context: Context) {

    private val api =
        RetrofitHelper(context).getService(BalanceApi::class.java)

    private val appConfiguration = AppConfigurationProvider.getInstance(context)

    private val apiFileDownload =
        RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)

    /**
     * Supplies the consumer key and the secret used with transferEncrypt on the pin, both looked
     * up by string key on every request.
     */
    private val dataRepository = DataRepository.getInstance(context)

    private val transferRepo = TncRepository.getInstance(context)

    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)

    private val dirCache = context.getCacheStorage()

    /**
     * Returns a new repository on each call.
     */
    companion object {

        /**
         * Returns a instance of [BalanceRepository]
         */
        fun getInstance(context: Context) = BalanceRepository(context)

    }

    /**
     * With a null user the header becomes "Bearer " with nothing after it, and msisdn becomes the
     * text "null", since toString on a null mdn yields that string. Latitude and longitude are
     * always sent empty.
     */
    fun getBalance(user: User?, mNip: String, callback: Callback<GetBalanceResponse>) : Disposable {
        // The request goes out only on subscribe. subscribeOn moves the network work to the IO
        // pool, and observeOn makes both consumers run on the main thread.
        return api.getBalance(
            bearer = "Bearer ${user?.accessToken ?: ""}",
            consumerKey = dataRepository.get("consumer"),
            pin = transferEncrypt(mNip, dataRepository.get("secret")),
            appVersion = "4.0.0",
            channelRouting = "T",
            externalId = ServiceUtils.getExternalId(),
            msisdn = user?.mdn.toString(),
            latitude = "",
            longitude = "",
            oauthTimestamp = getCurrentDateUTC()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetBalanceOnSuccess(callback),
                GetBalanceOnError(callback)
            )
    }
}
