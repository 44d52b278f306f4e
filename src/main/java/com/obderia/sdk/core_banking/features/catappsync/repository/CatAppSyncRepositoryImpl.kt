package com.obderia.sdk.core_banking.features.catappsync.repository

import android.content.Context
import com.calrifen.sdk.zaldedex.features.appsync.data.ZaldedexAppSyncDataSource
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AppSyncResponse
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelperNoSSLPinning
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import com.obderia.sdk.core_banking.features.catappsync.model.toCatAppSync
import com.obderia.sdk.core_banking.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

/**
 * Produces the bank catalog for the Zaldedex SDK. It prefers the bank's catalog URL, then an AWS
 * sync followed by the catalog URL, and finally the default banks.
 */
class CatAppSyncRepositoryImpl @Inject constructor(
    private val inbAppSyncDataSource: ZaldedexAppSyncDataSource,
    private val preferencesClaro: PreferencesClaro,
    @ApplicationContext val context: Context,
    private val appConfiguration: AppConfiguration
    ) : CatAppSyncRepository {

    /**
     * This client is built once, with the base URL taken from the configuration at construction
     * time; getBanks is passed a full catalog URL.
     */
    private val fileDownloadApiNoSSLPinning = RetrofitHelperNoSSLPinning(appConfiguration.baseClaroIdUrl.baseUrl).getService(FileDownloadApi::class.java)

    private val preferences by lazy {
        AppPreferenceRepository.getInstance(context)
    }

    override fun getAppSync(
        token: String,
        consumerKey: String,
        msisdn: String,
        versionDate: String,
        serviceCatVersion: String,
        channelRouting: String,
        rootJailStatus: String,
        appVersion: String,
        oauthTimestamp: String,
        callback: Callback<CatAppSyncResponse>
    ): Disposable? {
        val sdkSelected = preferencesClaro.sdk
        // An unset or empty SDK preference is treated as "zaldedex", so the Zaldedex flow is the
        // default.
        val bankSdk = if (sdkSelected.isNullOrEmpty()) "zaldedex" else sdkSelected
        val disposables = CompositeDisposable()

        if (Utils.useZaldedex(bankSdk)){
            val bankConfiguration = BankConfiguration(context)
            val currentBank = bankConfiguration.getCurrentBank()
            val bankCatalogUrl = currentBank?.properties?.bankCatalogUrl

            // First, try to get banks from bankCatalogUrl
            if (!bankCatalogUrl.isNullOrEmpty()) {
                // Network work runs on the IO scheduler and the result is delivered on the main
                // thread, so the callback may touch the UI.
                val adapter = fileDownloadApiNoSSLPinning.getBanks(bankCatalogUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                // Only the banks list is filled; the other fields are blank or null, and errorCode
                // 0 marks the result as successful.
                disposables.add(adapter.subscribe({ banks ->
                    // Successfully got banks from catalog URL
                    val appSyncResponse = AppSyncResponse(
                        code = 0,
                        message = "",
                        subject = "",
                        timestamp = 0L,
                        externalId = "",
                        transId = "",
                        messageType = "",
                        cat = null,
                        userBank = null,
                        physicalCard = null,
                        banks = banks
                    )
                    callback.onResult(appSyncResponse.toCatAppSync())
                }, {
                    // Error getting banks from catalog URL, use default banks
                    val appSyncResponse = Utils.getDefaultBanksAsAppSyncResponse(context)
                    callback.onResult(appSyncResponse.toCatAppSync())
                }))
            } else {
                // No bankCatalogUrl, continue with AWS appSync
                val awsRepository = AwsAppSyncRepository.getInstance(context)
                val currentBank = BankConfiguration(context).getCurrentBank()
                val bankId = currentBank?.bankId
                // bankId may be null when no current bank is configured; it is passed on
                // unchanged.
                awsRepository.awsAppSync(bankId, callback = object : Callback<AwsAppSyncResponse> {
                    override fun onResult(result: AwsAppSyncResponse) {
                        // Try to get banks from catalog URL after successful AWS appSync
                        val updatedBankConfiguration = BankConfiguration(context)
                        val updatedCurrentBank = updatedBankConfiguration.getCurrentBank()
                        // A missing URL becomes an empty string and is still requested, so that
                        // failure lands in the error branch below and the default banks are
                        // returned.
                        val updatedBankCatalogUrl = updatedCurrentBank?.properties?.bankCatalogUrl ?: ""

                        val adapter = fileDownloadApiNoSSLPinning.getBanks(updatedBankCatalogUrl).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

                        disposables.add(adapter.subscribe({ banks ->
                            // Successfully got banks from catalog URL
                            val appSyncResponse = AppSyncResponse(
                                code = 0,
                                message = "",
                                subject = "",
                                timestamp = 0L,
                                externalId = "",
                                transId = "",
                                messageType = "",
                                cat = null,
                                userBank = null,
                                physicalCard = null,
                                banks = banks
                            )
                            callback.onResult(appSyncResponse.toCatAppSync())
                        }, {
                            // Error getting banks from catalog URL, use default banks
                            val appSyncResponse = Utils.getDefaultBanksAsAppSyncResponse(context)
                            callback.onResult(appSyncResponse.toCatAppSync())
                        }))
                    }

                    // AWS sync failures are hidden from the caller, who receives the default banks
                    // as a normal result.
                    override fun onError(throwable: Throwable) {
                        // Error during AWS appSync, fallback to default banks
                        val appSyncResponse = Utils.getDefaultBanksAsAppSyncResponse(context)
                        callback.onResult(appSyncResponse.toCatAppSync())
                    }
                })
            }
        }else{
            // This is the only path that calls onError; every Zaldedex path reports through
            // onResult, falling back to the default banks on any failure.
            callback.onError(IOException("NOT_BANK"))
        }
        // The subscriptions started above are returned so callers can dispose them when they
        // are gone.
        return disposables
    }

}
