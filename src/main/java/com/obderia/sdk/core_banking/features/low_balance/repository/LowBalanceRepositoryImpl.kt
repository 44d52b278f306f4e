/*
 * Runs each LowBalanceApi call on RxJava's IO scheduler and delivers its success or error to the
 * caller's Callback on the Android main thread. At construction it builds two clients of the same
 * interface from AppConfiguration, each with its own base URL and API key. The alert check always
 * goes through the restcampaignUrl client. The subscription save always goes through the
 * claroIdPaymentReminderUrl client.
 */
package com.obderia.sdk.core_banking.features.low_balance.repository

import android.content.Context

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.features.low_balance.model.SaveSuscriptionResponseDto
import com.obderia.sdk.core_banking.features.low_balance.model.ShowAlertResponseDto

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LowBalanceRepositoryImpl @Inject constructor(
    private val zaldedexSecurity: ZaldedexSecurity,
    @ApplicationContext private val context: Context
) : LowBalanceRepository {

    /**
     * It is read once per instance. Property initializers run in declaration order, so this line
     * must stay above the two clients that read its URLs.
     */
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)
    /**
     * Used only for showAlertCheck. Calling saveSuscription on this client would post to the
     * campaign host instead of the reminder host.
     */
    private val apiLowBalance: LowBalanceApi = RetrofitHelper(
        context,
        appConfiguration.restcampaignUrl.baseUrl,
        appConfiguration.restcampaignUrl.apiKey
    ).getService(LowBalanceApi::class.java)

    /**
     * Same interface on a different host. Only saveSuscription is called through this instance.
     */
    private val apiReminder: LowBalanceApi = RetrofitHelper(
        context,
        appConfiguration.claroIdPaymentReminderUrl.baseUrl,
        appConfiguration.claroIdPaymentReminderUrl.apiKey
    ).getService(LowBalanceApi::class.java)

    /**
     * Subscribing here starts the request at once on an IO thread. Then exactly one of onResult or
     * onError runs on the main thread, unless the returned Disposable is disposed first.
     */
    override fun showAlertCheck(
        msisdnFrom: String,
        msisdnTo: String,
        claroId: String,
        serviceId: String,
        callback: Callback<ShowAlertResponseDto>
    ): Disposable = apiLowBalance.showAlertCheck(msisdnFrom, msisdnTo, claroId, serviceId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { dto: ShowAlertResponseDto -> callback.onResult(dto) },
            { e: Throwable -> callback.onError(e) }
        )

    /**
     * Same threading and callback flow as showAlertCheck, but sent through the reminder-host
     * client.
     */
    override fun saveSuscription(
        request: SaveSuscriptionRequest,
        callback: Callback<SaveSuscriptionResponseDto>
    ): Disposable = apiReminder.saveSuscription(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { dto: SaveSuscriptionResponseDto -> callback.onResult(dto) },
            { e: Throwable -> callback.onError(e) }
        )

}
