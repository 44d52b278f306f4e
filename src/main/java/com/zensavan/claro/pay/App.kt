/*
 * Boots the application process: onCreate starts a background fetch of URL configuration,
 * initializes the Claro SDK and subscribes it to its buses, sets up remote config, requests
 * AppSync data, starts two network monitors, registers activity lifecycle callbacks and observes
 * the process lifecycle. Datadog setup depends on a JSON value stored under "sdk_atribucion": if
 * it is already present it is parsed at once, otherwise a one-shot preference listener waits for
 * it to be written. Process ON_STOP and ON_START events set and read goToBackground, so a start
 * that follows a stop refreshes the Claro ID token and reruns getAppsync.
 */
package com.zensavan.claro.pay

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.braze.BrazeActivityLifecycleCallbackListener
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.delegate.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.features.singular.SdkAtribucionModel
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.datadog.dataDogRUM
import com.zensavan.claro.pay.datadog.sessionReplay
import com.zensavan.claro.pay.remoteconfig.RemoteConfigManager
import com.zensavan.claro.pay.ui.activities.SplashScreen
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.zensavan.claro.pay.utilsclaro.NetworkMonitor
import com.google.gson.Gson
import com.obderia.sdk.core.apimanager.repository.RemoteDefaultsConfig
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.database.entity.CertificateData
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.getUrlConfigurationKey
import com.obderia.sdk.core.network.FileDownloadApi
import com.obderia.sdk.core.network.RetrofitHelper
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitorImpl
import com.obderia.sdk.utils.domain.EventLogRequest
import com.obderia.sdk.utils.getCacheStorage
import dagger.hilt.android.HiltAndroidApp
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate as ClaroApiSdk

@HiltAndroidApp(android.app.Application::class)
class App : Hilt_App(), LifecycleObserver {

    companion object {
        private const val TAG = "App"

        /**
         * Runs once when the companion class loads, so AppCompat can inflate vector drawables from
         * resources before any activity is created.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Set on the first ON_STOP and not reset by this class, so every ON_START after the first
     * background trip runs the token refresh and getAppsync.
     */
    var goToBackground = false

    @Inject
    lateinit var networkMonitor: NetworkMonitorImpl
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var claroIdRepository: ClaroIdRepository

    @Inject
    lateinit var sdkClaroApiDelegate: SDKClaroApiDelegate

    @Inject
    lateinit var appConfiguration: AppConfiguration
    val TAG = "CalriFenApp"
    /**
     * A var because onLowMemory cancels it and puts a fresh scope in its place.
     */
    private var applicationScope = MainScope()
    /**
     * Kept in a field because SharedPreferences holds listeners only weakly, so a local lambda
     * could be collected before the key is written; the field also lets the listener unregister
     * itself.
     */
    private var preferencesListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreate() {
        // Hilt injection happens inside super.onCreate(), so the lateinit fields may be used only
        // after this call.
        super.onCreate()

        // The returned Job is not awaited, so the fetch runs concurrently with the rest of
        // onCreate.
        downloadUrlConfiguration()
        ClaroApiSdk.initSDK(
            applicationContext, "com.zensavan.claro.pay",
           "4.114.115"
        )
        ClaroApiSdk.subscribeToPaymentBus(applicationContext)
        // Takes the same version string that was passed to initSDK.
        sdkClaroApiDelegate.subscribeToOtpBus("4.114.115")
        sdkClaroApiDelegate.subscribeToMessagingBus()
        ClaroApiSdk.subscrobeToBusRegisteredValidated(applicationContext)
        ClaroApiSdk.subscribeToSmsRetrieverBus(applicationContext)

        remoteConfigManager.setupConfigureRemote()

        getAppsync()

        NetworkMonitor(this).startNetworkCallback()

        networkMonitor.startNetworkCallBack()

        registerActivityLifecycleCallbacks(LifecycleCallBackManager().lifecycleCallbacks)
        TLog.i(TAG,"Load rc")
        remoteConfigManager.fetchRemoteConfigV2()


        val brazeClass = HashSet<Class<*>>()
        // The set holds only SplashScreen and is handed to the listener constructor below.
        brazeClass.add(SplashScreen::class.java)

        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(brazeClass))

        // Lets the @OnLifecycleEvent methods receive process-wide events; on first launch ON_START
        // fires with goToBackground still false, so nothing is refreshed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //Datadog
        setDataDogConfig()
    }

    /**
     * Uses a new CoroutineScope on Dispatchers.Default that no lifecycle owns, so cancelling
     * applicationScope does not stop this fetch.
     */
    fun downloadUrlConfiguration(): Job {

        return CoroutineScope(Dispatchers.Default).launch {
            val preferenceRepository = AppPreferenceRepository.getInstance(this@App)
            val postUrlConfiguration = RemoteDefaultsConfig(
                preferenceRepository,
                this@App.applicationContext.getUrlConfigurationKey()
            )
            postUrlConfiguration.fetch()
        }
    }

