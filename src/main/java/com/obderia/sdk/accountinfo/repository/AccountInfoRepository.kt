/*
 * Builds, from one Context, the sources an account-info flow draws on: stores for saved values,
 * terms entries and users; Retrofit services for accounts, OAuth and file download; the app
 * version; and the cache directory. All of it is resolved when the private constructor runs, so
 * every lookup happens at creation time. Two TncEntry values share one title resource but carry a
 * normal and an error description.
 */
package com.obderia.sdk.accountinfo.repository

import android.content.Context

import com.zensavan.claro.pay.claroid.network.AccountApi
import com.obderia.sdk.accountinfo.R
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.database.repository.TncRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.network.oAuthApi
import com.obderia.sdk.core.utils.TncEntry
import com.obderia.sdk.utils.getCacheStorage

class AccountInfoRepository private constructor(context: Context) {

    private val appVersion = context.getAppVersion()
    private val dataRepository = DataRepository.getInstance(context)

    private val accountApi =
        RetrofitHelper(context).getService(AccountApi::class.java)

    private val tncRepository = TncRepository.getInstance(context)
    private val apiOAuth = RetrofitHelper(context).getService(oAuthApi::class.java)
    private val userRepository = UserRepository.getInstance(context)
    private val appConfiguration = AppConfigurationProvider.getInstance(context)
    /**
     * Unlike the other Retrofit services, this one gets the base URL from the app configuration's
     * certificate file setting.
     */
    private val apiFileDownload =
        RetrofitHelper(context, appConfiguration.certFileUrl.baseUrl).getService(FileDownloadApi::class.java)
    private val dirCache = context.getCacheStorage()

    private val tncAccountInfo = TncEntry(
        context.getString(R.string.get_account_info_title),
        context.getString(R.string.get_account_info_desc)
    )

    private val tncAccountInfoError = TncEntry(
        context.getString(R.string.get_account_info_title),
        context.getString(R.string.get_account_info_error_desc)
    )

    /**
     * Nothing is cached here, so every getInstance call repeats all the lookups above.
     */
    companion object {

        /**
         * Returns a instance of [AccountInfoRepository]
         */
        fun getInstance(context: Context) = AccountInfoRepository(context)

    }

}
