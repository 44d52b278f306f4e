/*
 * Fetches a remote configuration response, caches it in preferences and in a static field, and
 * hands it to callers through callbacks. getAppSync checks the in-memory copy, then the stored
 * JSON, and calls awsAppSync only when neither exists or a refresh is forced. awsAppSync reuses
 * the stored JSON while it has not expired; otherwise it calls the service through Retrofit and
 * RxJava. On success, the API entries are split by id into separate preference values,
 * verifyResponse reorders the bank list, and the whole response is written back to storage and to
 * appSync. The request, the response and any error are each reported as a broadcast to the app's
 * own package.
 */
package com.obderia.sdk.core.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.network.CPAwsApi
import com.obderia.sdk.core.network.RetrofitAwsHelperLite
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.XPreferences
import com.obderia.sdk.utils.domain.EventLogRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.sql.Timestamp
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Silences lint's CheckResult warning, because the Disposable returned by subscribe is never kept.
 */
@SuppressLint("CheckResult")
class AwsAppSyncRepository private constructor(val context: Context) {

    /**
     * Every launch in this instance shares this scope; work runs on Dispatchers.Default and
     * switches to Main only where withContext says so.
     */
    private val scope = MainScope()

    companion object {
        const val TAG = "AwsAppSyncRepository"
        // These ids are looked up in resp.data.apis. TRANSFER_API and ZALDEDEX_API_ID are compared
        // exactly, while the remaining ids are compared against the trimmed entry id.
        const val TRANSFER_API = "transfer"
        const val BRAZE_API = "braze-android"
        const val ZALDEDEX_API_ID = "zaldedex"

        const val COMPONENT_ID = "AWS_COMPONENT_ID"
        const val APP_SYNC_URL = "AWS_APP_SYNC_URL"
        const val APP_SYNC_JSON = "AWS_APP_SYNC_JSON"
        const val API_URL = "AWS_API_URL"
        const val INTEGRATOR_ID = "AWS_INTEGRATOR_ID"
        const val BANK_ID = "AWS_BANK_ID"
        const val PASSWORD = "AWS_PASSWORD"
        const val SECRET_KEY_IBURSA = "secretKeyZaldedex"
        const val SALT_ZALDEDEX = "saltZaldedex"
        const val BASE_URL_IBURSA = "baseUrlZaldedex"
        const val WOKO_APIS = "wokoApis"
        const val X_IBM_CLIENT_ID = "X-IBM-Client-Id"
        const val X_IBM_CLIENT_SECRET = "X-IBM-Client-Secret"

        const val EXTRA_EVENT_MONITOR = "EXTRA_EVENT_MONITOR"
        const val DATADOG_ANDROID = "datadog-android"
        const val INCODE_API = "incode"

        // Shared across every instance, since getInstance builds a new repository on each call. It
        // is written after a successful fetch and by getAppSync's storage fallback.
        @JvmField
        var appSync: AwsAppSyncResponse? = null
        const val NEW_APP_SYNC = "NEW_APP_SYNC"
        const val FIRST_LOGIN = "FIRST_LOGIN"

        const val CERTSSLP_URL = "CERTSSLP_URL"
        const val CERTSSLP_KEY = "CERTSSLP_KEY"
        const val CERTSSLP_ID = "sslpinning"

        fun getInstance(context: Context): AwsAppSyncRepository {
            return AwsAppSyncRepository(context)
        }

        // Reads only the static field and never touches storage. The instance getAppSync resolves
        // its argument-free getAppSync() calls to this overload.
        fun getAppSync(): AwsAppSyncResponse? {
            return appSync
        }
    }

    /**
     * Supplies both the Retrofit base URL and api key and the base of the URL written into the
     * logged events.
     */
    private val appConfiguration : AppConfiguration = AppConfigurationProvider.getInstance(context)
    /**
     * Created on the first network call, so a later AppConfiguration change is not seen by this
     * instance.
     */
    private val cpAwsApi : CPAwsApi by lazy {
        RetrofitAwsHelperLite(appConfiguration.claroIdAppsyncUrl.baseUrl, appConfiguration.claroIdAppsyncUrl.apiKey).getService(
            CPAwsApi::class.java)
    }

    private val xPreferences: XPreferences by lazy { XPreferences(context) }
    private val preferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

