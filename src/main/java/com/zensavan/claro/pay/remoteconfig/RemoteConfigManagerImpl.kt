/*
 * Loads remote feature flags, texts and JSON settings, copies them into app preferences, then gets
 * a push token and starts access tracking with it. There are two paths. fetchRemoteConfig drives a
 * lazily created FirebaseRemoteConfig, set up by setupConfigureRemote, and reads each key inside
 * its completion listener. fetchRemoteConfigV2 asks getMobileServices for a provider, falls back
 * to SDKClaroApiDelegate when that yields nothing, and passes one RemoteConfigData through
 * logRemoteConfigData and saveRemoteConfigData. Both paths call AwsAppSyncRepository.awsAppSync
 * after AWS_APP_SYNC_URL is written, and both store the token in DataRepository under instanceId.
 */
package com.zensavan.claro.pay.remoteconfig

import android.content.Context
import com.zensavan.claro.pay.GoogleMobileServices
import com.zensavan.claro.pay.MobileServices
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.RemoteConfig
import com.zensavan.claro.pay.RemoteConfigData
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.remoteConfig.Enviroment
import com.zensavan.claro.pay.toRemoteConfigData
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.data.local.preferences.PreferencesClaro
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.domain.EventLogRequest
import com.obderia.sdk.utils.domain.RemoteCodeErrors
import com.obderia.sdk.utils.domain.RemoteConfigCodeErrors
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteConfigManagerImpl @Inject constructor(@ApplicationContext private val context: Context,private val preferencesClaro: PreferencesClaro) :
    RemoteConfigManager {

    /**
     * Created on first access. FirebaseRemoteConfig.getInstance throws if no default FirebaseApp
     * exists yet, so setupConfigureRemote initializes the app before touching this property. Setup
     * and fetchRemoteConfig share this single instance, so the interval and defaults applied in
     * setup are the ones fetchAndActivate later uses.
     */
    private val remoteConfigGms: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * Does nothing unless containsPlayServices is true. Call it before fetchRemoteConfig so that
     * the minimum fetch interval and the XML defaults are in place by the time values are read.
     */
    override fun setupConfigureRemote() {
        // The value is in minutes, not seconds. TimeUnit.MINUTES.toSeconds(10) gives 600, so a
        // fetchAndActivate within ten minutes of the last successful fetch is served from cached
        // values instead of the network.
        val cacheExpiration: Long = 10
        if (context.containsPlayServices()) {
            try {
                // Initializing first lets the getInstance call below and the lazy
                // FirebaseRemoteConfig.getInstance find a default app. If initializeApp finds no
                // options it returns null, getInstance then throws, and the catch block takes
                // over.
                FirebaseApp.initializeApp(context)
                val firebase = FirebaseApp.getInstance()
                firebase?.let { firebaseApp ->
                    val firebaseOptions = firebaseApp.options
                    // Stores the messaging sender id under SENDER_ID in DataRepository. When the
                    // options carry no sender id, an empty string is stored instead of leaving the
                    // entry as it was.
                    DataRepository.getInstance(context)["SENDER_ID"] = firebaseOptions.gcmSenderId ?: ""
                }
                // The only setting changed is the minimum fetch interval; every other Remote
                // Config setting keeps the library default.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(
                        TimeUnit.MINUTES.toSeconds(cacheExpiration)
                    ).build()
                // Both calls return Tasks that are not awaited, so a fetch started right after
                // this method can begin before the interval and the XML defaults have been
                // applied.
                with(remoteConfigGms) {
                    setConfigSettingsAsync(configSettings)
                    setDefaultsAsync(R.xml.remote_config_defaults)
                }
            } catch (ex: Exception) {
                // Only Remote Config client exceptions are logged. Any other exception, such as
                // the IllegalStateException from getInstance when no default app exists, is caught
                // with no log line, so a failed setup leaves nothing in the log.
                if (ex is FirebaseRemoteConfigClientException) {
                    TLog.e(TAG, ex.message.toString())
                }
            }
        }
    }

    /**
     * @see FirebaseRemoteConfig
     * */
    override fun fetchRemoteConfig() {
        // Obtained before the Play services check, but used only inside the completion listener
        // below.
        val preferences = AppPreferenceRepository.getInstance(context)
        // Without Play services nothing is fetched, no preference is written and no token is
        // requested. fetchRemoteConfigV2 covers that case through its API fallback.
        if (context.containsPlayServices()) {
            val mFirebaseReference = remoteConfigGms
            // fetchAndActivate downloads and activates in one step and honours the 600 second
            // interval from setup. The listener runs once the task ends, whether it succeeded or
            // failed; the result only changes which log line is written.
            mFirebaseReference.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    TLog.d(TAG, " -> SUCCESS")
                } else {
                    TLog.d(TAG, " -> FAILED ${task.exception}")
                }
                // Values are read even after a failed fetch. In that case the listener stores the
                // last activated values, or the XML defaults, or the library's static defaults: an
                // empty string, false, 0 or 0.0 for a key defined nowhere. Every read below
                // follows this rule.
                val blackList: String = mFirebaseReference.getString(NOTIFICATION_BLACKLIST)
                val amexEnabled: Boolean = mFirebaseReference.getBoolean(AMEX_ENABLED)
                val vestaEnabled: Boolean = mFirebaseReference.getBoolean(VESTA_ENABLED)
                val popularServices: String = mFirebaseReference.getString(POPULAR_SERVICES)
                val homeServices: String = mFirebaseReference.getString(HOME_SERVICES)
                val card_verification: String = mFirebaseReference.getString(CARD_VERIFICATION)
                val foundingEnabled: Boolean = mFirebaseReference.getBoolean(FOUNDING_ENABLED)
                val appSyncConfig = mFirebaseReference.getString(APP_SYNC_CONFIG)
                val onboardingConfig = mFirebaseReference.getString(ONBOARDING_CONFIG)
                val onboardingVersion = mFirebaseReference.getString(ONBOARDING_VERSION)
                val transactionHistory = mFirebaseReference.getString(TRANSACTION_HISTORY)
                val claroSocioEnable = mFirebaseReference.getBoolean(CLARO_SOCIO_ENABLED)
                val maxFeeCs = mFirebaseReference.getString(MAX_FEE_CS)
                val permanentToken = mFirebaseReference.getBoolean(PERMANENT_TOKEN_VALIDATION)
                val appCarousel = mFirebaseReference.getString(APP_CAROUSEL)
                // getLong yields 0 when the key is missing or its value is not numeric, and that 0
                // is what gets stored.
                val appCarouselTimer = mFirebaseReference.getLong(APP_CAROUSEL_TIMER)
                val appCarouselWoBullets = mFirebaseReference.getString(APP_CAROUSEL_WO_BULLETS)
                val promoTicket = mFirebaseReference.getString(APP_PROMO_TICKET)
                val isFisicCardZaldedexFlow = mFirebaseReference.getBoolean(FISIC_CARD_ZALDEDEX_FLOW)
                val mobileCampaigns = mFirebaseReference.getString(MOBILE_CAMPAIGNS)
                // This key is written inline rather than as a companion constant, so edits to the
                // companion do not reach it. Its value is stored below as TRANSACTION_DATA_KEY.
                val dataEnabled = mFirebaseReference.getBoolean("transactions_data")
                val isInviateViewN2Show = mFirebaseReference.getBoolean(SHOW_NEW_INVITATIONVIEW)
                val isEnableN2 = mFirebaseReference.getBoolean(ENABLE_N2)
                val certificateInfo = mFirebaseReference.getString(CERTIFICATE_INFO)
                val servicesEnableAllow = mFirebaseReference.getString(SERVICES_ENABLE_ALLOW)
                val creditServices = mFirebaseReference.getString(CREDIT_SERVICES)
                val transactionsEnableAllow =
                    mFirebaseReference.getString(SERVICES_ENABLE_ALLOW)
                val homeActions = mFirebaseReference.getString(HOME_ACTIONS)
                // Read as a Double, so a remote value that is not numeric arrives as 0.0 and is
                // stored that way.
                val minLimitOperation = mFirebaseReference.getDouble(MIN_LIMIT_OPERATION)
                val reminderServices = mFirebaseReference.getString(REMINDER_SERVICES)
                val deeplinkSnackTime = mFirebaseReference.getString(DEEPLINK_SNACK_TIME)
                val actNipRequired = mFirebaseReference.getBoolean(ActNIPRequired)
                val balanceNipRequired = mFirebaseReference.getBoolean(BalanceNIPRequired)
                val balancePinTime = mFirebaseReference.getLong(BalancePINtime)
                val devRetiroCs = mFirebaseReference.getBoolean(DevRetiroCS)
                val lblRecepcion = mFirebaseReference.getString(Companion.lblRecepcion)
                val lblEnvio = mFirebaseReference.getString(Companion.lblEnvio)
                val lblCopyDevTarjeta = mFirebaseReference.getString(copyDevTarjeta)
                val updateGetUserInfoLite = mFirebaseReference.getLong(UPDATE_GET_USER_INFO_LITE)
                val persistenceVariables = mFirebaseReference.getString(PERSISTENCE_VARIABLES)
                val limitsEnabled = mFirebaseReference.getLong(LIMITS_ENABLED)
                val cpRefundSnackTime= mFirebaseReference.getLong(CP_REFUND_SNACK_TIME)
                val clearCache = mFirebaseReference.getString(CLEAR_CACHE)
                val deeplinkZaldedexCxa = mFirebaseReference.getString(DEEPLINK_ZALDEDEX_APP)
                val getFundingByZaldedex = mFirebaseReference.getString(GET_FUNDING_BY_ZALDEDEX)
                val sdkAtribucion=mFirebaseReference.getString(SDK_ATRIBUCION)
                val enableHeaderAuthLogin = mFirebaseReference.getString(
                    ENABLE_HEADER_AUTH_LOGIN
                )
                val newOnboarding=mFirebaseReference.getBoolean(NEW_ONBOARDING)
                val showMyProfile=mFirebaseReference.getString(SHOW_MY_PROFILE)
                val validateBin=mFirebaseReference.getBoolean(VALIDATE_BIN)
                val sectionTitles = mFirebaseReference.getString(SECTION_TITLES)
                val cardPaySection = mFirebaseReference.getString(CALRIFEN_CARD_SECTION)
                val domiciliationEnabled = mFirebaseReference.getBoolean(DOMICILIATION_ENABLED)
                val sideMenu = mFirebaseReference.getString(SIDE_MENU)
                val activeDomiciliation = mFirebaseReference.getString(ACTIVE_DOMICILIATION)
                val periodDomiciliationText = mFirebaseReference.getString(DOMICILARY_PERIOD)
                val appCarouselSections  = mFirebaseReference.getString(APP_CAROUSEL_SECTIONS)

                val getTokenOldImplementation  = mFirebaseReference.getBoolean(GET_TOKEN_OLD_IMPLEMENTATION)

                /*Error limits data */
                val errorsData: Array<RemoteConfigCodeErrors>? = Gson()
                    .fromJson(
                        mFirebaseReference.getString(ERRORS_LIMITS),
                        Array<RemoteConfigCodeErrors>::class.java
                    )
                // Gson returns null for an empty string, which is what getString gives when
                // errors_limits is not defined, so RemoteCodeErrors keeps its current table. A
                // JSON array replaces that table wholesale with the parsed entries.
                errorsData?.let { listError ->
                    RemoteCodeErrors.replaceData(listError.toList())
                }

                // The AppSync configuration string is sent in the event's bundleVersion field.
                MonitorLogCustomerEvent.getInstance("TFR-CP", context)
                    .addStackEvent(
                        EventLogRequest(
                            step = "GetRemoteConfigConfiguration",
                            description ="Obtenci\u00f3n de configuraci\u00f3n AppSyncUrl de remote cofig",
                            bundleVersion =  appSyncConfig,
                            )
                    )

                // Debug logging only. Each line prints a value read above and changes no state.
                TLog.d(TAG, " -> VALUE BLACKLIST $blackList")
                TLog.d(TAG, " -> VALUE REMOTE AMEX $amexEnabled")
                TLog.d(TAG, " -> VALUE REMOTE VESTA $vestaEnabled")
                TLog.d(TAG, " -> VALUE REMOTE POPULAR SERVICES $popularServices")
                TLog.d(TAG, " -> VALUE REMOTE HOME SERVICES $homeServices")
                TLog.d(TAG, " -> VALUE REMOTE CARD_VERIFICATION$card_verification")
                TLog.d(TAG, " -> VALUE REMOTE FUNDING $foundingEnabled")
                TLog.d(TAG, " -> VALUE REMOTE APP SYNC $appSyncConfig")
                TLog.d(TAG, " -> VALUE REMOTE ONBOARDING CONFIG $onboardingConfig")
                TLog.d(TAG, " -> VALUE REMOTE ONBOARDING VERSION $onboardingVersion")
                TLog.d(TAG, " -> VALUE REMOTE TRANSACTION HISTORY $transactionHistory")
                TLog.d(TAG, " -> VALUE REMOTE CLARO SOCIO ENABLED $claroSocioEnable")
                TLog.d(TAG, " -> VALUE REMOTE MAX FEE CS $maxFeeCs")
                TLog.d(TAG, " -> VALUE PERMANENT TOKEN VALIDATION $permanentToken")
                TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL $appCarousel")
                TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL TIMER $appCarouselTimer")
                TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL WITH OUT BULLETS $appCarouselWoBullets")
                TLog.d(TAG, " -> VALUE REMOTE FISIC CARD FLOW BANAMEX $appCarousel")
                TLog.d(TAG, " -> VALUE REMOTE MOBILE CAMPAIGNS $mobileCampaigns")
                TLog.d(TAG, " -> VALUE REMOTE TRANSACTIONS DATA $dataEnabled")
                TLog.d(TAG, " -> VALUE REMOTE SHOW NEW INVITATIONVIEW $isInviateViewN2Show")
                TLog.d(TAG, " -> VALUE REMOTE ENABLE N2 $isEnableN2")
                TLog.d(TAG, " -> VALUE REMOTE CERTIFICATE $certificateInfo")
                TLog.d(TAG, " -> VALUE REMOTE CONFIG SESSION APPS ALLOW $servicesEnableAllow")
                TLog.d(TAG, " -> VALUE REMOTE HOME ACTIONS $homeActions")
                TLog.d(TAG, " -> VALUE REMOTE MIN LIMIT OPERATION $minLimitOperation")
                TLog.d(TAG, " -> VALUE REMOTE REMINDER SERVICES $reminderServices")
                TLog.d(TAG, " -> VALUE REMOTE DEEPLINK SNACK TIME $deeplinkSnackTime")
                TLog.d(TAG, " -> VALUE REMOTE ActNIPRequired $actNipRequired")
                TLog.d(TAG, " -> VALUE REMOTE BalanceNIPRequired $balanceNipRequired")
                TLog.d(TAG, " -> VALUE REMOTE BalancePINtime $balancePinTime")
                TLog.d(TAG, " -> VALUE REMOTE DevRetiroCS $devRetiroCs")
                TLog.d(TAG, " -> VALUE REMOTE lblRecepcion $lblRecepcion")
                TLog.d(TAG, " -> VALUE REMOTE lblEnvio $lblEnvio")
                TLog.d(TAG, " -> VALUE REMOTE copyDevTarjeta $lblCopyDevTarjeta")
                TLog.d(TAG, " -> VALUE REMOTE updateGetUserInfoLite $updateGetUserInfoLite")
                TLog.d(TAG, " -> VALUE REMOTE persistenceVariables $persistenceVariables")
                TLog.d(TAG, " -> VALUE REMOTE limits enabled $limitsEnabled")
                TLog.d(TAG, " -> VALUE REMOTE cpRefundSnackTime $cpRefundSnackTime")
                TLog.d(TAG, " -> VALUE REMOTE clearCache $clearCache")
                TLog.d(TAG, " -> VALUE REMOTE deepLinkZaldedexApp $deeplinkZaldedexCxa")
                TLog.d(TAG, " -> VALUE REMOTE getfundingByZaldedex $getFundingByZaldedex")
                TLog.d(TAG, " -> VALUE REMOTE sdkAtribucion $sdkAtribucion")
                TLog.d(TAG, " -> VALUE REMOTE newOnboarding $newOnboarding")
                TLog.d(TAG, " -> VALUE REMOTE enableHeaderAuthLogin $enableHeaderAuthLogin")
                TLog.d(TAG, " -> VALUE REMOTE newOnboarding $newOnboarding")
                TLog.d(TAG, " -> VALUE REMOTE showMyProfile $showMyProfile")
                TLog.d(TAG, " -> VALUE REMOTE validateBin $validateBin")
                TLog.d(TAG, " -> VALUE REMOTE sectionTitles $sectionTitles")
                TLog.d(TAG, " -> VALUE REMOTE calriFenCardSection $cardPaySection")
                TLog.d(TAG, " -> VALUE REMOTE domiciliationEnabled $domiciliationEnabled")
                TLog.d(TAG, " -> VALUE REMOTE sideMenu $sideMenu")
                TLog.d(TAG, " -> VALUE REMOTE activeDomiciliation $activeDomiciliation")
                TLog.d(TAG, " -> VALUE REMOTE domicilaryPeriod $periodDomiciliationText")
                TLog.d(TAG, " -> VALUE REMOTE appCarouselSections $appCarouselSections ")
                TLog.d(TAG, " -> VALUE REMOTE getTokenOldImplementation $getTokenOldImplementation")

                // Each value goes to setOrDeletePreference with its own key. Several keys are
                // companion constants that are also Remote Config keys, so renaming such a
                // constant changes both the key read and the key stored under.
                with(preferences) {
                    setOrDeletePreference(dataEnabled, "TRANSACTION_DATA_KEY")
                    setOrDeletePreference(blackList, "BLACKLIST_KEY")
                    setOrDeletePreference(amexEnabled, "AMEX_ENABLED_KEY")
                    setOrDeletePreference(vestaEnabled, "VESTA_ENABLED_KEY")
                    setOrDeletePreference(popularServices, "POPULAR_SERVICES")
                    setOrDeletePreference(homeServices, "HOME_SERVICES")
                    // appsync_config is stored as AWS_APP_SYNC_URL. The awsAppSync call after this
                    // block runs only once this write has been made.
                    setOrDeletePreference(appSyncConfig, "AWS_APP_SYNC_URL")
                    setOrDeletePreference(onboardingConfig, "ONBOARDING_CONFIG")
                    setOrDeletePreference(onboardingVersion, "ONBOARDING_VERSION")
                    setOrDeletePreference(appCarousel,"APP_CAROUSEL_KEY")
                    setOrDeletePreference(appCarouselTimer,"APP_CAROUSEL_TIMER_KEY")
                    setOrDeletePreference(appCarouselWoBullets,"APP_CAROUSEL_WO_BULLETS_KEY")
                    setOrDeletePreference(promoTicket,"APP_PROMO_TICKET_KEY")
                    setOrDeletePreference(isFisicCardZaldedexFlow, "FISIC_CARD_ZALDEDEX_FLOW")
                    setOrDeletePreference(certificateInfo, "CERTIFICATE_INFO")
                    setOrDeletePreference(servicesEnableAllow,SERVICES_ENABLE_ALLOW)
                    setOrDeletePreference(claroSocioEnable,"CLARO_SOCIO_ENABLED_KEY")
                    setOrDeletePreference(card_verification,"CARD_VERIFICATION_KEY")
                    // The remote key founding_enabled is stored as FUNDING_ENABLED_KEY, the same
                    // key saveRemoteConfigData uses for fundingEnabled, so both paths overwrite
                    // each other here.
                    setOrDeletePreference(foundingEnabled, "FUNDING_ENABLED_KEY")
                    setOrDeletePreference(minLimitOperation,MIN_LIMIT_OPERATION)
                    setOrDeletePreference(reminderServices,REMINDER_SERVICES)
                    setOrDeletePreference(deeplinkSnackTime,"DEEPLINK_SNACK_TIME")
                    setOrDeletePreference(actNipRequired,ActNIPRequired)
                    setOrDeletePreference(balanceNipRequired,BalanceNIPRequired)
                    setOrDeletePreference(balancePinTime,BalancePINtime)
                    setOrDeletePreference(devRetiroCs,DevRetiroCS)
                    setOrDeletePreference(lblRecepcion,Companion.lblRecepcion)
                    setOrDeletePreference(lblEnvio,Companion.lblEnvio)
                    setOrDeletePreference(lblCopyDevTarjeta,Companion.copyDevTarjeta)
                    setOrDeletePreference(updateGetUserInfoLite,"UPDATE_GET_USER_INFO_LITE")
                    setOrDeletePreference(persistenceVariables,"PERSISTENCE_VARIABLES")
                    setOrDeletePreference(limitsEnabled,"LIMITS_ENABLED")
                    // The refund snack time goes through a dedicated setter instead of
                    // setOrDeletePreference, so the key it lands under is chosen by
                    // AppPreferenceRepository.
                    setRcCpRefundSnackTime(cpRefundSnackTime)
                    setOrDeletePreference(clearCache,"CLEAR_CACHE")
                    setOrDeletePreference(newOnboarding,"NEW_ONBOARDING")
                    setOrDeletePreference(deeplinkZaldedexCxa, "DEEPLINK_ZALDEDEX_APP")
                    setOrDeletePreference(getFundingByZaldedex, "GET_FUNDING_BY_ZALDEDEX")
                    setOrDeletePreference(enableHeaderAuthLogin, "ENABLE_HEADER_AUTH_LOGIN")
                    setOrDeletePreference(newOnboarding, "NEW_ONBOARDING")
                    setOrDeletePreference(showMyProfile, SHOW_MY_PROFILE)
                    // The preference key is validateBin, while the remote key VALIDATE_BIN is
                    // validateBIN. The stored key does not equal the fetched one, and
                    // saveRemoteConfigData uses the same validateBin key.
                    setOrDeletePreference(validateBin, "validateBin")
                    setOrDeletePreference(sectionTitles, SECTION_TITLES)
                    setOrDeletePreference(domiciliationEnabled, "DOMICILIATION_ENABLED")
                    setOrDeletePreference(sideMenu, "SIDE_MENU")
                    setOrDeletePreference(activeDomiciliation, "ACTIVE_DOMICILIATION")
                    setOrDeletePreference(periodDomiciliationText, "DOMICILARY_PERIOD")
                    setOrDeletePreference(appCarouselSections, APP_CAROUSEL_SECTIONS)
                    setOrDeletePreference(getTokenOldImplementation, "GET_TOKEN_OLD_IMPLEMENTATION")

                    setOrDeletePreference(transactionHistory,"HISTORY_TRANSACTION_KEY")
                    maxFeeCs?.let {
                        setOrDeletePreference(it, "MAX_FEE_CS_KEY")
                    }
                    setOrDeletePreference(mobileCampaigns, "APP_PROMO_MB_KEY")
                    setOrDeletePreference(isInviateViewN2Show, "IS_SHOW_NEW_INVITATIONVIEW")
                    setOrDeletePreference(isEnableN2, "IS_ENABLE_N2")
                    // Permanent token validation is also stored through its own setter rather than
                    // under a key named here.
                    setPermanentTokenValidation(permanentToken)
                }
                // Called after the preference block, so AWS_APP_SYNC_URL already holds the value
                // read in this listener when AppSync setup starts.
                AwsAppSyncRepository.getInstance(context).awsAppSync()
                // Marks that a remote result has been saved. Three more values, home actions,
                // sdk_atribucion and the card section, are written after this flag.
                preferences.setOrDeletePreference(true, "remote_preferences")

                with(preferences){
                    setOrDeletePreference(homeActions,"HOME_ACTIONS")
                    setOrDeletePreference(
                        sdkAtribucion,
                        SDK_ATRIBUCION
                    )
                    // Stored under the literal CALRIFEN_CARD_SECTION, not under the constant's
                    // value calriFenCardSection. saveRemoteConfigData uses the same literal, so
                    // both paths share one stored entry.
                    setOrDeletePreference(cardPaySection, "CALRIFEN_CARD_SECTION")
                }
            }
            // Started right after the listener is registered, not from inside it. The token
            // request therefore runs alongside the config fetch, and either may finish first.
            getCurrentFirebaseToken()
        }
    }

    /**
     * Asks Firebase Messaging for the current registration token. On failure it only logs a
     * warning, so instanceId in DataRepository keeps whatever value it had before.
     */
    private fun getCurrentFirebaseToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                TLog.w(TAG, task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            // A successful task with a null result is skipped just like a failure: nothing is
            // stored and tracking is not started.
            token?.let {
                // instanceId is the same key updateToken writes, so whichever token path finishes
                // last decides the stored token.
                DataRepository
                    .getInstance(context)["instanceId"] = it
                // Tracking starts only once a token exists. The same literal arguments are passed
                // in updateToken, so both paths start tracking identically apart from the token
                // source.
                SDKClaroApiDelegate.startTrackingAccess(
                    context,
                    "4.114.115",
                    false,
                    it
                )
                TLog.d(TAG, "Firebase-> Token received")
            }
        }
    }

    /**
     * Launched in GlobalScope on the default dispatcher, so the work is not tied to any lifecycle
     * and keeps running after the caller is gone. The steps run in order: updateToken starts only
     * after updateConfig returns, including an early return with no config. An exception thrown in
     * updateConfig ends the coroutine before the token step.
     */
    override fun fetchRemoteConfigV2() {
        GlobalScope.launch {
            val mobileServices = getMobileServices(context)
            updateConfig(mobileServices)
            updateToken(mobileServices)
        }
    }

    /**
     * The parameter shadows the injected context, so any context can be checked. Only
     * ConnectionResult.SUCCESS yields a GoogleMobileServices; any other status, such as missing or
     * outdated Play services, yields null. A null provider sends fetchRemoteConfigData to its API
     * fallback and makes updateToken do nothing.
     */
    fun getMobileServices(context: Context): MobileServices? {
        val gApiAvailability = GoogleApiAvailability.getInstance()
        return when (gApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            true -> GoogleMobileServices()
            else -> null
        }
    }

    /**
     * Stops at the first step when neither source returns data, leaving every preference and the
     * AppSync setup as they were. Otherwise it logs, stores and then calls awsAppSync, in that
     * order.
     */
    suspend fun updateConfig(mobileServices: MobileServices?) {
        val remoteConfig = fetchRemoteConfigData(mobileServices) ?: return

        // Logging comes before saving, so the monitoring event is recorded even if a later
        // preference write throws.
        logRemoteConfigData(remoteConfig)

        // Suspends until every write on the IO dispatcher has been made, so awsAppSync below runs
        // only after AWS_APP_SYNC_URL has been updated.
        saveRemoteConfigData(remoteConfig)

        AwsAppSyncRepository.getInstance(context).awsAppSync()
    }

    /**
     * Runs on the caller's dispatcher, not IO. Apart from the debug lines it records one
     * monitoring event, and it writes no preferences.
     */
    fun logRemoteConfigData(config: RemoteConfigData) {

        // As in fetchRemoteConfig, the AppSync configuration is sent in the bundleVersion field.
        MonitorLogCustomerEvent.getInstance("TFR-CP", context)
            .addStackEvent(
                EventLogRequest(
                    step = "GetRemoteConfigConfiguration",
                    description ="Obtenci\u00f3n de configuraci\u00f3n AppSyncUrl de remote cofig",
                    bundleVersion =  config.appSyncConfig,
                )
            )

        // The printed fields are not the full saved set. For example, errorsLimits, currency and
        // exceptionCardBins are stored without a log line.
        TLog.d(TAG, " -> VALUE BLACKLIST ${config.blackList}")
        TLog.d(TAG, " -> VALUE REMOTE AMEX ${config.amexEnabled}")
        TLog.d(TAG, " -> VALUE REMOTE VESTA ${config.vestaEnabled}")
        TLog.d(TAG, " -> VALUE REMOTE POPULAR SERVICES ${config.popularServices}")
        TLog.d(TAG, " -> VALUE REMOTE HOME SERVICES ${config.homeServices}")
        TLog.d(TAG, " -> VALUE REMOTE SNACKBARS CONFIG ${config.snackBarsConfig}")
        TLog.d(TAG, " -> VALUE REMOTE CARD_VERIFICATION${config.cardVerification}")
        TLog.d(TAG, " -> VALUE REMOTE INBSSLP ${config.enableInbSSLP}")
        TLog.d(TAG, " -> VALUE REMOTE FUNDING ${config.fundingEnabled}")
        TLog.d(TAG, " -> VALUE REMOTE APP SYNC ${config.appSyncConfig}")
        TLog.d(TAG, " -> VALUE REMOTE ONBOARDING CONFIG ${config.onboardingConfig}")
        TLog.d(TAG, " -> VALUE REMOTE ONBOARDING VERSION ${config.onboardingVersion}")
        TLog.d(TAG, " -> VALUE REMOTE TRANSACTION HISTORY ${config.transactionHistory}")
        TLog.d(TAG, " -> VALUE REMOTE CLARO SOCIO ENABLED ${config.claroSocioEnabled}")
        TLog.d(TAG, " -> VALUE REMOTE MAX FEE CS ${config.maxFeeCs}")
        TLog.d(TAG, " -> VALUE PERMANENT TOKEN VALIDATION ${config.permanentToken}")
        TLog.d(TAG, " -> VALUE REMOTE noPaymentMethod ${config.noPaymentMethod}")
        TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL ${config.appCarousel}")
        TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL TIMER ${config.appCarouselTimer}")
        TLog.d(TAG, " -> VALUE REMOTE APP CAROUSEL WITH OUT BULLETS ${config.appCarouselWoBullets}")
        TLog.d(TAG, " -> VALUE REMOTE FISIC CARD FLOW BANAMEX ${config.appCarousel}")
        TLog.d(TAG, " -> VALUE REMOTE MOBILE CAMPAIGNS ${config.mobileCampaigns}")
        TLog.d(TAG, " -> VALUE REMOTE TRANSACTIONS DATA ${config.dataEnable}")
        TLog.d(TAG, " -> VALUE REMOTE SHOW NEW INVITATIONVIEW ${config.showNewInvitationView}")
        TLog.d(TAG, " -> VALUE REMOTE ENABLE N2 ${config.enableN2}")
        TLog.d(TAG, " -> VALUE REMOTE CERTIFICATE ${config.certificateInfo}")
        TLog.d(TAG, " -> VALUE REMOTE CONFIG SESSION APPS ALLOW ${config.sessionAppsAllow}")
        TLog.d(TAG, " -> VALUE CREDIT STEP AMOUNT ${config.creditStepAmount}")
        TLog.d(TAG, " -> VALUE CREDIT SERVICES ${config.creditServices}")
        TLog.d(TAG, " -> VALUE OTP METHODS ${config.otpMethods}")
        TLog.d(TAG, " -> VALUE REMOTE HOME ACTIONS ${config.homeActions}")
        TLog.d(TAG, " -> VALUE REMOTE MIN LIMIT OPERATION ${config.minLimitOperation}")
        TLog.d(TAG, " -> VALUE REMOTE REMINDER SERVICES ${config.reminderServices}")
        TLog.d(TAG, " -> VALUE REMOTE DEEPLINK SNACK TIME ${config.deeplinkSnackTime}")
        TLog.d(TAG, " -> VALUE REMOTE ActNIPRequired ${config.actNIPRequired}")
        TLog.d(TAG, " -> VALUE REMOTE BalanceNIPRequired ${config.balanceNIPRequired}")
        TLog.d(TAG, " -> VALUE REMOTE BalancePINtime ${config.balancePINtime}")
        TLog.d(TAG, " -> VALUE REMOTE INF_URL_BTN_INVITACION_N2 ${config.urlButttonInvitationN2}")
        TLog.d(TAG, " -> VALUE REMOTE DevRetiroCS ${config.devRetiroCS}")
        TLog.d(TAG, " -> VALUE REMOTE LblRecepcion ${config.lblRecepcion}")
        TLog.d(TAG, " -> VALUE REMOTE LblEnvio ${config.lblEnvio}")
        TLog.d(TAG, " -> VALUE REMOTE copyDevTarjeta ${config.copyDevTarjeta}")
        TLog.d(TAG, " -> VALUE REMOTE updateGetUserInfoLite ${config.updateGetUserInfoLite}")
        TLog.d(TAG, " -> VALUE REMOTE persistenceVariables ${config.persistenceVariables}")
        TLog.d(TAG, " -> VALUE REMOTE limits enabled ${config.limitsEnable}")
        TLog.d(TAG, " -> VALUE REMOTE cpRefundSnackTime ${config.cpRefundSnackTime}")
        TLog.d(TAG, " -> VALUE REMOTE clearCache ${config.clearCache}")
        TLog.d(TAG, " -> VALUE REMOTE deepLinkZaldedexApp ${config.deepLinkZaldedexApp}")
        TLog.d(TAG, " -> VALUE REMOTE getfundingByZaldedex ${config.getfundingByZaldedex}")
        TLog.d(TAG, " -> VALUE REMOTE sdkAtribucion ${config.sdkAtribucion}")
        TLog.d(TAG, " -> VALUE REMOTE newOnboarding ${config.newOnboarding}")
        TLog.d(TAG, " -> VALUE REMOTE enableHeaderAuthLogin ${config.enableHeaderAuthLogin}")
        TLog.d(TAG, " -> VALUE REMOTE newOnboarding ${config.newOnboarding}")
        TLog.d(TAG, " -> VALUE REMOTE showMyProfile ${config.showMyProfile}")
        TLog.d(TAG, " -> VALUE REMOTE validateBIN ${config.validateBin}")
        TLog.d(TAG, " -> VALUE REMOTE benefits_type_snack_allowed ${config.benefitsTypeSnackAllowed}")
        TLog.d(TAG, " -> VALUE REMOTE datadogSessionRate${config.datadogSessionRate}")
        TLog.d(TAG, " -> VALUE REMOTE datadogReplayRate ${config.datadogReplayRate}")
        TLog.d(TAG, " -> VALUE REMOTE sectionTitles ${config.sectionTitles}")
        TLog.d(TAG, " -> VALUE REMOTE calriFenCardSection ${config.calriFenCardSection}")
        TLog.d(TAG, " -> VALUE REMOTE domiciliationEnabled ${config.domiciliationEnabled}")
        TLog.d(TAG, " -> VALUE REMOTE sideMenu ${config.sideMenu}")
        TLog.d(TAG, " -> VALUE REMOTE activeDomiciliation ${config.activeDomiciliation}")
        TLog.d(TAG, " -> VALUE REMOTE domicilaryPeriod ${config.domicilaryPeriod}")
        TLog.d(TAG, " -> VALUE REMOTE getTokenOldImplementation ${config.getTokenOldImplementation}")
    }

    /**
     * Switches to Dispatchers.IO for the Gson parse and the preference writes, so it can be called
     * from the main thread. The block returns Unit once the last write is made.
     */
    suspend fun saveRemoteConfigData(config: RemoteConfigData) {
        return withContext(Dispatchers.IO) {
            /*Error limits data */
            val errorsData: Array<RemoteConfigCodeErrors>? = Gson()
                .fromJson(
                    config.errorsLimits,
                    Array<RemoteConfigCodeErrors>::class.java
                )
            // As in fetchRemoteConfig, a null parse result leaves RemoteCodeErrors untouched,
            // while a parsed array replaces its data.
            errorsData?.let {
                RemoteCodeErrors.replaceData(it.toList())
            }

            // Keys such as BLACKLIST_KEY, AWS_APP_SYNC_URL and HOME_ACTIONS are the same ones
            // fetchRemoteConfig writes, so whichever path runs last leaves its values in place.
            val preferences = AppPreferenceRepository.getInstance(context)
            preferences.setOrDeletePreference(config.blackList, "BLACKLIST_KEY")
            preferences.setOrDeletePreference(config.amexEnabled, "AMEX_ENABLED_KEY")
            preferences.setOrDeletePreference(config.vestaEnabled, "VESTA_ENABLED_KEY")
            preferences.setOrDeletePreference(config.popularServices, "POPULAR_SERVICES")
            preferences.setOrDeletePreference(config.homeServices, "HOME_SERVICES")
            preferences.setOrDeletePreference(config.snackBarsConfig, "SNACKBARS_CONFIG")
            preferences.setOrDeletePreference(config.appSyncConfig, "AWS_APP_SYNC_URL")
            preferences.setOrDeletePreference(config.onboardingConfig, "ONBOARDING_CONFIG")
            preferences.setOrDeletePreference(config.onboardingVersion, "ONBOARDING_VERSION")
            preferences.setOrDeletePreference(config.appCarousel,"APP_CAROUSEL_KEY")
            preferences.setOrDeletePreference(config.appCarouselTimer,"APP_CAROUSEL_TIMER_KEY")
            preferences.setOrDeletePreference(config.appCarouselWoBullets,"APP_CAROUSEL_WO_BULLETS_KEY")
            preferences.setOrDeletePreference(config.promoTicket,"APP_PROMO_TICKET_KEY")
            preferences.setOrDeletePreference(config.fisic_card_zaldedex_flow, "FISIC_CARD_ZALDEDEX_FLOW")
            preferences.setOrDeletePreference(config.certificateInfo, "CERTIFICATE_INFO")
            preferences.setOrDeletePreference(config.otpMethods,"otpMethods")
            preferences.setOrDeletePreference(config.claroSocioEnabled,"CLARO_SOCIO_ENABLED_KEY")
            preferences.setOrDeletePreference(config.cardVerification,"CARD_VERIFICATION_KEY")
            preferences.setOrDeletePreference(config.fundingEnabled, "FUNDING_ENABLED_KEY")
            preferences.setOrDeletePreference(config.transactionHistory, "HISTORY_TRANSACTION_KEY")
            preferences.setOrDeletePreference(config.maxFeeCs, "MAX_FEE_CS_KEY")
            preferences.setOrDeletePreference(config.mobileCampaigns, "APP_PROMO_MB_KEY")
            preferences.setOrDeletePreference(config.showNewInvitationView, "IS_SHOW_NEW_INVITATIONVIEW")
            preferences.setOrDeletePreference(config.enableN2, "IS_ENABLE_N2")
            preferences.setOrDeletePreference(
                config.sdkAtribucion,
                SDK_ATRIBUCION
            )
            // setCertsslpEn, setCreditService, setPermanentTokenValidation and
            // setRcCpRefundSnackTime use dedicated setters rather than a key named here.
            preferences.setCertsslpEn(config.enableInbSSLP)
            preferences.setOrDeletePreference(config.dataEnable, "TRANSACTION_DATA_KEY")
            preferences.setOrDeletePreference(config.servicesEnableAllow,SERVICES_ENABLE_ALLOW)
            preferences.setOrDeletePreference(config.transactionsEnableAllow,TRANSACTIONS_ENABLE_ALLOW)
            preferences.setOrDeletePreference(config.transactionsEnabled,"TRANSACTION_ENABLED_KEY")
            preferences.setOrDeletePreference(config.creditStepAmount,"CREDIT_STEP_AMOUNT")
            preferences.setCreditService(config.creditServices)
            preferences.setPermanentTokenValidation(config.permanentToken)
            // Here the remote_preferences flag is set midway, before the remaining fields.
            // fetchRemoteConfig sets it only after nearly all of its writes.
            preferences.setOrDeletePreference(true,"remote_preferences")
            preferences.setOrDeletePreference(config.sessionAppsAllow,"SESSION_APPS_ALLOW")
            preferences.setOrDeletePreference(config.noPaymentMethod,"NO_PAYMENT_METHOD")
            preferences.setOrDeletePreference(config.homeActions,"HOME_ACTIONS")
            preferences.setOrDeletePreference(config.minLimitOperation,MIN_LIMIT_OPERATION)
            preferences.setOrDeletePreference(config.reminderServices,REMINDER_SERVICES)
            preferences.setOrDeletePreference(config.deeplinkSnackTime,"DEEPLINK_SNACK_TIME")
            preferences.setOrDeletePreference(config.actNIPRequired,ActNIPRequired)
            preferences.setOrDeletePreference(config.balanceNIPRequired,BalanceNIPRequired)
            preferences.setOrDeletePreference(config.balancePINtime,BalancePINtime)
            // INF_URL_BTN_INVITACION_N2, exceptionCardBins, currency, NOTIFICATIONTYPE_INFO,
            // SCREEN_VIEWS_LIST and the two DATADOG keys are written only by this path, never by
            // fetchRemoteConfig.
            preferences.setOrDeletePreference(config.urlButttonInvitationN2,INF_URL_BTN_INVITACION_N2)
            preferences.setOrDeletePreference(config.devRetiroCS,DevRetiroCS)
            preferences.setOrDeletePreference(config.lblRecepcion,lblRecepcion)
            preferences.setOrDeletePreference(config.lblEnvio,lblEnvio)
            preferences.setOrDeletePreference(config.copyDevTarjeta,copyDevTarjeta)
            preferences.setOrDeletePreference(config.updateGetUserInfoLite,"UPDATE_GET_USER_INFO_LITE")
            preferences.setOrDeletePreference(config.persistenceVariables,"PERSISTENCE_VARIABLES")
            preferences.setOrDeletePreference(config.exceptionCardBins,exceptionCardBins)
            preferences.setOrDeletePreference(config.limitsEnable,"LIMITS_ENABLED")
            preferences.setOrDeletePreference(config.currency,currency)
            preferences.setOrDeletePreference(config.notificationTypeInfo,NOTIFICATIONTYPE_INFO)
            preferences.setRcCpRefundSnackTime(config.cpRefundSnackTime)
            preferences.setOrDeletePreference(config.clearCache,"CLEAR_CACHE")
            preferences.setOrDeletePreference(config.newOnboarding,"NEW_ONBOARDING")
            preferences.setOrDeletePreference(config.deepLinkZaldedexApp, "DEEPLINK_ZALDEDEX_APP")
            preferences.setOrDeletePreference(config.getfundingByZaldedex, "GET_FUNDING_BY_ZALDEDEX")
            preferences.setOrDeletePreference(config.enableHeaderAuthLogin, "ENABLE_HEADER_AUTH_LOGIN")
            preferences.setOrDeletePreference(config.newOnboarding, "NEW_ONBOARDING")
            preferences.setOrDeletePreference(config.showMyProfile, SHOW_MY_PROFILE)
            preferences.setOrDeletePreference(config.validateBin, "validateBin")
            preferences.setOrDeletePreference(config.screenViewList, SCREEN_VIEWS_LIST)
            preferences.setOrDeletePreference(config.benefitsTypeSnackAllowed, BENEFITS_TYPE_SNACK_ALLOWED)
            preferences.setOrDeletePreference(config.datadogSessionRate, DATADOG_SESSIONRATE)
            preferences.setOrDeletePreference(config.datadogReplayRate, DATADOG_REPLAYRATE)
            preferences.setOrDeletePreference(config.sectionTitles, SECTION_TITLES)
            preferences.setOrDeletePreference(config.calriFenCardSection, "CALRIFEN_CARD_SECTION")
            preferences.setOrDeletePreference(config.domiciliationEnabled, "DOMICILIATION_ENABLED")
            preferences.setOrDeletePreference(config.sideMenu, "SIDE_MENU")
            preferences.setOrDeletePreference(config.activeDomiciliation, "ACTIVE_DOMICILIATION")
            preferences.setOrDeletePreference(config.domicilaryPeriod, "DOMICILARY_PERIOD")
            preferences.setOrDeletePreference(config.appCarouselSections, APP_CAROUSEL_SECTIONS)
            preferences.setOrDeletePreference(config.getTokenOldImplementation, "GET_TOKEN_OLD_IMPLEMENTATION")
        }
    }

    /**
     * Returns null only when the mobile services result is not a Success and the API fallback also
     * yields null. Both sources are queried on Dispatchers.IO.
     */
    suspend fun fetchRemoteConfigData(mobileServices: MobileServices?)
    : RemoteConfigData? {
        return withContext(Dispatchers.IO) {
            // A null mobileServices makes remoteConfig null. That falls to the else branch,
            // exactly like a fetch that yields anything other than Result.Success.
            val remoteConfig = mobileServices?.getRemoteConfigInstance()?.fetch()
            // A Success value is cast to RemoteConfig and converted with toRemoteConfigData. No
            // environment argument is passed on this branch.
            when (remoteConfig) {
                is Result.Success<*> -> (remoteConfig.value as RemoteConfig).toRemoteConfigData()
                // Falls back to the Claro API when the mobile services config is unavailable
                else -> {
                    val remoteConfigClaroApi = SDKClaroApiDelegate.getAllDataRemoteConfig()
                    // The fallback result is converted with the environment from
                    // getCurrentEnviroment, so it is always read as PROD. A null API result makes
                    // the whole method return null.
                    remoteConfigClaroApi?.let { it.toRemoteConfigData(getCurrentEnviroment()) }
                }
            }
        }
    }

    /**
     * Needs a non-null provider whose fetchToken returns a String. A null provider, or a token of
     * any other type, counts as no token, and nothing is stored or tracked.
     */
    suspend fun updateToken(mobileServices: MobileServices?) {
        return withContext(Dispatchers.IO) {
            val token = mobileServices?.fetchToken(context) as? String

            token?.let {
                // Same DataRepository key and tracking call as getCurrentFirebaseToken, so this
                // path replaces whatever that one stored.
                DataRepository.getInstance(context)["instanceId"] = it
                val oTrack = SDKClaroApiDelegate
                oTrack.startTrackingAccess(context,"4.114.115", false, it)
                TLog.d(this.javaClass.name, "${mobileServices?.getName()}-> Token received")
            }
        }
    }

    /**
     * Always returns Enviroment.PROD. It is the only environment passed to the API fallback's
     * conversion.
     */
    fun getCurrentEnviroment(): Enviroment {
        return Enviroment.PROD
    }

    /**
     * Holds the Remote Config key names read in fetchRemoteConfig together with names used as
     * preference keys. When a constant serves both roles, changing its value moves the stored data
     * to a new key as well as changing the key fetched.
     */
    companion object {
        const val NOTIFICATION_BLACKLIST = "notifications_blacklist"
        const val AMEX_ENABLED = "amex_enabled"
        const val VESTA_ENABLED = "vesta_enabled"
        const val POPULAR_SERVICES = "popular_services"
        const val HOME_SERVICES = "home_services"
        const val CARD_VERIFICATION = "credit_card_verification_copy"
        const val FOUNDING_ENABLED = "founding_enabled"
        const val APP_SYNC_CONFIG = "appsync_config"
        const val ONBOARDING_CONFIG = "onboarding_config"
        const val ONBOARDING_VERSION = "onboarding_version"
        const val APP_CAROUSEL = "app_carousel"
        const val APP_CAROUSEL_TIMER ="app_carousel_timer"
        const val APP_CAROUSEL_WO_BULLETS = "app_carousel_wo_bullets"
        const val APP_PROMO_TICKET = "promoTicket"
        const val FISIC_CARD_ZALDEDEX_FLOW = "showCardZaldedexActivation"
        const val TRANSACTION_HISTORY = "transaction_history"
        const val CLARO_SOCIO_ENABLED = "clarosocios_enabled"
        const val MAX_FEE_CS = "max_fee_cs"
        const val PERMANENT_TOKEN_VALIDATION = "permanentTokenValidation"
        const val MOBILE_CAMPAIGNS = "mobile_campaigns"
        const val CERTIFICATE_INFO = "certificateInfo"
        const val SHOW_NEW_INVITATIONVIEW = "showNewInvitationView"
        const val ENABLE_N2 = "enableN2"
        /**
         * Used as a remote key in fetchRemoteConfig and as the preference key in both save paths.
         */
        const val SERVICES_ENABLE_ALLOW = "SERVICES_ENABLE_ALLOW"
        const val CREDIT_STEP_AMOUNT="credit_step_amount"
        const val CREDIT_SERVICES="snackbar_credit_services"
        const val SESSION_APPS_ALLOW = "sessionApps_allow"
        const val TRANSACTIONS_ENABLED = "transactions_enabled"
        const val TRANSACTIONS_ENABLE_ALLOW="TRANSACTIONS_ENABLE_ALLOW"
        const val NO_PAYMENT_METHOD="noPaymentMethod"
        const val HOME_ACTIONS="home_actions"
        const val MIN_LIMIT_OPERATION="minLimitOperation"
        const val REMINDER_SERVICES="reminderServices"
        const val DEEPLINK_SNACK_TIME="deeplinkSnackTime"
        /**
         * These mixed-case constants are both the remote keys read and the preference keys
         * written, so the stored key is identical to the remote key name.
         */
        const val ActNIPRequired="ActNIPRequired"
        const val BalanceNIPRequired="BalanceNIPRequired"
        const val BalancePINtime="BalancePINtime"
        const val INF_URL_BTN_INVITACION_N2="INF_URL_BTN_INVITACION_N2"
        const val DevRetiroCS="DevRetiroCS"
        const val lblRecepcion="lblRecepcion"
        const val lblEnvio="lblEnvio"
        const val copyDevTarjeta="copyDevTarjeta"
        const val UPDATE_GET_USER_INFO_LITE="updateGetUserInfoLite"
        const val BENEFITS_TYPE_SNACK_ALLOWED= "benefits_type_snack_allowed"
        const val PERSISTENCE_VARIABLES="persistenceVariables"
        const val LIMITS_ENABLED="limitsEnabled"
        const val CP_REFUND_SNACK_TIME="cpRefundSnackTime"
        const val CLEAR_CACHE="clearCache"
        const val DEEPLINK_ZALDEDEX_APP="deepLinkZaldedexApp"
        const val GET_FUNDING_BY_ZALDEDEX="getfundingByZaldedex"
        /**
         * sdk_atribucion is a preference key in both save paths and a remote key in
         * fetchRemoteConfig.
         */
        const val SDK_ATRIBUCION="sdk_atribucion"
        const val NEW_ONBOARDING="newOnboarding"
        const val ENABLE_HEADER_AUTH_LOGIN= "enableHeaderAuthLogin"
        const val ENABLE_INB_SSLP= "enableSslpngInApp"
        const val SHOW_MY_PROFILE ="showMyProfile"
        const val VALIDATE_BIN ="validateBIN"
        /**
         * errors_limits holds a JSON array parsed into RemoteConfigCodeErrors. An empty value
         * leaves the error table as it was.
         */
        const val ERRORS_LIMITS = "errors_limits"
        const val SNACKBARS_CONFIG="snackBarsConfig"
        const val SECTION_TITLES = "sectionTitles"
        const val CALRIFEN_CARD_SECTION = "calriFenCardSection"
        const val DOMICILIATION_ENABLED = "domiciliationEnabled"
        const val SIDE_MENU = "side_menu"
        const val ACTIVE_DOMICILIATION = "activeDomiciliation"
        const val DOMICILARY_PERIOD = "domicilaryPeriod"
        const val APP_CAROUSEL_SECTIONS = "app_carousel_sections"
        const val GET_TOKEN_OLD_IMPLEMENTATION = "get_token_old_implementation"
        const val DATADOG_REPLAYRATE = "datadog_replayRate"
        const val DATADOG_SESSIONRATE = "datadog_sessionRate"
        const val NOTIFICATIONTYPE_INFO = "notificationTypeInfo"
        const val OPEN_URL_SERVICES = "openUrl"
        const val SCREEN_VIEWS_LIST = "screen_views_list"
        /**
         * currency and exceptionCardBins are used as preference keys only in saveRemoteConfigData.
         */
        const val currency = "currency"
        const val exceptionCardBins = "exceptionCardBins"
        /**
         * Tag for the TLog calls in this class. updateToken logs under this.javaClass.name instead
         * of this tag.
         */
        private const val TAG = "RemoteConfigManagerImpl"
    }
}
