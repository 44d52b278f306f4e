/*
 * Fetches a user's clarifications over the network and hands them to a callback. The Retrofit
 * services are built from the context at construction. getClarifications runs the call on the IO
 * scheduler and moves results to the main thread, so callback methods may update the UI.
 */
package com.obderia.sdk.clarification.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.clarification.domain.Clarification
import com.obderia.sdk.clarification.network.ClarificationApi
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.utils.getCacheStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ClarificationRepository internal constructor(context: Context) {
    private val api: ClarificationApi = RetrofitHelper(context).getService(ClarificationApi::class.java)
    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    private val apiFileDownload = RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)
    private val dirCache = getCacheStorage(context)

    /**
     * Returns the subscription's Disposable; disposing it before the reply arrives stops the
     * result from being delivered, so neither callback fires.
     */
    fun getClarifications(user: User, callback: Callback<Clarification>): Disposable {
        // The token is sent with the Bearer prefix, and the user's mdn fills the msisdn form
        // field.
        return api.getClarification("Bearer ${user.accessToken}", user.mdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                callback.onResult(it)
            }, Consumer { callback.onError(it) })
    }

    companion object {
        /**
         * Builds a new repository, with new Retrofit services, on every call; nothing is cached.
         */
        fun getInstance(context: Context) = ClarificationRepository(context)
    }
}
