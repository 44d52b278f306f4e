/*
 * Fetches and caches Claro ID user data, micro-app lists and SDK tokens, and passes
 * partner-account calls through, turning Single results into callbacks or suspend results. Most
 * reads follow one path: a refresh check adds a validity in minutes to a cached value's save time
 * and compares the sum with the clock. When the value is stale the SDK is asked; otherwise the
 * cached JSON in AppPreferenceRepository is parsed with Moshi. The micro-app reads then filter
 * items by the ">"-separated segments of their cat field, and the companion's flags and locks
 * serialize app-list and token requests across all instances.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.data.api.ApiClaroPartner
import com.zensavan.claro.pay.claro_core.claroid.data.api.ClaroIdApi
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.claro_core.claroid.data.model.Employee
import com.zensavan.claro.pay.claro_core.claroid.data.model.GroupOperations
import com.zensavan.claro.pay.claro_core.claroid.data.model.UpdateEmailBody
import com.zensavan.claro.pay.claro_core.claroid.data.model.UpdateEmailResponse
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.bradelor.microapps.SDKClaroApi
import com.google.gson.Gson
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.NoInternetError
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PersistenceVariablesResponse
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.utils.NetworkVariable
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.nio.charset.Charset
import java.sql.Timestamp
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond configuration and a lazy API client; the cached data lives in
 * AppPreferenceRepository, and the concurrency flags live in the companion object.
 */
class ClaroIdRepository @Inject constructor(@ApplicationContext val context: Context) {

    companion object {
        /**
         * Preference key read by hasToken; when the stored boolean is true the blocking wait path
         * is used, and when it is absent (default false) the coroutine path is used.
         */
        const val GET_TOKEN_OLD_IMPLEMENTATION_CLARO_CORE = "GET_TOKEN_OLD_IMPLEMENTATION"

        val TAG: String = ClaroIdRepository::class.java.simpleName

        /**
         * Builds a new instance on every call. All instances share the companion's locks and
         * flags, so serialization still holds across them.
         */
        fun getInstance(context: Context): ClaroIdRepository = ClaroIdRepository(context)

        /**
         * Sent as the operating-system argument of every getMyApplications request.
         */
        private const val SO_KEY = "Android"
        /**
         * Atomic boolean method semaphore when hasToken is called for the first time
         */
        @JvmField
        internal val hasTokenInProgress = AtomicBoolean(false)
        /**
         * Monitor for hasToken. Its wait(5) calls release the monitor while sleeping, so other
         * callers can enter and queue up behind the flag.
         */
        val hasTokenLock = Object()
        /**
         * Atomic boolean method semaphore when getAllApps is called for the first time
         */
        @JvmField
        internal val getAllAppsInProgress = AtomicBoolean(false)
        /**
         * Monitor for getAllApps, used the same way as hasTokenLock: callers block on it in 5 ms
         * waits until getAllAppsInProgress is false.
         */
        @JvmField
        internal val getAllAppsLock = Object()

    }