    /**
     * With a missing or blank value, Datadog waits for the key to be written; with a stored value
     * it starts right away.
     */
    private fun setDataDogConfig(){
        val appPreferences = AppPreferenceRepository.getInstance(this)
        val atribucion = appPreferences.dataPreferences.getString("sdk_atribucion","")
        if ( atribucion.isNullOrBlank()){
            TLog.i(TAG,"SdkAtribucionModel esta vacio, entro al Listener")
            // Only the "sdk_atribucion" key matters. After the first change to it, the value is
            // handled, the listener unregisters and the field is cleared, so this path starts
            // Datadog at most once.
            preferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == "sdk_atribucion") {
                    handleSdkAtribucionChange(sharedPreferences)
                    sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferencesListener)
                    preferencesListener = null
                }
            }
            appPreferences.dataPreferences.registerOnSharedPreferenceChangeListener(preferencesListener)
        }else{
            TLog.i(TAG,"SdkAtribucionModel tiene datos")
            val sdkAtribucion = Gson().fromJson(atribucion,SdkAtribucionModel::class.java)
            executeDataDogIfNeeded(sdkAtribucion)
        }
    }

    private fun handleSdkAtribucionChange(sharedPreferences: SharedPreferences) {
        val valorSdkAtribucion = sharedPreferences.getString("sdk_atribucion", "")
        // If the key was removed, getString returns "" and Gson turns empty input into null, which
        // ends in the "sdkAtribucion null" log.
        val sdkAtribucion = Gson().fromJson(valorSdkAtribucion,SdkAtribucionModel::class.java)
        executeDataDogIfNeeded(sdkAtribucion)
    }

    /**
     * on_datadog gates RUM, and on_datadogSR is checked only inside that branch. Example:
     * on_datadog=true and on_datadogSR=false starts RUM with the stored session rate (50 by
     * default) and no session replay.
     */
    private fun executeDataDogIfNeeded(sdkAtribucion: SdkAtribucionModel?){
        if (sdkAtribucion != null ){
            if (sdkAtribucion.on_datadog){
                val appPreferences = AppPreferenceRepository.getInstance(this)
                TLog.i(TAG,"Activo el DataDog")
                val processSdkAtribucion = sdkAtribucion

                val secret = appPreferences.dataPreferences.getString("DATADOG_SECRET","") ?: "<DATADOG_CLIENT_TOKEN>"
                val apiKey = appPreferences.dataPreferences.getString("DATADOG_API_KEY","") ?: "<DATADOG_APPLICATION_ID>"
                // Rates are stored as Long with a default of 50 and turned into Float for the
                // Datadog calls.
                val replayRate = appPreferences.dataPreferences.getLong("datadog_replayRate",50)
                val sessionRate = appPreferences.dataPreferences.getLong("datadog_sessionRate",50)
                dataDogRUM(this,secret,apiKey,sessionRate.toFloat())
                if (processSdkAtribucion.on_datadogSR){
                    TLog.i(TAG,"Activo el sessionReplay")
                    sessionReplay(replayRate.toFloat())
                }
            }
        }else{
            TLog.i(TAG,"sdkAtribucion null")
        }
    }

    private fun getAppsync() {

        val appPreferences = AppPreferenceRepository.getInstance(this)
        // Clears the cached AppSync JSON only while the flag is false, then sets it, so the reset
        // happens once per stored preferences.
        if (!appPreferences.newAppSync) {
            appPreferences.setAppSyncJson("")
            appPreferences.setNewAppSync(true)
        }

        // Logs the request event with the URL baseUrl + "appsync/init" before the request is
        // issued.
        MonitorLogCustomerEvent.getInstance("TFR-CP",this)
            .addStackEvent(
                EventLogRequest(
                    step = "AwsAppSyncRequest",
                    message = "Request de awsAppSync",
                    url = appConfiguration.claroIdAppsyncUrl.baseUrl+"appsync/init"
                )
            )
        AwsAppSyncRepository.getInstance(this).awsAppSync()

        // Clears the stored PIN balance on every call; an exception is only logged, so startup and
        // foreground handling carry on.
        try {
            appPreferences.setPinBalance("")
        }catch (e: Exception) {
            TLog.i(TAG,"e -> ${e.localizedMessage}")
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // A cancelled scope cannot launch new coroutines, so it is replaced right after
        // cancellation.
        applicationScope.cancel()
        applicationScope = MainScope()
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Installed after super.attachBaseContext so the base context exists when secondary dex
        // files load.
        MultiDex.install(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        goToBackground = true
        TLog.d(TAG, "App in background")
        UserRepository.getInstance(this).clearUserPin()
        AppPreferenceRepository.getInstance(this).setIsBalanceShow(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        TLog.d(TAG, "App in foreground")
        val appPreferenceRepository: AppPreferenceRepository  = AppPreferenceRepository.getInstance(
            this
        )
        val mdn = appPreferenceRepository.mdn
        // False on the first ON_START, so a cold start does not refresh the token or rerun
        // getAppsync here.
        if (goToBackground) {
            claroIdRepository.hasToken { it ->
                TLog.i(TAG, "New CP Tk received")
                // Only a non-empty token overwrites the stored one.
                if (TextUtils.isEmpty(it).not()) appPreferenceRepository.setClaroIdToken(it)
            }
            TLog.i(TAG, "Se va a ejecutar getAppsync")
            getAppsync()
        }
    }

    /**
     * Android does not call onTerminate on production devices, so the monitors are stopped here
     * only in emulated processes.
     */
    override fun onTerminate() {
        super.onTerminate()
        NetworkMonitor(this).stopNetworkCallback()
        networkMonitor.stopNetworkCallBack()
    }

    /**
     * Uses the path from CertificateData when present, otherwise certFileUrl's base URL, and
     * streams the file into the cache storage directory.
     */
    private fun getCertificate() {
        val data = CertificateData(this)
        ServiceUtils.downloadFileStreaming(
            apiFile = RetrofitHelper(
                this,
                data.info?.android?.path ?: appConfiguration.certFileUrl.baseUrl
            ).getService(FileDownloadApi::class.java), dirDestination = this.getCacheStorage()
        )
    }

}