    /**
     * Lookup order is static appSync, then stored JSON (which also fills appSync), then the
     * network; forcedOnline=true skips both caches. The cached paths do not check expiry and call
     * onResult on a Default thread. The network path calls onResult on Main with the response, or
     * with null for any error.
     */
    fun getAppSync(
        forcedOnline: Boolean = false,
        onResult: (AwsAppSyncResponse?) -> Unit
    ) {
        scope.launch(Dispatchers.Default){
            if(!forcedOnline){
                appSync = getAppSync()

                if (appSync == null) {
                    appSync = getAppSyncFromStorage()
                }

                getAppSync()?.let {
                    TLog.d(TAG, "AppSync returned from storage")
                    onResult(it)
                    return@launch
                }
            }

            // Reached when a refresh is forced or nothing is cached. bankId and bundleVersion keep
            // their "" defaults, so the service gets an empty bank id and the installed
            // versionName.
            awsAppSync(callback = object : Callback<AwsAppSyncResponse> {
                override fun onResult(result: AwsAppSyncResponse) {
                    TLog.d(TAG, "AppSync returned from service")
                    onResult.invoke(result)
                }

                override fun onError(throwable: Throwable) {
                    TLog.d(TAG, "AppSyncTLognot returned: null")
                    onResult.invoke(null)
                }
            }, forcedOnline = forcedOnline)
        }
    }