    /**
     * Read once at construction; it supplies the base URL and API key for the Claro ID REST
     * client.
     */
    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)


    /**
     * Built on first use, so the base URL is the one configured when the first email update runs,
     * not when the instance is created.
     */
    private val claroIdApi: ClaroIdApi by lazy {
        RetrofitAWSHelper(appConfiguration.claroIdUrl.baseUrl).getService(ClaroIdApi::class.java)
    }



    /**
     * Calls the REST endpoint with the caller's token and the configured API key. Work runs on the
     * io scheduler, and both callback adapters run on the Android main thread.
     */
    fun updateEmail(token: String, id: String, userName: String, email: String, callback: Callback<UpdateEmailResponse>) {
        val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        val metaData: Bundle = appInfo.metaData
        val apiKey = appConfiguration.claroIdUrl.apiKey

        claroIdApi.updateEmail(token, apiKey, UpdateEmailBody(id, userName, email))
            .subscribeOn(
                Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(updateEmailRequestNext(callback), updateEmailRequestError(callback))
    }

    /**
     * Suspends until one of the adapted callbacks is invoked and returns its Result. If neither
     * callback fires, the coroutine never resumes.
     */
    suspend fun getMyFronts(): Result<List<MicroAppItem>> = suspendCoroutine { cont ->
        getMyFronts(onNext = cont.getMyFrontsOnNext(), onError = cont.getMyFrontsOnError())
    }

    /**
     * Returns the items whose category starts with "MF". When updateGetApps says the cache is
     * stale, it needs a network connection and the SDK; otherwise it filters the cached JSON
     * synchronously on the calling thread.
     */
    fun getMyFronts(onNext: (List<MicroAppItem>) -> Unit, onError: (Throwable) -> Unit){
        val preferenceRepository = AppPreferenceRepository.getInstance(context)
        val updateGetApps = updateGetApps(preferenceRepository)
        if (updateGetApps) {
            Log.d("testJordan", "entre al llamado 1")
            // Fails fast with NoInternetError instead of starting the SDK request.
            if (!NetworkVariable.isConnected) {
                onError(NoInternetError())
                return
            }
            val myApplicationsMyFronts: Single<String> = SDKClaroApi.getMyApplications(
                "YOUR_MICROAPPS_CLIENT_ID",
                context.getAppVersion(),
                SO_KEY
            )
            myApplicationsMyFronts
                .subscribe(NextTerminalObserver({ responseStr ->
                    try {
                        // If the response or the parsed list is null, neither onNext nor onError
                        // is called.
                        if (responseStr != null) {
                            val microappsItemAdapter: JsonAdapter<List<MicroAppItem>> =
                                Moshi.Builder().build()
                                    .adapter(Types.newParameterizedType(List::class.java, MicroAppItem::class.java))

                            val listIlimitada = microappsItemAdapter.fromJson(responseStr)
                            if (listIlimitada != null) {
                                val list: MutableList<MicroAppItem> = ArrayList()
                                for (listApps in listIlimitada) {
                                    // Only the first ">" segment is checked. For example,
                                    // "MF>Pagos" is kept and "MA>Pagos" is dropped; a cat with no
                                    // ">" is compared as a whole.
                                    if (listApps != null) if (listApps.cat != null) {
                                        if (listApps.cat!!.split(">")
                                                .toTypedArray()[0] == "MF"
                                        ) {
                                            list.add(listApps)
                                        }
                                    }
                                }
                                onNext(list)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("----", "error SDK " + e.message)
                        // Moshi parse failures thrown here are reported through onError rather
                        // than escaping into the observer.
                        onError(e)
                    }
                }, { error ->
                    Log.e("----", "error SDK " + error?.message)
                    onError(error!!)
                }))

        }else {
            // Cache path: parses the stored list without checking connectivity.
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<List<MicroAppItem>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, MicroAppItem::class.java))

            val leerJSON = preferenceRepository.findDefaultAppByBundleData
            // The UTF-8 encode and decode round trip yields the same text. The two !! operators
            // mean a missing or unparsable cache throws a NullPointerException to the caller
            // instead of reaching onError.
            val blogs = jsonAdapter.fromJson(leerJSON!!.toByteArray(Charset.forName("UTF-8"))
                .toString(Charsets.UTF_8))!!
            val list: MutableList<MicroAppItem> = ArrayList()
            for (listApps in blogs) {
                if (listApps != null) if (listApps.cat != null) {
                    if (listApps.cat!!.split(">")
                            .toTypedArray()[0] == "MF"
                    ) {
                        list.add(listApps)
                    }
                }
            }
            onNext(list)
        }
    }

    /**
     * Runs on Dispatchers.Default, so the blocking wait inside getAllApps does not run on the
     * caller's dispatcher.
     */
    suspend fun getAllApps(): Result<List<MicroAppItem>> = withContext(Dispatchers.Default) {
        suspendCoroutine { cont ->
            getAllApps(onNext = cont.getAllAppsOnNext(), onError = cont.getAllAppsOnError())
        }
    }

    /**
     * Waits until no other apps request is running, then starts a new one.
     */
    fun getAllApps(onNext: (List<MicroAppItem>) -> Unit, onError: (Throwable) -> Unit) {
        // Holding getAllAppsLock, a caller loops in 5 ms waits while a request is marked in
        // progress. The loop ends only after another thread sets the flag back to false.
        synchronized(getAllAppsLock) {
            if (getAllAppsInProgress.get()) {
                do {
                    getAllAppsLock.wait(5)
                } while (getAllAppsInProgress.get())
            }
            // Marks a request as running before starting it. The callbacks passed on are wrapped
            // by getAllAppsSyncNext and getAllAppsSyncError.
            getAllAppsInProgress.set(true)
            getAllAppsNoThreadSafe(onNext = onNext.getAllAppsSyncNext(), onError = onError.getAllAppsSyncError())
        }
    }

    /**
     * Unsynchronized apps request; getAllApps serializes calls to it.
     */
    @Throws(IOException::class)
    fun getAllAppsNoThreadSafe(onNext: (List<MicroAppItem>?) -> Unit, onError: (Throwable) -> Unit) {
        // Unlike getMyFronts, this applies no category filter. The network branch hands
        // preferenceRepository to the success adapter, and the cache branch passes the parsed list
        // on as-is, which may be null.
        val preferenceRepository = AppPreferenceRepository.getInstance(context)
        if (updateGetApps(preferenceRepository)) {
            // With no connection, onError receives NoInternetError and no request is sent.
            if (!NetworkVariable.isConnected) {
                onError(NoInternetError())
                return
            }
            val myApplicationsMyFronts: Single<String> = SDKClaroApi.getMyApplications(
                "YOUR_MICROAPPS_CLIENT_ID",
                context.getAppVersion(),
                SO_KEY
            )

            myApplicationsMyFronts
                .subscribe(NextTerminalObserver(onNext.getAllAppsNoThreadSafeNext(preferenceRepository), onError.getAllAppsNoThreadSafeError()))
        } else {
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<List<MicroAppItem>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, MicroAppItem::class.java))

            val leerJSON = preferenceRepository.findDefaultAppByBundleData
            // A null cache string throws a NullPointerException here rather than reaching onError.
            val blogs = jsonAdapter.fromJson(leerJSON!!.toByteArray(Charset.forName("UTF-8"))
                .toString(Charsets.UTF_8))
            onNext(blogs)
        }
    }

    /**
     * Returns true (fetch again) when no app list is cached. With a cache, it returns true only
     * once the validity in PERSISTENCE_VARIABLES has elapsed.
     */
    private fun updateGetApps(preferenceRepository: AppPreferenceRepository): Boolean {
        var updateGetApps = true

        // An empty cached list always forces a fetch, whatever the persistence settings say.
        if (preferenceRepository.findDefaultAppByBundleData.isNotEmpty()) { // Verificar la vigencia de la verificación de microapps
            val gson = Gson()
            val persistenceVariables =
                preferenceRepository.dataPreferences.getString("PERSISTENCE_VARIABLES", "")

            // Gson maps the stored JSON to PersistenceVariablesResponse. If that yields null, the
            // cached list is reused rather than refetched, which differs from refreshUserInfo.
            val persistenceVariablesResponse =
                gson.fromJson(persistenceVariables, PersistenceVariablesResponse::class.java)
            if (persistenceVariablesResponse != null) {
                // Worked example: cached at T ms with findDefaultAppByBundle = 30, the expiry is T
                // + 1000*60*30 = T + 1,800,000 ms.
                val timestamp =
                    Timestamp(preferenceRepository.findDefaultAppByBundleCurrentTime + 1000 * 60 * persistenceVariablesResponse.findDefaultAppByBundle) //Vigencia
                val currentTimestamp = Timestamp(System.currentTimeMillis())
                // Strictly after: at exactly the expiry millisecond the cache is still used.
                updateGetApps = currentTimestamp.after(timestamp)
            }else{
                updateGetApps = false

            }
        }
        return updateGetApps
    }

    suspend fun getAllTelephony(): Result<List<MicroAppItem>> = suspendCoroutine { cont ->
        getAllTelephony(onNext = cont.getAllTelephonyOnNext(), onError = cont.getAllTelephonyOnError())
    }

    /**
     * Same flow as getMyFronts, but it keeps items whose second cat segment is "Telefonía móvil".
     */
    fun getAllTelephony(onNext: (List<MicroAppItem>) -> Unit, onError: (Throwable) -> Unit){
            val preferenceRepository = AppPreferenceRepository.getInstance(context)

            val update = updateGetApps(preferenceRepository)
            if (update) {
                Log.d("testJordan", "entre al llamado 2")
                if (!NetworkVariable.isConnected) {
                    onError(NoInternetError())
                    return
                }
                val myApplicationsAllTelephony: Single<String> = SDKClaroApi.getMyApplications(
                    "YOUR_MICROAPPS_CLIENT_ID",
                    context.getAppVersion(),
                    SO_KEY
                )
                myApplicationsAllTelephony
                    .subscribe(NextTerminalObserver({ responseStr ->
                        try {
                            // A null response or a null parsed list ends the call without invoking
                            // either callback.
                            if (responseStr != null) {
                                val microappsItemAdapter: JsonAdapter<List<MicroAppItem>> =
                                    Moshi.Builder().build()
                                        .adapter(Types.newParameterizedType(List::class.java, MicroAppItem::class.java))
                                val listTelefonos = microappsItemAdapter.fromJson(responseStr)
                                if (listTelefonos != null) {
                                    val list: MutableList<MicroAppItem> = ArrayList()
                                    for (listApps in listTelefonos) {
                                        // getOrNull(1) makes a cat with no ">" yield null instead
                                        // of throwing. For example, "MF>Telefonía móvil>Planes" is
                                        // kept, and "MF" alone is dropped.
                                        if (listApps != null) if (listApps.cat != null) if (listApps.cat!!.split(">")
                                                .getOrNull(1) == "Telefonía móvil"
                                        ) {
                                            list.add(listApps)
                                        }
                                    }
                                    onNext(list)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("----", "error SDK " + e.message)
                            // Exceptions from parsing are reported through onError.
                            onError(e)
                        }
                    }, { error ->
                        Log.e("----", "getAllTelephony --- error SDK " + error?.message)
                        onError(error!!)
                    }))
            }else {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<List<MicroAppItem>> =
                    moshi.adapter(Types.newParameterizedType(MutableList::class.java, MicroAppItem::class.java))

                val leerJSON = preferenceRepository.findDefaultAppByBundleData
                // Cache branch: an absent or unparsable cache throws a NullPointerException
                // instead of calling onError.
                val blogs = jsonAdapter.fromJson(leerJSON!!.toByteArray(Charset.forName("UTF-8"))
                    .toString(Charsets.UTF_8))!!
                val list: MutableList<MicroAppItem> = ArrayList()
                for (listApps in blogs) {
                    if (listApps != null) if (listApps.cat != null) if (listApps.cat!!.split(">")
                            .getOrNull(1) == "Telefonía móvil"
                    ) {
                        list.add(listApps)
                    }
                }
                onNext(list)
            }
    }

    suspend fun getAllMicroApps(): Result<List<MicroAppItem>> = suspendCoroutine { cont ->
        getAllMicroApps(onNext = cont.getAllMicroAppsOnNext(), onError = cont.getAllMicroAppsOnError())
    }

    /**
     * Same flow as getMyFronts, with a category rule over the first two cat segments.
     */
    fun getAllMicroApps(onNext: (List<MicroAppItem>) -> Unit, onError: (Throwable) -> Unit){
        val preferenceRepository = AppPreferenceRepository.getInstance(context)

        val update = updateGetApps(preferenceRepository)
        if (update) {
            Log.d("testJordan", "entre al llamado 3")
            if (!NetworkVariable.isConnected) {
                onError(NoInternetError())
                return
            }
            val myApplications: Single<String> = SDKClaroApi.getMyApplications(
                "YOUR_MICROAPPS_CLIENT_ID",
                context.getAppVersion(),
                SO_KEY
            )
            myApplications
                .subscribe(NextTerminalObserver({ responseStr ->
                    try {
                        if (responseStr != null) {
                            val microappsItemAdapter: JsonAdapter<List<MicroAppItem>> =
                                Moshi.Builder().build()
                                    .adapter(Types.newParameterizedType(List::class.java, MicroAppItem::class.java))
                            // A null response or a null parsed list ends the call without invoking
                            // either callback.
                            val listTelefonos = microappsItemAdapter.fromJson(responseStr)
                            if (listTelefonos != null) {
                                val list: MutableList<MicroAppItem> = ArrayList()
                                for (listApps in listTelefonos) {
                                    if (listApps != null) if (listApps.cat != null) {
                                        val split = listApps.cat!!.split(">")
                                            .toTypedArray()
                                        // && binds tighter than ||, so an item is kept when the
                                        // first segment is "MA", or when it is "MF" followed by
                                        // "Otros servicios". Examples: "MA>Juegos" is kept,
                                        // "MF>Otros servicios" is kept, "MF>Pagos" is dropped, and
                                        // "MA" alone is dropped because it has fewer than two
                                        // segments.
                                        if (split.size >= 2) if (split[0] == "MA" || split[0] == "MF" && split[1] == "Otros servicios") {
                                            list.add(listApps)
                                        }
                                    }
                                }
                                onNext(list)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("----", "error SDK " + e.message)
                        // Parse exceptions are passed to onError.
                        onError(e)
                    }
                }, { error ->
                    Log.e("----", "getAllMicroApps --- error SDK " + error?.message)
                    onError(error!!)
                }))
        }else {
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<List<MicroAppItem>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java, MicroAppItem::class.java))

            val leerJSON = preferenceRepository.findDefaultAppByBundleData
            // A null cache or a null parse result throws a NullPointerException here, outside the
            // onError path.
            val blogs = jsonAdapter.fromJson(leerJSON!!.toByteArray(Charset.forName("UTF-8"))
                .toString(Charsets.UTF_8))!!
            val list: MutableList<MicroAppItem> = ArrayList()
            for (listApps in blogs) {
                if (listApps != null) if (listApps.cat != null) {
                    val split = listApps.cat!!.split(">")
                        .toTypedArray()
                    // Same rule as the network branch, applied to the cached list.
                    if (split.size >= 2) if (split[0] == "MA" || split[0] == "MF" && split[1] == "Otros servicios") {
                        list.add(listApps)
                    }
                }
            }
            onNext(list)
        }
    }

    /**
     * Resumes with the user produced by the adapted callbacks. Unlike getUserInfo, the result is
     * not wrapped in Result.
     */
    suspend fun getUserInfoLite(): ClaroIdUser = suspendCoroutine { cont -> getUserInfoLite(cont.getUserInfoLiteOnNext(), cont.getUserInfoLiteOnError()) }

    /**
     * Returns true (fetch again) when nothing is cached. Otherwise the validity in minutes comes
     * from UPDATE_GET_USER_INFO_LITE, not from PERSISTENCE_VARIABLES.
     */
    private fun refreshUserInfoLite(preferenceRepository: AppPreferenceRepository): Boolean {
        var getTokenValue = true
        val userInfoLite = preferenceRepository.userInfoLite
        if (userInfoLite.isNotEmpty()) {
            // With the default 0, the expiry equals the save time. Any call made a millisecond or
            // more after saving therefore refetches. For example, saved at T, the value expires at
            // T + 0.
            val updateGetToken = preferenceRepository.dataPreferences.getLong("UPDATE_GET_USER_INFO_LITE", 0)
            val timestamp = Timestamp(preferenceRepository.userInfoLiteCurrentTime + 1000 * 60 * updateGetToken)
            val currentTimestamp = Timestamp(System.currentTimeMillis())

            getTokenValue = currentTimestamp.after(timestamp)
        }
        return getTokenValue
    }

    /**
     * onError may be null; the getUserInfoLiteSdkError adapter is called on that nullable
     * receiver. The SDK success adapter receives preferenceRepository.
     */
    fun getUserInfoLite(onNext: (ClaroIdUser?) -> Unit, onError: ((Throwable) -> Unit)? = null){
        val preferenceRepository = AppPreferenceRepository.getInstance(context)

        val getNewValue = refreshUserInfoLite(preferenceRepository)
        if (getNewValue){
            SDKClaroApi.getUserInfoLite()
                .subscribe(NextTerminalObserver(onNext.getUserInfoLiteSdkNext(preferenceRepository), onError.getUserInfoLiteSdkError()))
        } else {
            // Cache path: Moshi parses the stored JSON. A null parse result is passed to onNext as
            // null.
            val claroIdUser = Moshi.Builder().build().adapter(ClaroIdUser::class.java)
                .fromJson(preferenceRepository.userInfoLite)
            onNext(claroIdUser)
        }
    }

    /**
     * Resumes with a Result built by the adapted callbacks around getUserInfo.
     */
    suspend fun getUserInfo(): Result<ClaroIdUser> =
        suspendCoroutine {
                cont ->
            getUserInfo(cont.getUserInfoOnNext(), cont.getUserInfoOnError())
        }

    /**
     * Returns true (fetch again) when no user info is cached, or when the persistence settings
     * parse to null. Otherwise it compares now with the save time plus getUserInfo minutes.
     */
    private fun refreshUserInfo(preferenceRepository: AppPreferenceRepository): Boolean {
        var getTokenValue = true
        val userInfo = preferenceRepository.userInfo
        if (userInfo.isNotEmpty()) {
            val gson = Gson()
            val persistenceVariables = preferenceRepository.dataPreferences.getString(
                "PERSISTENCE_VARIABLES", ""
            )!!
            val persistenceVariablesResponse =
                gson.fromJson(persistenceVariables, PersistenceVariablesResponse::class.java)
                ?: return true
            // Example: saved at T with getUserInfo = 60 gives an expiry of T + 3,600,000 ms. The
            // !! throws if that field is null.
            val timestamp = Timestamp(
                preferenceRepository.userInfoCurrentTime + 1000 * 60 * persistenceVariablesResponse.getUserInfo!!
            )
            val currentTimestamp = Timestamp(System.currentTimeMillis())
            getTokenValue = currentTimestamp.after(timestamp)
            Log.i(
                "UserInfo",
                "-> Vigencia UserInfo ******* $timestamp"
            )
        }
        return getTokenValue
    }

    /**
     * The SDK success adapter gets both preferenceRepository and this instance; the cache branch
     * only parses and forwards the stored JSON.
     */
    fun getUserInfo(onNext: (ClaroIdUser?) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        val preferenceRepository = AppPreferenceRepository.getInstance(context)

        val getNewValue = refreshUserInfo(preferenceRepository)
        if (getNewValue) {
            SDKClaroApi.getUserInfo()
                .subscribe(
                    NextTerminalObserver(
                        onNext.getUserInfoSdkNext(
                            preferenceRepository,
                            this
                        ), onError.getUserInfoSdkError()
                    )
                )
        } else {
            Log.i("UserInfo", " -> Se trabaja con el UserInfo almacenado ************")
            // A stored value that parses to null reaches onNext as null.
            val claroIdUser = Moshi.Builder().build().adapter(ClaroIdUser::class.java)
                .fromJson(preferenceRepository.userInfo)
            onNext(claroIdUser)

        }
    }

    /**
     * Delegates to updateEmailSdk and resumes with its Result. This uses the SDK, not the REST
     * client used by updateEmail.
     */
    suspend fun updateUserEmail(id: String, userName: String, email: String): Result<String> = suspendCoroutine { cont -> updateEmailSdk(id, userName, email, cont.updateUserEmailOnNext(), cont.updateUserEmailOnError()) }

    fun updateEmailSdk(id: String, userName: String, email: String, onNext: (String) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        // The SDK takes the email first, then id and userName, which is a different order from
        // this method's parameters.
        SDKClaroApi.addEmail(email, id, userName)
            .subscribe(NextTerminalObserver(onNext.updateEmailSdkNext(), onError.updateEmailSdkError()))
    }

    /**
     * The partner-account methods below pass through to ApiClaroPartner with no caching or
     * connectivity check. They adapt each Single to the caller's Callback through paired next and
     * error helpers.
     */
    fun checkClaroPartnerAccount(claroid: String, callback: Callback<AssociateProfileResponse>) {
        ApiClaroPartner.getAssociateProfile(claroid)
            .subscribe(NextTerminalObserver(checkClaroPartnerAccountNext(callback), checkClaroPartnerAccountError(callback)))
    }

    fun deleteClaroPartnerAccount(claroid: String, callback: Callback<AssociateProfileResponse>) {
        ApiClaroPartner.deleteAssociateProfile(claroid)
            .subscribe(NextTerminalObserver(deleteClaroPartnerAccountNext(callback), deleteClaroPartnerAccountError(callback)))
    }

    fun createClaroPartner(body: AssociateProfileBody, callback: Callback<AssociateProfileResponse>) {
        ApiClaroPartner.addAssociateProfile(body)
            .subscribe(NextTerminalObserver(createClaroPartnerNext(callback), createClaroPartnerError(callback)))
    }

    fun getOperations(callback: Callback<GroupOperations>) {
        ApiClaroPartner.getOperations()
            .subscribe(NextTerminalObserver(getOperationsNext(callback), getOperationsError(callback)))
    }

    fun getEmployees(callback: Callback<Employee>) {
        ApiClaroPartner.getEmployees()
            .subscribe(NextTerminalObserver(getEmployeesNext(callback), getEmployeesError(callback)))
    }

    /**
     * Uses the same cache-or-fetch rule as getUserInfo, keyed on userInfoComplete and its own save
     * time. The SDK success adapter receives preferenceRepository.
     */
    fun getCompleteUserInfo(success: (UserInfoComplete?) -> Unit, error: (Throwable) -> Unit){
        val preferenceRepository = AppPreferenceRepository.getInstance(context)

        val getNewValue = refreshUserInfoComplete(preferenceRepository)

        if (getNewValue) {
            SDKClaroApi.getUserInfoComplete().subscribe(NextTerminalObserver(success.getCompleteUserInfoSdkNext(preferenceRepository), error.getCompleteUserInfoSdkError()))
        } else {
            Log.i("UserInfo", " -> Se trabaja con el UserInfoComplete almacenado ************")
            // Cache path: the parse result may be null and is passed to success as is.
            val claroIdUser = Moshi.Builder().build().adapter(UserInfoComplete::class.java)
                .fromJson(preferenceRepository.userInfoComplete)
            success(claroIdUser)

        }
    }

    /**
     * Returns true when nothing is cached or when the persistence settings parse to null.
     * Otherwise it compares the clock with the save time plus getUserInfoComplete minutes.
     */
    private fun refreshUserInfoComplete(preferenceRepository: AppPreferenceRepository): Boolean {
        var getTokenValue = true
        val userInfoComplete = preferenceRepository.userInfoComplete
        if (userInfoComplete.isNotEmpty()){
            val gson = Gson()
            val persistenceVariables = preferenceRepository.dataPreferences.getString("PERSISTENCE_VARIABLES", "")!!
            val persistenceVariablesResponse = gson.fromJson(persistenceVariables, PersistenceVariablesResponse::class.java) ?: return true
            // Example: getUserInfoComplete = 10 and a save time of T give an expiry of T + 600,000
            // ms. The !! throws if the field is null.
            val timestamp = Timestamp(preferenceRepository.userInfoCompleteCurrentTime + 1000 * 60 * persistenceVariablesResponse.getUserInfoComplete!!)
            val currentTimestamp = Timestamp(System.currentTimeMillis())
            getTokenValue = currentTimestamp.after(timestamp)
            Log.i("UserInfo", " -> Vigencia UserInfoComplete ******* $timestamp")
        }
        return getTokenValue
    }

    /**
     * Calls the SDK directly rather than through the callback overload below, and resumes with the
     * Result produced by the adapters.
     */
    suspend fun resetUserInfoComplete(username: String) : Result<Boolean> = suspendCoroutine { cont -> SDKClaroApi.resetUserInfoComplete(username).subscribe(NextTerminalObserver(cont.resetUserInfoCompleteNext(), cont.resetUserInfoCompleteError())) }

    /**
     * Callback form of the reset; success receives the Boolean passed through
     * resetUserInfoCompleteSdkNext.
     */
    fun resetUserInfoComplete(username: String, success: (Boolean) -> Unit, error: (Throwable) -> Unit){
        SDKClaroApi.resetUserInfoComplete(username).subscribe(NextTerminalObserver(success.resetUserInfoCompleteSdkNext(), error.resetUserInfoCompleteSdkError()))
    }

    /**
     * Resumes only when hasToken delivers a token string; this wrapper has no error path of its
     * own.
     */
    suspend fun hasToken(): String = suspendCoroutine { cont ->
        hasToken { token -> cont.resume(token) }
    }

    /**
     * Fetches the SDK token, letting only one request run at a time.
     */
    fun hasToken(function: (String) -> Unit): Any  {
        // The synchronized block's value is returned as Any. On the new path that value is the
        // launched Job, and the lock only guards choosing and starting a path, not the token
        // request itself.
        return synchronized(hasTokenLock) {
            val preferenceRepository = AppPreferenceRepository.getInstance(context)
            val useOldImpl = preferenceRepository.dataPreferences.getBoolean(GET_TOKEN_OLD_IMPLEMENTATION_CLARO_CORE, false)
            if (useOldImpl) {
                Log.d(TAG, "hasToken: Old implementation")
                //Check if hasTokenInProgress is executing then wait in intervals of 5 milliseconds.
                if (hasTokenInProgress.get()) {
                    do {
                        // wait releases hasTokenLock during each 5 ms pause. The loop ends only
                        // when another thread resets hasTokenInProgress.
                        hasTokenLock.wait(5)
                    } while (hasTokenInProgress.get())
                }

                hasTokenInProgress.set(true)
                // The flag is left set here; the caller's function is wrapped by hasTokenOldNext
                // before being passed on.
                hasTokenNoThreadSafe(function.hasTokenOldNext())
            } else {
                Log.d(TAG, "hasToken: New implementation")
                // Each call starts its own coroutine on the IO dispatcher, so hasToken returns
                // before the token arrives.
                CoroutineScope(Dispatchers.IO).launch {
                    // compareAndSet claims the flag atomically, so only one coroutine at a time
                    // passes; the others poll every 5 ms. The flag is shared with the old path, so
                    // the two paths also exclude each other.
                    while (!hasTokenInProgress.compareAndSet(false, true)) {
                        delay(5)
                    }

                    val token = hasTokenThreadSafe()
                    // The token is delivered on the main thread, and the flag is cleared only
                    // after delivery, so the next waiter starts after this caller has run.
                    withContext(Dispatchers.Main) {
                        function.hasTokenMainAction(token)
                    }
                    hasTokenInProgress.set(false)
                }
            }
        }
    }

    /**
     * Suspends until the SDK returns the token.
     */
    private suspend fun hasTokenThreadSafe(): String = suspendCancellableCoroutine { cont ->
        SDKClaroApi.getToken().subscribe(NextTerminalObserver(cont.hasTokenThreadSafeNext(), cont.hasTokenThreadSafeError()))
    }

    /**
     * Subscribes directly with no flag or lock. Both outcomes go to the same function through the
     * hasTokenNoThreadSafeNext and hasTokenNoThreadSafeError adapters.
     */
    fun hasTokenNoThreadSafe(function: (String) -> Unit) {
        SDKClaroApi.getToken().subscribe(NextTerminalObserver(function.hasTokenNoThreadSafeNext(), function.hasTokenNoThreadSafeError()))
    }

}
