/*
 * Fetches a remote configuration, copies its per-service entries into DataServiceClaro fields and
 * app preferences, and keeps a merged copy both as JSON in DataServiceClaro and in the shared
 * companion field appSync. awsAppSync drives the network path: the request runs on the IO
 * scheduler, the result is processed in a coroutine, and the callback fires on the main thread.
 * getAppSync answers from memory first, then from the stored JSON, and only then from the network.
 * verifyResponse and getAppSyncFromStorage both read mAppSyncJson, so they see the previous sync
 * until awsAppSync overwrites it.
 */
package com.zensavan.claro.pay.claro_core.features.appsync.repository

import android.content.pm.PackageManager
import android.os.Build
import com.zensavan.claro.pay.claro_core.aws.RetrofitAwsHelperLite
import com.zensavan.claro.pay.claro_core.features.appsync.api.CPAwsApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core_banking.core.data_service.DataServiceClaro
import com.obderia.sdk.core_banking.features.appsync.AwsAppSyncResponse
import com.obderia.sdk.utils.TLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwsAppSyncRepositoryImpl @Inject constructor(
    retrofitAwsHelperLite: RetrofitAwsHelperLite,
    val dataServiceClaro: DataServiceClaro,
    @param:Named("PACKAGE_NAME") private val packageName: String,
    private val packageManager: PackageManager,
    val preferences: AppPreferenceRepository
) : AwsAppSyncRepository {

    /**
     * Built on first access, so the Retrofit service is only created once a call actually needs
     * it.
     */
    private val api: CPAwsApi by lazy {
        retrofitAwsHelperLite.getService(CPAwsApi::class.java)
    }

    override fun awsAppSync(
        bankId: String?,
        bundleVersion: String?,
        callback: Callback<AwsAppSyncResponse>?
    ): Disposable? {

        // The installed app's own version name is what gets sent as bundleVersion.
        val packageVersion =
             packageManager.getPackageInfo(packageName, 0).versionName

        return api.appSync(
            bundleId = packageName,
            bankId = bankId ?: "",
            bundleVersion = packageVersion
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Entry processing moves to Dispatchers.Default off the main thread; only the
                // final callback hops back to Main.
                MainScope().launch(Dispatchers.Default) {
                    // find keeps only the first entry with a matching id; if none matches, the
                    // DataServiceClaro fields keep whatever values they held before.
                    it.data.apis.find{ it.id=="transfer"}?.let { api ->
                        dataServiceClaro.mIntegratorId = api.integratorId
                        dataServiceClaro.mComponentId = api.componentId
                        dataServiceClaro.mPassword = api.password
                        dataServiceClaro.mBaseUrl = api.url
                    }

                    it.data.apis.find{ it.id=="zaldedex"}?.let { api ->
                        preferences.setXIbmClient(api.integratorId)
                        preferences.setXIbmSecret(api.password)
                        preferences.setBaseUrlZaldedex(api.url)
                        preferences.setSecretKeyZaldedex(api.secretKey)
                        preferences.setSaltZaldedex(api.salt)
                    }

                    // These ids are trimmed before comparing and "transfer" and "zaldedex" are not,
                    // so a padded id only matches for the later entries.
                    it.data.apis.find{ it.id.trim()=="sslpinning"}?.let { api ->
                        preferences.setCertsslpUrl(api.url)
                        preferences.setCertsslpKey(api.secretKey)
                    }

                    it.data.apis.find{ it.id.trim()=="incode"}?.let { api ->
                        preferences.setIncodeApiUrl(api.url)
                        preferences.setIncodeApiKey(api.secretKey)
                        preferences.setIncodeConfigId(api.password)
                    }

                    it.data.apis.find{ it.id.trim()=="braze-android"}?.let { api ->
                        preferences.setBrazeApiKey(api.secretKey)
                        preferences.setBrazeApiUrl(api.password)
                    }

                    // This has to run before mAppSyncJson is overwritten below, because
                    // verifyResponse merges the new bank into the previously stored copy.
                    val response = verifyResponse(it, bankId)

                    response?.banks?.forEach { bank ->
                        TLog.d(
                            TAG,
                            " -> idBank: ${bank.bankId} tutorials: ${bank.tutorials}"
                        )
                    }

                    dataServiceClaro.mAppSyncJson =
                        Moshi.Builder()
                            .add(Date::class.java, Rfc3339DateJsonAdapter())
                            .build()
                            .adapter(AwsAppSyncResponse::class.java)
                            .toJson(response)

                    appSync = response

                    withContext(Dispatchers.Main) {
                        // The callback receives the raw network response, not the merged one that
                        // was just saved in appSync and mAppSyncJson.
                        callback?.onResult(it)
                    }
                }
            }, {
                // A failed request only reaches onError; the stored JSON, preferences and appSync
                // stay as they were.
                callback?.onError(it)
            })
    }

    override fun getAppSync(onResult: (AwsAppSyncResponse?) -> Unit) {


        // The in-memory value wins; storage is parsed only while appSync is still null.
        appSync = if (appSync == null) getAppSyncFromStorage() else appSync


        appSync?.let {
            TLog.d(TAG, "AppSync returned from storage: $it")
            onResult(it)
            return
        }

        // The network is used only when neither memory nor storage has a value, and any error is
        // reported to the caller as onResult(null).
        awsAppSync(callback = object : Callback<AwsAppSyncResponse> {
            override fun onResult(result: AwsAppSyncResponse) {
                TLog.d(TAG, "AppSync returned from service: $result")
                onResult(result)
            }

            override fun onError(throwable: Throwable) {
                TLog.d(TAG, "AppSyncTLognot returned: null")
                onResult(null)
            }
        })
    }

    /**
     * Example: stored banks [A, B], new banks [B2, C], current bank B gives stored banks [A, B2];
     * C and the other new fields are dropped. With nothing stored, the new response is returned
     * whole.
     */
    override fun verifyResponse(
        awsAppSyncResponse: AwsAppSyncResponse?,
        currentBankId: String?
    ): AwsAppSyncResponse? {

        return getAppSyncFromStorage()?.let { storedAppSync ->

            val newBank = awsAppSyncResponse?.banks?.find {
                it.bankId == currentBankId
            }

            val storedBank = storedAppSync.banks.find { it.bankId == currentBankId }

            // If the new response has no entry for the current bank, the stored copy comes back
            // unchanged.
            if (newBank != null) {
                val mutableList = storedAppSync.banks.toMutableList()

                // Remove the stored entry of the bank
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mutableList.removeIf { it.bankId == currentBankId }
                } else {
                    // This path removes only the first stored entry for the bank, while removeIf
                    // above removes every matching one.
                    storedBank?.let {
                        mutableList.remove(it)
                    }
                }

                // Add the updated version of the bank
                mutableList.add(newBank)
                storedAppSync.banks = mutableList
            }

            storedAppSync
        } ?: awsAppSyncResponse
    }

    /**
     * Returns null for an empty string, for JSON that fails with IOException, and for any other
     * exception, which is logged first.
     */
    override fun getAppSyncFromStorage(): AwsAppSyncResponse? {
        return try {
            val json = dataServiceClaro.mAppSyncJson
            if (json.isNotEmpty()) {
                val adapter = Moshi.Builder()
                    .build()
                    .adapter(AwsAppSyncResponse::class.java)
                try {
                    adapter.fromJson(json)
                } catch (e: IOException) {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            TLog.d(TAG, "Exception parsing app sync json", e)
            null
        }
    }


    companion object {

        private const val TAG = "AwsAppSyncRepository"

        /**
         * Shared by every instance of the repository; only code inside this class can assign it.
         */
        var appSync: AwsAppSyncResponse? = null
            private set
    }
}