    /**
     * The callback may be null. A valid stored copy is delivered on a Default thread, while
     * network results and errors arrive on the main thread. bankId is sent as "" when null.
     */
    fun awsAppSync(
        bankId: String? = "",
        bundleVersion: String? = "",
        callback: Callback<AwsAppSyncResponse>? = null,
        forcedOnline: Boolean = false
    ) {
        scope.launch(Dispatchers.Default) {
            // Written first, so the requested bank id stays stored while the call runs. It is
            // cleared on a cache hit and on success, but left as is on error.
            preferenceRepository.setAppsyncbankid(bankId)
            TLog.i(TAG, "AppSync.awsAppSync forcedOnline: $forcedOnline")

            if (!forcedOnline) {
                getAppSyncFromStorage()?.let {
                    // The cache is used only when expiresIn is set and its deadline has not
                    // passed. A stored copy without expiresIn always leads to a network call.
                    if (it.data.expiresIn != null && !calculateTimestamp(it.data.timeStampResponse, it.data.expiresIn)) {
                        preferenceRepository.setAppsyncbankid(null)
                        callback?.onResult(it)
                        return@launch
                    }
                }
            }

            TLog.i(TAG, "AppSync with bundleVersion $bundleVersion")
            // Needed only for the fallback bundle version below.
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Used only in the logged events; the actual request path comes from CPAwsApi.
            val urlAppSync = appConfiguration.claroIdAppsyncUrl.baseUrl + "appsync/init"
            val eventLogRequest = EventLogRequest(
                message = "Request de awsAppSync",
                url = urlAppSync,
                provider = bankId,
                step = "AwsAppSyncRequest"
            )
            sendEventToAdd(eventLogRequest)
            // Example: a null or "" bundleVersion sends the installed versionName, while "2.1" is
            // sent unchanged.
            val tApi = cpAwsApi.appSync(
                context.packageName,
                bankId = bankId ?: "",
                bundleVersion = if(bundleVersion.isNullOrEmpty()) packageInfo.versionName else bundleVersion
            )
            // The network call runs on io, and both handlers run on the main thread. The success
            // handler therefore moves its storage work back to Default.
            tApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resp: AwsAppSyncResponse ->
                        scope.launch(Dispatchers.Default) {
                            // Each lookup here takes only the first entry with a matching id; when
                            // no entry matches, those preferences are left unchanged.
                            val transferApi = resp.data.apis.firstOrNull { api -> api.id == TRANSFER_API }
                            transferApi?.let { api ->
                                preferenceRepository.setIntegratorId(api.integratorId)
                                preferenceRepository.setComponentId(api.componentId)
                                preferenceRepository.setPassword(api.password)
                                preferenceRepository.setBaseUrl(api.url)
                            }
                            // This entry's integratorId and password are stored as the client id
                            // and client secret pair.
                            resp.data.apis.firstOrNull { api -> api.id == ZALDEDEX_API_ID }?.let { api ->
                                preferenceRepository.setXIbmClient(api.integratorId)
                                preferenceRepository.setXIbmSecret(api.password)
                                preferenceRepository.setBaseUrlZaldedex(api.url)
                                preferenceRepository.setSecretKeyZaldedex(api.secretKey)
                                preferenceRepository.setSaltZaldedex(api.salt)
                            }
                            resp.data.apis.firstOrNull { api -> api.id.trim() == CERTSSLP_ID }?.let { api ->
                                preferenceRepository.setCertsslpUrl(api.url)
                                preferenceRepository.setCertsslpKey(api.secretKey)
                            }
                            TLog.d(TAG, "@@@@ A ver si aqui pongo los cambios")
                            // The complete list is stored under WOKO_APIS, in addition to the
                            // per-id values. commit writes synchronously, so the value is saved
                            // before the handler goes on.
                            val apisJson = Moshi.Builder()
                                .add(
                                    Date::class.java,
                                    Rfc3339DateJsonAdapter()
                                ).build().adapter(List::class.java)
                                .toJson(resp.data.apis)
                            preferenceRepository.getDataPreferences().edit().apply {
                                putString(WOKO_APIS, if (apisJson.isEmpty()) "[]" else apisJson)
                                commit()
                            }
                            resp.data.apis.firstOrNull { api -> api.id.trim() == INCODE_API }?.let { api ->
                                preferenceRepository.setIncodeApiUrl(api.url)
                                preferenceRepository.setIncodeApiKey(api.secretKey)
                                preferenceRepository.setIncodeConfigId(api.password)
                            }
                            resp.data.apis.firstOrNull { api -> api.id.trim() == BRAZE_API }?.let { api ->
                                preferenceRepository.setBrazeApiUrl(api.url)
                                preferenceRepository.setBrazeApiKey(api.secretKey)
                            }
                            resp.data.apis.firstOrNull { api -> api.id.trim() == DATADOG_ANDROID }?.let { api ->
                                preferenceRepository.setDatadogSecret(api.password)
                                preferenceRepository.setDatadogApiKey(api.secretKey)
                            }
                            // verifyResponse reads the previously stored JSON, so it must run
                            // before setAppSyncJson below overwrites it. It changes resp in place
                            // and returns that same object, so the callback later gets the
                            // reordered banks.
                            val verifiedResponse = verifyResponse(resp, bankId)
                            // A null result stores an empty bank list.
                            preferenceRepository.setAwsBanks(verifiedResponse?.banks ?: emptyList())
                            verifiedResponse?.banks?.forEach {bank ->
                                TLog.d(
                                    TAG, " BANK LIST -> idBank: ${bank.bankId} tutorials: ${bank.tutorials}"
                                )
                            }
                            verifiedResponse?.bankId = bankId
                            preferenceRepository.setAppSyncJson(
                                Moshi.Builder()
                                    .add(
                                        Date::class.java,
                                        Rfc3339DateJsonAdapter()
                                    ).build().adapter(AwsAppSyncResponse::class.java)
                                    .toJson(verifiedResponse)
                            )
                            // The memory cache is updated only after the JSON has been stored.
                            appSync = verifiedResponse
                            preferenceRepository.setAppsyncbankid(null)
                            // Matched against the stored bank id preference, not the bankId
                            // argument. When nothing matches, only the main logo key is removed,
                            // and the other seven keys keep their earlier values.
                            val bank = verifiedResponse?.banks?.firstOrNull { it.bankId == preferenceRepository.getBankId() }
                            if(bank != null){
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO", bank.properties.navBarLogo)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_HOME", bank.properties.navBarLogoHome)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_SEND_MONEY", bank.properties.navBarLogoSendMoney)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_CARD_CP", bank.properties.navBarLogoCardCp)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_MY_ACCOUNT", bank.properties.navBarLogoMyAccount)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_ADD_MONEY", bank.properties.navBarLogoAddMoney)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_WITHDRAWAL_MONEY", bank.properties.navBarLogoWithdrawalMoney)
                                xPreferences.set("X_PREFERENCE_NAV_BAR_LOGO_PAY_METHOD", bank.properties.navBarLogoPayMethod)
                            }else{
                                xPreferences.remove("X_PREFERENCE_NAV_BAR_LOGO")
                            }
                            TLog.d(
                                TAG,
                                "Transfer Api: $transferApi"
                            )
                            // rawResponse already includes verifyResponse's changes, because resp
                            // is the same object.
                            val event: EventLogRequest = EventLogRequest(
                                message = "Response de AwsAppSync",
                                url = urlAppSync,
                                step = "AwsAppSyncResponse",
                                rawResponse = Moshi.Builder()
                                    .add(
                                        Date::class.java,
                                        Rfc3339DateJsonAdapter()
                                    ).build().adapter(AwsAppSyncResponse::class.java)
                                    .toJson(resp),
                                provider = bankId
                            )
                            sendEventToAdd(event)
                            // Runs on Main after all storage writes, so a caller reading
                            // preferences in the callback sees the new values.
                            withContext(Dispatchers.Main){
                                callback?.onResult(resp)
                            }
                        }
                    },
                    { throwable: Throwable ->
                        TLog.d(TAG, "Entra en Response de AwsAppSync")
                        // rawResponse holds the string form of the cause, which is "null" when
                        // there is none. The appsync bank id set at the start stays stored on this
                        // path.
                        val eventError: EventLogRequest = EventLogRequest(
                            message = "Error de AwsAppSync",
                            url = urlAppSync,
                            step = "AwsAppSyncResponseError",
                            localErrorMessage = throwable.message,
                            rawResponse = throwable.cause.toString(),
                            description = "Leer respuesta de servicio AwsAppSync",
                            provider = bankId
                        )
                        sendEventToAdd(eventError)
                        callback?.onError(throwable)
                    }
                )
        }
    }

    /**
     * Sets bankId on the response and returns the same object, or null for a null input. Example:
     * with a stored copy present, banks [A, B, C] and currentBankId B become [A, C, B]. With no
     * stored copy, the order is kept.
     */
    private suspend fun verifyResponse(awsAppSyncResponse: AwsAppSyncResponse?, currentBankId: String?): AwsAppSyncResponse? {
        val storedAppSync = getAppSyncFromStorage()
        val newAppSync = awsAppSyncResponse?.apply {
            this.bankId = currentBankId
        } ?: return null

        // When a stored copy exists, the current bank is moved to the end of the list
        storedAppSync?.let {
            val bankToMove = newAppSync.banks?.firstOrNull { b -> b.bankId == currentBankId }
            val bankOriginal = newAppSync.banks?.firstOrNull { b -> b.bankId == currentBankId }

            if (bankToMove != null) {
                val newBanks = newAppSync.banks?.toMutableList() ?: mutableListOf()
                // Both lookups above return the same first match. Below N, only that element is
                // removed, by equality; from N on, every bank with that id is removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    newBanks.removeIf { b -> b.bankId == currentBankId }
                } else {
                    newBanks.remove(bankOriginal)
                }
                // Re-added once, at the end, so any duplicates of that id collapse to a single
                // entry on N and later.
                newBanks.add(bankToMove)
                newAppSync.banks = newBanks
            }
        }

        return newAppSync
    }

    /**
     * Returns null for an empty stored string, on an IOException while parsing, or on any other
     * exception, which is logged. Reading uses KotlinJsonAdapterFactory, while writes use Moshi
     * with only the date adapter.
     */
    private suspend fun getAppSyncFromStorage(): AwsAppSyncResponse? {
        var response: AwsAppSyncResponse? = null
        try {
            val appSyncJson = preferenceRepository.getAppSyncJson()
            if (appSyncJson.isNotEmpty()) {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val jsonAdapter = moshi.adapter(AwsAppSyncResponse::class.java)
                try {
                    response = jsonAdapter.fromJson(appSyncJson)
                } catch (ignore: IOException) {
                }
            }
        } catch (e: Exception) {
            TLog.d(TAG, "Exception parsing app sync json", e)
        }
        return response
    }

    private fun sendEventToAdd(event: EventLogRequest) {
        // setPackage limits delivery to receivers in this app's own package.
        Intent("com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT").apply {
            setPackage(context.packageName)
            putExtra(EXTRA_EVENT_MONITOR, event)
            context.sendBroadcast(this)
        }
    }


    // Returns true when the stored response has expired
    private fun calculateTimestamp(timeStampResponse: Long, timeExpiration: Int?): Boolean {
        // timeStampResponse is in milliseconds and timeExpiration in seconds. Example: 1_000_000
        // ms plus 3600 s gives a deadline of 4_600_000 ms, and any current time after that counts
        // as expired. The only caller checks expiresIn for null before calling.
        val dateCreatedMillis = Timestamp(timeStampResponse + (timeExpiration!! * 1000))
        val now = Timestamp(System.currentTimeMillis())
        return now.after(dateCreatedMillis)
    }

    /**
     * True only when both stored values are non-null and non-empty.
     */
    private fun existModuleAndExponent(): Boolean {
        val secretKeyZaldedex = preferenceRepository.getSecretKeyZaldedex()
        val saltZaldedex = preferenceRepository.getSaltZaldedex()
        return !secretKeyZaldedex.isNullOrEmpty() && !saltZaldedex.isNullOrEmpty()
    }

}
