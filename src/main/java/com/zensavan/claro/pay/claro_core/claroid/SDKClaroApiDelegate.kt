/*
 * Wraps the SDKClaroApi micro-apps SDK and its message Bus in one singleton that the app calls for
 * screens, profile storage, tracking, payments and onboarding. initSDK must run first. It stores
 * the Application, sets the lateinit configuration and preference fields, installs Datadog
 * interceptors on three HTTP client providers and starts the SDK; later methods read those fields
 * and throw or do nothing without it. Screen methods build an ActivityWrapper (layout, toolbar,
 * web view, optional BankConfig) and pass it to an SDK show call. Data methods subscribe to an SDK
 * stream and turn its next value or error into a Callback, a Result or a plain lambda, usually
 * with "" or false on failure. The subscribe methods register Bus topic handlers that parse
 * incoming JSON and answer each request with a ResponseMessage carrying its id; they share the
 * isPaymentBusSubscribed flag and a customer id cached in SharedPreferences.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.google.gson.Gson
import com.zensavan.claro.pay.claro_core.common.utils.equalsIgnoreCase
import com.zensavan.claro.pay.claro_core.email.data.model.response.SearchProcessorT1
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.datadog.android.okhttp.DatadogInterceptor
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.CustomRumResourceAttributesProvider
import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.config.UrlConfigurationFactory
import com.zensavan.claro.pay.claro_core.claroid.data.model.ReturnCode
import com.zensavan.claro.pay.claro_core.claroid.domain.model.PersonBySdn
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserAccess
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserInfoComplete
import com.zensavan.claro.pay.claro_core.common.utils.encodeImageToBase64
import com.zensavan.claro.pay.claro_core.domain.entities.body.GetBankingRequest
import com.zensavan.claro.pay.claro_core.remoteConfig.RemoteConfigResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.CalculateCommissionResponse
import com.zensavan.claro.pay.claro_core.toResult
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.TransactionNameManager
import com.bradelor.microapps.ActivityWrapper
import com.bradelor.microapps.BankConfig
import com.bradelor.microapps.SDKClaroApi
import com.bradelor.microapps.appmanagement.configuration.DBHelper
import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.corefunctionality.configuration.CoreConfig
import com.bradelor.microapps.corefunctionality.configuration.ServiceLocator
import com.bradelor.microapps.login.configuration.LoginConfig
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.bradelor.microapps.minimalviewframe.view.ViewFrame
import com.bradelor.microapps.model.CreateProfileRequest
import com.bradelor.microapps.viewframe.view.retainedViewFrames
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.oblelio.rxcommon.observables.Observable
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.AllObserver
import com.oblelio.rxcommon.observers.NextObserver
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.oblelio.rxcommon.observers.Observer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnDataInfo
import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.domain.UserData
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.utils.TLog
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.bradelor.microapps.login.configuration.HttpClientProvider as LoginHttpClientProvider
import com.bradelor.microapps.appmanagement.configuration.HttpClientProvider as ManagementHttpClientProvider
import com.obderia.sdk.core.utils.Result as TransferResult
import kotlin.random.Random

object SDKClaroApiDelegate {

    /**
     * Outcome holder for the callback-style methods: success says whether data or error is the
     * part to read, and result is only another name for data. Both data and error may be null, so
     * a reader checks success first.
     */
    data class Result<T>(val success: Boolean = false, val data: T?, val error: Throwable?) {
        val result: T? get() = data
    }

    /** Hands a Result to the SDK's Callback: its data on success, its error on failure. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Callback<T>.onResponse(result: Result<out T?>) = onResult(result.data as T)
    /**
     * A Result without an error still reaches onError with a new empty Throwable, so the callback
     * is never given null on the failure path.
     */
    private fun <T> Callback<T>.onError(result: Result<out T?>) = onError(result.error ?: Throwable())

    val TAG = "SDKClaroApiDelegate"

    /** Debug log under this object's tag. */
    private fun tLog(message: String) = TLog.d(TAG, message)

    /** Version of the micro-apps SDK, as the bank-id answer reports it. */
    val sdkClaroVersion: String @JvmName("sdkClaroVersion") get() = SDKClaroApi.returnVersion()
    /**
     * Fixed OS name handed to UrlConfigurationFactory in initSDK.
     */
    val SO = "Android"
    internal const val SESSION_APPS_ALLOW = "SESSION_APPS_ALLOW"
    private val IS_ENABLE_N2 = "IS_ENABLE_N2"
    const val PARAMS_ONBOARDING = "PARAMS_ONBOARDING"
    const val IS_ACCOUNT_TRANSFER = "true"
    const val MDN_PARAM = "MDN_PARAM"

    /**
     * Application saved by initSDK and null until then. Each method that reads it through ?. skips
     * its work or returns its default (false, "" or null) while it is unset.
     */
    private var ctx: Application? = null

    @Volatile
    private var isPaymentBusSubscribed = false

    /**
     * Fully qualified class names of the two ViewFrame classes, followed by the name of each entry
     * in retainedViewFrames, built once when the object is first used.
     */
    val viewFrames = listOf(
        ViewFrame::class.java.name,
        com.bradelor.microapps.viewframe.view.ViewFrame::class.java.name
    ).plus(retainedViewFrames.map { rt -> rt.name })


    /**
     * Set only by initSDK. Reading either field before that throws
     * UninitializedPropertyAccessException; showCloseToMe reads appConfiguration directly.
     */
    lateinit var urlLoginConfiguration: UrlLoginConfiguration
    lateinit var appConfiguration: AppConfiguration

    /**
     * Also assigned in initSDK. showLogin, startTrackingAccess and the PAYMENT_SERVICE_MA handler
     * use it without a check, so initSDK must have run first.
     */
    lateinit var appPreferenceRepository: AppPreferenceRepository

    fun cleanCacheApps() {}


    fun initSDK(ctx: Context, bundleId: String, buildVersion: String) {
        // The cast throws ClassCastException unless the Application object itself is passed, so an
        // Activity or other Context can't be used here.
        this.ctx = ctx as Application
        // Each of the three HTTP client providers (login, core, app management) gets its own
        // DatadogInterceptor, all built with the same custom resource attribute provider, and all
        // before the SDK is started below.
        LoginHttpClientProvider.ServiceLocatorLogin.setDataDogInterceptorLogin(
            DatadogInterceptor(
                rumResourceAttributesProvider =
                CustomRumResourceAttributesProvider()
            )
        )

        ServiceLocator.dataDogInterceptor =
            DatadogInterceptor(
                rumResourceAttributesProvider =
                CustomRumResourceAttributesProvider()
            )

        ManagementHttpClientProvider.ServiceLocatorManagement.dataDogInterceptorManagement =
            DatadogInterceptor(
                rumResourceAttributesProvider =
                CustomRumResourceAttributesProvider()
            )

        // These lateinit fields are assigned before SDKClaroApi.initSDK and are fetched with the
        // application context, not the caller's context.
        appPreferenceRepository =
            AppPreferenceRepository.getInstance(ctx.applicationContext)
        appConfiguration = AppConfigurationProvider.getInstance(ctx.applicationContext)

        // One factory builds every URL configuration from the bundle id, build version, fixed OS
        // name and preference repository. The login configuration is also kept in
        // urlLoginConfiguration for later use.
        val urlBuilder = UrlConfigurationFactory(ctx, bundleId, buildVersion, SO, appPreferenceRepository)
        urlLoginConfiguration = urlBuilder.createUrlLoginConfiguration()

        // The arguments are positional: the DB helper, then LoginConfig and CoreConfig objects
        // that only have the interfaces' default members, then the core, app-management, login and
        // library URL configurations.
        SDKClaroApi.initSDK(
            DBHelper(ctx),
            object : LoginConfig {},
            object : CoreConfig {},
            urlBuilder.createUrlCoreConfiguration(),
            urlBuilder.createUrlAppManagementConfiguration(),
            urlLoginConfiguration,
            urlBuilder.createUrlLibraryConfiguration()
        )
    }

    /**
     * Runs openMicroAppFlow in GlobalScope, so the work isn't tied to the activity's lifecycle and
     * the returned Job is the only handle for cancelling it. The flow takes its arguments in a
     * different order from this method's parameters.
     */
    fun openMicroApp(
        activity: Activity,
        id: String,
        isClaroPartner: Boolean = false,
        params: String = "",
        activityResultCode: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    ): Job = GlobalScope.launch {
        openMicroAppFlow(isClaroPartner, activity, activityResultCode, id, params, callback)
    }

    /**
     * False before initSDK (no context) and when the IS_ENABLE_N2 flag has never been stored.
     */
    internal fun getIsN2Enabled(): Boolean =
        ctx?.let { context ->
            AppPreferenceRepository.getInstance(context).dataPreferences.getBoolean(IS_ENABLE_N2, false)
        } ?: false

    fun showCloseToMe(activity: Activity, bundleParam: Bundle?, isClaroPartner: Boolean = false) {
        val urlBase: String = appConfiguration.closeToMeUrl.baseUrl
        // The partner branch uses the partner bottom-bar layout and a BankConfig whose logo is the
        // partner drawable encoded as Base64 PNG and whose bank id is blank. The other branch uses
        // the plain bottom-bar layout with no BankConfig.
        val activityWrapper = when (isClaroPartner) {
            true -> ActivityWrapper(
                activity,
                R.layout.micro_app_layout_bottom_bar_partner,
                R.id.toolbar,
                R.id.webView,
                bankConfig = BankConfig(
                    logoCustomer = activity.encodeImageToBase64(R.drawable.logo_claro_socio,  Bitmap.CompressFormat.PNG),
                    bankId = "",
                    isClaroPartner = isClaroPartner)
            )
            else -> ActivityWrapper(
                activity,
                R.layout.micro_app_layout_bottom_bar,
                R.id.toolbar,
                R.id.webView
            )
        }
        val bankConfiguration = BankConfiguration(activity)
        val bank: AwsBank? = bankConfiguration.currentBank
        val inventoryBankID: String? = bank?.bankId
        // Optional path prefix taken from the bundle's params string. With params "a/b" and bank
        // id "12" the path is "a/b/byBankId/12"; with no params it is "byBankId/12".
        val params = bundleParam?.getString("params") ?: ""
        val finalUrl = if (params.isEmpty()) {
            "byBankId/$inventoryBankID"
        } else {
            "$params/byBankId/$inventoryBankID"
        }


        // The base URL from appConfiguration and the built path go to the SDK as separate
        // arguments, with both the top bar and back navigation enabled.
        SDKClaroApi.showCercaDeMi(
            aw = activityWrapper,
            disableTopBar = false,
            isBackDisabled = false,
            url = urlBase,
            params = finalUrl
        )
    }

    /**
     * Unlike the first overload, the caller supplies the BankConfig's bank id and logo. The bank
     * id in the URL still comes from the stored current bank, not from the bankId argument.
     */
    fun showCloseToMe(activity: Activity, bundleParam: Bundle?, bankId: String, logo: String) {
        val urlBase: String = appConfiguration.closeToMeUrl.baseUrl
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar,
            R.id.toolbar,
            R.id.webView,
            bankConfig = BankConfig(
                bankId = bankId,
                logoCustomer = logo
            )
        )
        val bankConfiguration = BankConfiguration(activity)
        val bank: AwsBank? = bankConfiguration.currentBank
        val inventoryBankID: String? = bank?.bankId
        val params = bundleParam?.getString("params") ?: ""
        val finalUrl =
            if (params.isEmpty()) "byBankId/$inventoryBankID" else "$params/byBankId/$inventoryBankID"
        SDKClaroApi.showCercaDeMi(
            aw = activityWrapper,
            disableTopBar = false,
            isBackDisabled = false,
            url = urlBase,
            params = finalUrl
        )
    }

    /**
     * Always opens in partner style with the partner logo and a blank bank id. It differs from
     * showCommissionsPartnerCS only in keeping back navigation enabled.
     */
    fun showCsProfile(activity: Activity, url: String) {

        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar_partner,
            R.id.toolbar,
            R.id.webView,
            bankConfig = BankConfig(
                logoCustomer = activity.encodeImageToBase64(R.drawable.logo_claro_socio,  Bitmap.CompressFormat.PNG),
                bankId = "",
                isClaroPartner = true)
        )
        SDKClaroApi.showSite(
            aw = activityWrapper,
            url = url,
            isBackDisabled = false,
            disableTopBar = false
        )
    }

    /**
     * Same partner wrapper as showCsProfile, but with the back action disabled on this page.
     */
    fun showCommissionsPartnerCS(activity: Activity, url: String) {
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar_partner,
            R.id.toolbar,
            R.id.webView,
            bankConfig = BankConfig(
                logoCustomer = activity.encodeImageToBase64(R.drawable.logo_claro_socio,  Bitmap.CompressFormat.PNG),
                bankId = "",
                isClaroPartner = true)
        )
        SDKClaroApi.showSite(
            aw = activityWrapper,
            url = url,
            isBackDisabled = true,
            disableTopBar = false
        )
    }

    /**
     * Coroutine wrapper for a micro-front opened without a caller-supplied bank. It launches
     * openPartnerMicroFrontFlow in GlobalScope, and originOfPayment defaults to the name of
     * TelmexPaymentOrigin.Home.
     */
    fun openMicroFront(
        activity: Activity,
        url: String,
        isClaroPartner: Boolean = false,
        accountServiceProvider: String = "",
        params: String = "",
        originOfPayment: String = TelmexPaymentOrigin.Home.name,
        fromMiniPaymentsTelcel: Boolean = false,
        activityResultCode: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    ): Job = GlobalScope.launch {
        openPartnerMicroFrontFlow(
            isClaroPartner,
            activity,
            activityResultCode,
            url,
            accountServiceProvider,
            params,
            originOfPayment,
            callback
        )
    }

    /**
     * Overload for a specific bank. bankId and logo go on to openBankMicroFrontFlow, which runs in
     * GlobalScope like the other overload, and the returned Job is the only way to cancel it.
     */
    fun openMicroFront(
        activity: Activity,
        isClaroPartner: Boolean,
        url: String,
        bankId: String,
        logo: String,
        accountServiceProvider: String = "",
        params: String = "",
        originOfPayment: String = TelmexPaymentOrigin.Home.name,
        fromMiniPaymentsTelcel: Boolean = false,
        activityResultCode: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    ): Job = GlobalScope.launch {
        openBankMicroFrontFlow(
            isClaroPartner,
            bankId,
            activity,
            activityResultCode,
            logo,
            url,
            accountServiceProvider,
            params,
            originOfPayment,
            callback
        )
    }

    /**
     * The callback receives only the success flag of the next value. On error the callback
     * receives false.
     */
    fun createNipClaro(valueNip: String, function: (Boolean) -> Unit = { _ -> }) {
        SDKClaroApi.createNip(valueNip).subscribe(
            NextTerminalObserver(
                { rm -> function.invoke(rm.success) },
                { error -> /*Viene content como null, se reporta false*/ function.invoke(false) })
        )
    }

    fun showLogin(activity: Activity, bundleVersion: String) {
        val currentTimestamp = System.currentTimeMillis()
        Log.e("SHOWLOGIN", "showLogin(): $currentTimestamp")
        // Stays 0 when ctx is null (before initSDK), so the gap below equals the whole current
        // time and the login always opens.
        var lastShowLoginTimestamp = 0L
        ctx?.let {
            val dataPreferences = appPreferenceRepository.dataPreferences
            lastShowLoginTimestamp = dataPreferences.getLong("SHOWLOGIN_TIMESTAMP", 0L)
            Log.e("SHOWLOGIN", "showLogin() SHOWLOGIN_TIMESTAMP: $lastShowLoginTimestamp")
            // The new time is written before the check, even when this call is then skipped, so
            // each call restarts the window. Example: stored 10 000 and now 13 000 give a gap of 3
            // 000 and the call returns; a call at 16 000 is compared with 13 000 and returns too.
            dataPreferences.edit()
                .putLong("SHOWLOGIN_TIMESTAMP", currentTimestamp)
                .apply()
        }

        val timeDifference = currentTimestamp - lastShowLoginTimestamp
        // Only a gap of 5 000 ms or more opens the screen. A gap of exactly 5 000 goes through.
        if (timeDifference < 5000) { // 5 segundos
            Log.e("SHOWLOGIN", "showLogin() invocado recientemente")
            return
        }

        Log.e("SHOWLOGIN", "showLogin() success")

        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout,
            R.id.toolbar,
            R.id.webView
        )

        // The validateAccount flag is set on the repository for the activity's context before the
        // SDK shows the page.
        val repo = AppPreferenceRepository.getInstance(activity)
        repo.validateAccount = true
        // Back is disabled on the login page while the top bar stays visible.
        SDKClaroApi.showLogin(
            aw = activityWrapper,
            isBackDisabled = true,
            disableTopBar = false,
            bundleVersion = bundleVersion
        )
    }

    /**
     * Publishes a fixed JSON literal with request id "2" on REGISTERED_AND_VERIFIED, the topic
     * whose handler subscrobeToBusRegisteredValidated installs. None of its values come from the
     * stored user.
     */
    fun busPublishSend() {
        val data =
            "{" +
                    "\"sucess\":true," +
                    "\"countryCode\":\"+52\"," +
                    "\"mnd\":\"5555550100\"," +
                    "\"hasTransferAccount\":true" +
                    "}"
        Bus.publish("REGISTERED_AND_VERIFIED", RequestMessage("2", "", data))
    }

    fun subscribeToPaymentBus(context: Context) {
        // Set before any topic is registered, so the REGISTERED_AND_VERIFIED handler sees true and
        // doesn't call this method again.
        isPaymentBusSubscribed = true
        // Bus.subscribe takes the topic, a handler that returns a Single of the reply, and a
        // second lambda whose reply carries a null id. The stream it returns is subscribed only to
        // log each outbound reply.
        Bus.subscribe(
            "LOGIN_TO_HOME",
            {
                // run executes the block at once, so the reply is built when the handler is called
                // and Single only wraps the finished message. The reply echoes the request id with
                // an empty JSON object.
                Single(run {
                    try {
                        ResponseMessage(it.id, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(it.id, content = "{}")
                    }
                })

            },
            {
                Single(run {
                    try {
                        ResponseMessage(null, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(null, content = "{}")
                    }
                })

            }
        ).subscribe(NextObserver({
            tLog("subscribe ready <- outbound ${it.id} response")
        }))

        Bus.subscribe(
            "PAYMENT_SERVICE",
            {
                Single(run {
                    try {
                        // parameters holds the request's JSON body. It is parsed into Billers with
                        // a new Moshi instance that reads Date fields as RFC 3339 text, built
                        // again for every request.
                        val message = it.parameters
                        val adapter: JsonAdapter<Billers> =
                            Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
                                .build()
                                .adapter(Billers::class.java)
                        val request = adapter.fromJson(message)
                        val activityWrapper = request?.activityWrapper
                        val service = request?.service
                        val merchant = request?.merchant
                        // The payment screen opens only when the wrapper, service and merchant all
                        // parsed as non-null. Otherwise the request is dropped without any log
                        // line.
                        if (activityWrapper != null && service != null && merchant != null) {
                            SDKTuPago.showPayment(
                                activity = activityWrapper,
                                service = service,
                                merchant = merchant,
                                context = context
                            )
                        }
                    } catch (tr: Throwable) {
                        // A parse or display error is only logged. It doesn't change the reply
                        // below.
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")

                    }
                    // This reply is sent for every request, whether or not the payment screen
                    // opened.
                    ResponseMessage(
                        it.id,
                        content = "{success:true,error:null,result:{}}"
                    )
                })
            },
            {
                Single(run {
                    try {
                        ResponseMessage(null, content = "")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(null, content = "")
                    }
                })
            }
        ).subscribe(NextObserver({
            tLog("subscribe ready ${it.id}")
        }))


        // The same request relayed to the app's own payment screen (PAY_BUS, read by UserReceiver); the bus runs every
        // subscriber of a topic, and the page takes the first reply (the handler above, subscribed first).
        Bus.subscribe("PAYMENT_SERVICE", PaymentBusHandler(context), PaymentBusErrorHandler)
            .subscribe(NextObserver(PaymentBusResponseLogger))

        Bus.subscribe(
            "PAYMENT_SERVICE_MA",
            {
                Single(run {
                    try {
                        val bills = it.parameters

                        val adapter: JsonAdapter<BillersMicrofront> =
                            Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
                                .build()
                                .adapter(BillersMicrofront::class.java)

                        val request = adapter.fromJson(bills)
                        // The payment origin is stored globally only when origen names a
                        // TelmexPaymentOrigin value. An unknown or missing origen leaves the
                        // previously stored origin in place.
                        if (TelmexPaymentOrigin.isValueOf(request?.origen)) {
                            TelmexPaymentsOrigin.origin = request?.origen.orEmpty()
                        }

                        val activityWrapper = request?.activityWrapper
                        // Needs a parsed request with a wrapper. The phone number is the stored
                        // mdn, which needs initSDK to have set appPreferenceRepository, and no
                        // callback is attached.
                        if (request != null && activityWrapper != null) {
                            SDKTuPago.payBillersMicrofront(
                                activity = activityWrapper,
                                msisdn = appPreferenceRepository.mdn,
                                callback = null,
                                authorizationIdToCancelCharge = request.authorizationIdToCancelCharge
                            )
                        }
                        // Success and failure both answer with empty content and the request id.
                        ResponseMessage(it.id, content = "")

                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(it.id, content = "")
                    }

                })

            },
            {
                Single(run {
                    try {
                        ResponseMessage(null, content = "")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(null, content = "")
                    }
                })

            }


        ).subscribe(NextObserver({
            tLog("subscribe ready")
        }))

        Bus.subscribe(
            "REFRESH_ERROR_LOGOUT",
            {
                Single(run {
                    try {
                        // This topic clears both the cached processor customer id and the split
                        // configuration's user info. The reply is {} even if clearing throws.
                        clearClientT1SharedPref()
                        SplitConfigManager.clearUserInfo(context = context)
                        ResponseMessage(it.id, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(it.id, content = "{}")
                    }
                })

            },
            {
                Single(run {
                    try {
                        ResponseMessage(null, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(null, content = "{}")
                    }
                })

            }
        ).subscribe(NextObserver({
            tLog("subscribe ready ${it.id}")
        }))

        Bus.subscribe(
            "LOGIN_TO_HOME",
            {
                Single(run {
                    try {
                        ResponseMessage(it.id, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(it.id, content = "{}")
                    }
                })

            },
            {
                Single(run {
                    try {
                        ResponseMessage(null, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(null, content = "{}")
                    }
                })
            }
        ).subscribe(NextObserver({
            tLog("subscribe ready ${it.id}")
        }))
    }

    /**
     * When REGISTERED_AND_VERIFIED arrives, the payment topics are subscribed unless they already
     * are, and then an empty JSON object is sent back.
     */
    fun subscrobeToBusRegisteredValidated(context: Context) {
        Bus.subscribe(
            "REGISTERED_AND_VERIFIED",
            { data ->
                Single(run {
                    try {
                        // The flag is set by subscribeToPaymentBus itself, so this check also
                        // covers a direct call made earlier from elsewhere.
                        if (!isPaymentBusSubscribed) {
                            subscribeToPaymentBus(context = context)
                        }
                        ResponseMessage(data.id, content = "{}")
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(data.id, content = "{}")
                    }
                })

            }
        ).subscribe(NextObserver({
            tLog("subscribe ready ${it.id}")
        }))
    }

    /**
     * Acknowledges START_SMS_RETRIEVER with an empty JSON object and the request id; the handler
     * does nothing else.
     */
    fun subscribeToSmsRetrieverBus(context: Context) {
        Bus.subscribe("START_SMS_RETRIEVER", { request ->
            Single(run {
                ResponseMessage(request.id, content = "{}")
            })
        })
    }


    private fun getUUID(): String {
        return "" + Random.nextLong()
    }

    fun show3DChallenge(activity: Activity, url: String) {

        val preferenceRepository =
            AppPreferenceRepository.getInstance(activity.applicationContext)
        // WAIT_PUSH_3DS is written through setOrDeletePreference with true before the challenge
        // page opens, so the flag is already in place while the page is shown.
        preferenceRepository.setOrDeletePreference(true, "WAIT_PUSH_3DS")
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar,
            R.id.toolbar,
            R.id.webView
        )
        SDKClaroApi.showSite(
            aw = activityWrapper,
            url = url,
            isBackDisabled = false,
            disableTopBar = false
        )
    }

    fun claroStorage(keyValue: String, valueParam: String) {
        SDKClaroApi.addMetadataToProfile(
            key = keyValue,
            value = valueParam
        )

    }

    /**
     * The next value goes to onResult through onResponse. An error goes to onError with "" as the
     * unused data.
     */
    fun setStorageDataClaroID(key: String, value: String, callback: Callback<String?>) {
        SDKClaroApi.addMetadataToProfile(
            key = key,
            value = value
        ).subscribe(
            NextTerminalObserver({ profile ->
                callback.onResponse(Result(true, profile, null))
            }, { error ->
                callback.onError(Result(false, "", error))
            })
        )
    }

    /**
     * Set in claro storage consumer key from profile
     */
    fun setConsumerKeyFromProfile(consumerKey: String) {
        // The metadata key "consumerkey" must match the one getConsumerKeyFromProfile reads. Both
        // outcomes are only logged.
        SDKClaroApi.addMetadataToProfile(
            key = "consumerkey",
            value = consumerKey
        ).subscribe(
            NextTerminalObserver(
                {
                    tLog("Listener setStorageDataConsumerKey subscribe ready")
                },
                {
                    tLog("Listener setStorageDataConsumerKey subscribe error ${it.message}")
                })
        )
    }

    /**
     * Get  consumer key  from profile
     */
    fun getConsumerKeyFromProfile(callback: (res: Result<String>) -> Unit) {
        // Wraps the stored value in Result(true, value). On error the callback gets success false,
        // data "" and the throwable.
        SDKClaroApi.queryMetadataFromProfile(
            key = "consumerkey"
        )
            .subscribe(
                NextTerminalObserver(
                    {
                        tLog("Listener setStorageDataClaroId subscribe ready")
                        callback(Result(true, it, null))
                    },
                    {
                        tLog("Listener setStorageDataClaroId subscribe error ${it.message}")
                        callback(Result(false, "", it))
                    }
                )
            )
    }

    /**
     * Passes the customer id of her first T1Pagos record found. An empty list, a parse miss or an
     * error all give "".
     */
    fun getStorageDataClaroId(key: String, callback: ((String) -> Unit)) {
        SDKClaroApi.customerProcessor(
            query = "findCustomerIDs",
            claroId = key
        ).subscribe(
            NextTerminalObserver(
                { profile ->
                    // findCustomerIDs answers her processor records under data (SearchProcessorT1)
                    val type = runCatching { Gson().fromJson(profile, SearchProcessorT1::class.java).data }.getOrNull()
                    // The processor name is compared without regard to case and the first match
                    // wins, so with two matching records only the earlier customer id is passed. A
                    // match without a customerId also gives "".
                    val id = type?.firstOrNull { it.processor.equalsIgnoreCase("T1Pagos") }
                    callback(id?.customerId ?: "")
                },
                {
                    tLog("Listener setStorageDataClaroId subscribe error ${it.message}")
                    callback("")
                })
        )
    }

    fun getStorageDataClaroIdT1(key: String, callback: ((String) -> Unit)) {
        // The id cached in SharedPreferences wins, and the processor lookup runs only when none is
        // stored or ctx is null. A stored empty string still counts as cached and skips the
        // lookup.
        getClientT1SharedPref()?.let { clientTPagos ->
            callback(clientTPagos)
        } ?: run {
            SDKClaroApi.customerProcessor(
                query = "findCustomerIDs",
                claroId = key
            ).subscribe(
                NextTerminalObserver(
                    { profile ->
                        val type = runCatching { Gson().fromJson(profile, SearchProcessorT1::class.java).data }.getOrNull()
                        // Same parsing and matching as getStorageDataClaroId. This method doesn't
                        // write the id it finds back to the cache.
                        val id = type?.firstOrNull { it.processor.equalsIgnoreCase("T1Pagos") }
                        callback(id?.customerId ?: "")
                    },
                    {
                        tLog("Listener setStorageDataClaroId subscribe error ${it.message}")
                        callback("")
                    })
            )
        }
    }

    /**
     * The three helpers share one SharedPreferences file named after the package and the key
     * clientIdT1Pagos, and each does nothing, or returns null, while ctx is unset. apply writes to
     * disk in the background but updates memory at once, so a read right after sees the change.
     */
    internal fun saveClientT1SharedPref(clientIdT1: String) {
        ctx?.let { app ->
            val sharedPref = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            sharedPref.edit().putString("clientIdT1Pagos", clientIdT1).apply()
        }
    }

    /**
     * Called from logOut and from the REFRESH_ERROR_LOGOUT handler, so both drop the cached
     * customer id.
     */
    private fun clearClientT1SharedPref() {
        ctx?.let { app ->
            val sharedPref = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            sharedPref.edit().remove("clientIdT1Pagos").apply()
        }
    }

    /**
     * Null when ctx is null or nothing is stored; getStorageDataClaroIdT1 treats null as a cache
     * miss.
     */
    private fun getClientT1SharedPref() =
        ctx?.getSharedPreferences(ctx?.packageName, Context.MODE_PRIVATE)
            ?.getString("clientIdT1Pagos", null)

    /**
     * Reads the key from profile metadata and passes the clientClaroId of the first Tipo parsed
     * from it. A null or empty list, a missing clientClaroId and any error all give "".
     */
    fun oldGetStorageDataClaroId(key: String, callback: ((String) -> Unit)) {
        SDKClaroApi.queryMetadataFromProfile(
            key = key
        ).subscribe(
            NextTerminalObserver(
                { profile ->
                    val type = Tipo.list(profile, Tipo::class.java)
                    val id = type?.firstOrNull()
                    callback(id?.clientClaroId ?: "")
                },
                {
                    tLog("Listener setStorageDataClaroId subscribe error ${it.message}")
                    callback("")
                })
        )
    }


    /**
     * Delegates to getStorageDataClaroIdT1, so the cached id is preferred here as well.
     */
    fun getStorageDataClaroIdForWallet(key: String, callback: ((String) -> Unit)) {
        getStorageDataClaroIdT1(key) { idClientT1 ->
            callback(idClientT1)
        }
    }

    /**
     * Passes the raw metadata string for the key. Null content and errors both become "".
     */
    internal fun getClientT1PagosFromMetaData(key: String, callback: ((String) -> Unit)) {
        SDKClaroApi.queryMetadataFromProfile(
            key = key
        )
            .subscribe(
                NextTerminalObserver(
                    { profile ->
                        callback(profile ?: "")
                    },
                    {
                        tLog("Listener setStorageDataClaroId subscribe error ${it.message}")
                        callback("")
                    })
            )
    }


    /**
     * With the defaults it queries key "" and ignores the result. Only the error path calls
     * actionComplete; a successful read calls action alone.
     */
    fun getDataClaroID(
        keyValue: String = "",
        action: (String) -> Unit = {},
        actionComplete: () -> Unit = {}
    ) {
        SDKClaroApi.queryMetadataFromProfile(
            key = keyValue
        ).subscribe(
            NextTerminalObserver(
                { profile ->
                    val type = Tipo.list(profile, Tipo::class.java)
                    val id = type?.firstOrNull()
                    action(id?.clientClaroId ?: "")
                },
                {
                    actionComplete()
                }
            )
        )
    }

    /**
     * birthDate is read from the complete user info with a plain Moshi adapter. A null parse or a
     * missing birthDate gives 0.
     */
    fun getPersonalBirthDay(success: (Long) -> Unit, error: (Throwable) -> Unit) {
        SDKClaroApi.getUserInfoComplete().subscribe(
            NextTerminalObserver(
                { profile ->
                    success(Moshi.Builder().build().adapter(UserInfoComplete::class.java).fromJson(profile)?.birthDate ?: 0L)
                },
                {
                    tLog("Listener getPersonalBirthDay subscribe error ${it.message}")
                    error(it)
                })
        )
    }

    fun commercePaymentConfirmation(
        responseCode: String,
        errorDescription: String?,
        authorizationId: String,
        originalTrxId: String,
        paymentMethod: String,
        claroId: String,
        msisdn: String,
        commercePaymentData: String,
        onComplete: ((Boolean, String?, Throwable?) -> Unit) = { _, _, _ -> },
    ) {

        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ReturnCode::class.java)
        // onComplete's flag says whether the reply parsed into a non-null ReturnCode. The raw
        // reply text is passed either way, and on error the text is null and the throwable is set.
        SDKClaroApi.responsePaymentMA(
            responseCode = responseCode,
            errorDescription = errorDescription,
            authorizationId = authorizationId,
            originalTrxId = originalTrxId,
            paymentMethod = paymentMethod,
            claroId = claroId,
            msisdn = msisdn,
            stringResult = commercePaymentData
        ).subscribe(object : Observer<String> {
            override fun onNext(value: String) {
                val returnCode = value.let { content -> jsonAdapter.fromJson(content) }
                onComplete.invoke(returnCode != null, value, null)
            }

            override fun onError(throwable: Throwable) {
                onComplete.invoke(false, null, throwable)
            }

            // The stream's completion does nothing. The caller's onComplete lambda is called only
            // from onNext or onError.
            override fun onComplete() {}
        })
    }

    /**
     * The SDK message's success flag, content (or "" when null) and error are copied into the
     * Result as they are.
     */
    fun validatePin(pin: String, callback: (Result<String>) -> Unit) {
        SDKClaroApi.validateNip(pin)
            .subscribe(NextObserver { data ->
                TLog.d("SDKApi", "validatePin success: $data")
                callback(Result(data.success, data.content ?: "", data.error))
            })

    }

    fun createProfile(data: OnboardingResp, opmActivation: String = "true") {
        SDKClaroApi.getUserInfoComplete().subscribe(
            NextTerminalObserver({ profile ->

                val phone = "52${JSONObject(profile).optString("subscriberId")}"

                // create profile with opm activate
                val createRequest =
                    OnboardingMapper.mapDataCreateProfileOPMActivate(data, phone, opmActivation)
                // The create request is sent only after the user info arrives. Both results are
                // only logged, and nothing reports back to the caller.
                SDKClaroApi.createProfile(createRequest)
                    .subscribe(NextTerminalObserver({ resp ->
                        TLog.d("createProfile", "createProfile response : ${resp}")
                    },
                        { error ->
                            TLog.e("createProfile", "createProfile error: ${error.message}")
                        }
                    ))

            },
                {
                    TLog.e("createProfile", "Phone Listener setStorageDataClaroId subscribe error ${it.message}")

                })
        )
    }

    fun logOut(callBack: (Boolean) -> Unit) {
        // The cached customer id is cleared before logout is requested, so it is gone even when
        // logout fails. The callback gets the SDK's Boolean, or false on error.
        clearClientT1SharedPref()
        SDKClaroApi.logout()
            .subscribe(NextTerminalObserver(
                { response ->
                    callBack(response)
                }, {
                    callBack(false)
                }))
    }

    fun getuserInfoComplete(
        msisdn: String,
        success: (UserData) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // A null profile reaches error as an IllegalStateException. Otherwise
        // UserInfoCompleteSuccess is built with msisdn, and success fires only for a non-null
        // result.
        SDKClaroApi.getUserInfoComplete().subscribe(
            NextTerminalObserver(
                { profile ->
                    if (profile == null) error(IllegalStateException("No user data"))
                    else UserInfoCompleteSuccess({ it?.let(success) }, msisdn)(profile)
                },
                { error(it) })
        )
    }

    /**
     * Shows the profile in the plain bottom-bar layout with back navigation and the top bar
     * enabled.
     */
    fun showProfile(activity: Activity, bundleVersion: String) {
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar,
            R.id.toolbar,
            R.id.webView
        )

        TLog.d("SDKClaroApiDelegate", "class: ${activity::class.java.simpleName}")


        SDKClaroApi.showProfile(
            aw = activityWrapper,
            isBackDisabled = false,
            disableTopBar = false,
            bundleVersion = bundleVersion
        )
    }

    /**
     * Same as the overload above, adding a BankConfig built from the caller's bank id and logo.
     */
    fun showProfile(activity: Activity, bankId: String, logo: String, bundleVersion: String) {
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout_bottom_bar,
            R.id.toolbar,
            R.id.webView,
            bankConfig = BankConfig(
                bankId = bankId,
                logoCustomer = logo
            )
        )

        TLog.d("SDKClaroApiDelegate", "class: ${activity::class.java.simpleName}")


        SDKClaroApi.showProfile(
            aw = activityWrapper,
            isBackDisabled = false,
            disableTopBar = false,
            bundleVersion = bundleVersion
        )
    }

    fun bus(data: String) {

        // Publishes the data string on createProfile with the fixed id "xxxx-1". The !! throws
        // NullPointerException if publishAsync returns null, and the next, error and completion
        // events are only logged.
        val request = RequestMessage("xxxx-1", "", data)
        val responseBody: Observable<ResponseMessage> =
            Bus.publishAsync("createProfile", request)!!

        responseBody.subscribe(AllObserver(
            { response: ResponseMessage ->
                TLog.d(TAG, "@=> createProfile Bus success: $response")
                Log.d(
                    "Bus Info",
                    "SDKClaroApiDelegate -> createProfile request id ${request.id} response id: ${response.id}"
                )
            },
            { error: Throwable ->
                TLog.e(TAG, "Bus callback error request id ${request.id} ${error.message}")
            },
            {
                TLog.d(TAG, "@=> Bus response body complete")
                Log.d("Bus Info", "SDKClaroApiDelegate -> Bus response body complete")
            }
        ))
    }

    /**
     * True only for ConnectionResult.SUCCESS. Any other status, such as an update being required,
     * gives false.
     */
    fun containsGooglePlayServices(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS

    fun addBanking(context: Context, data: String) {
        // Both outcomes are only logged; nothing reaches the caller.
        SDKClaroApi.addBanking(data).subscribe(
            NextTerminalObserver({ profile ->
                tLog("Listener addBanking subscribe ready ${profile}")
            },
                { tLog("Listener addBanking subscribe error ${it.message}") })
        )
    }

    fun startTrackingAccess(
        context: Context,
        bundleVersion: String,
        checkSession: Boolean = false,
        tokenPush: String = ""
    ) {
        var personLid = appPreferenceRepository.getClaroID()
        // An empty tokenPush falls back to the instanceId stored in DataRepository.
        var instaceId = tokenPush.ifEmpty {
            DataRepository.getInstance(context).get("instanceId")
        }
        // With no stored id, the device is tracked only after getUserInfo emits. If that fails,
        // only a log line is written and nothing is sent.
        if (personLid.isNullOrEmpty())
            SDKClaroApi.getUserInfo().subscribe(
                NextTerminalObserver({ profile ->
                    addTrackingDevice(
                        tokenPush = instaceId,
                        bundleVersion = bundleVersion,
                        checkSession = checkSession,
                        claroId = personLid.orEmpty()
                    )
                }, {
                    tLog("Listener addTrackingAccess subscribe error ${it.message}")
                })
            )
        else
            addTrackingDevice(
                tokenPush = instaceId,
                bundleVersion = bundleVersion,
                checkSession = checkSession,
                claroId = personLid
            )
    }

    fun addTrackingAccess(context: Context, bundleVersion: String) {
        val loginTime = System.currentTimeMillis().toString()
        val token = DataRepository.getInstance(context).get("instanceId")
        // Sends a UserAccess with an empty personLId, the current epoch milliseconds as text and
        // the stored instanceId token. Moshi serialises it, and it is published on
        // addTrakingAccess with an empty request id.
        val userAccess = UserAccess(
            personLId = "",
            loginTime = loginTime,
            bundleVersion = bundleVersion,
            tokenPush = token
        )
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val jsonAdapter = moshi.adapter(UserAccess::class.java)
        val json = jsonAdapter.toJson(userAccess)
        val messageJson = RequestMessage("", content = json)
        val responseBody: Observable<ResponseMessage>? =
            Bus.publishAsync("addTrakingAccess", messageJson)
        // A null stream from publishAsync skips the subscribe, so nothing at all is logged in that
        // case.
        responseBody?.subscribe(
            NextTerminalObserver({ profile ->
                tLog("Listener addTrackingAccess subscribe ready ${messageJson.id} ${profile.content}")
            },
                { tLog("Listener addTrackingAccess subscribe error ${messageJson.id} ${it.message}") })
        )
    }

    fun addTrackingDevice(
        tokenPush: String,
        bundleVersion: String,
        checkSession: Boolean = false,
        claroId: String
    ) {
        TLog.i("TAG", "addTrackingDevice")
        // The login time is the current epoch milliseconds as a string. JSONObject.quote adds the
        // quotes itself, so a claroId of a"b is written as "a\"b"; checkSession goes in as a bare
        // true or false, and osVersion is the SDK_INT number in quotes, for example "33".
        val now = System.currentTimeMillis().toString()
        // Values are quoted and escaped so they cannot break the JSON body
        val json = "{" +
                "\"personLid\": ${JSONObject.quote(claroId)}, " +
                "\"loginTime\": \"${now}\", " +
                "\"tokenPush\": ${JSONObject.quote(tokenPush)}, " +
                "\"checkSession\": $checkSession," +
                "\"bundleVersion\": ${JSONObject.quote(bundleVersion)}," +
                "\"osName\": \"Android\"," +
                "\"osVersion\": \"${Build.VERSION.SDK_INT}\"" +
                "}"
        // The request id is the fixed "0". The !! on the next statement throws if the bus returns
        // no stream.
        val messageJson = RequestMessage("0", content = json)
        val responseBody: Observable<ResponseMessage> =
            Bus.publishAsync("addTrakingDevice", messageJson)!!
        responseBody.subscribe(
            NextTerminalObserver({ profile ->
                tLog("Listener addTrackingAccess subscribe ready ${profile.content}")
            },
                { tLog("Listener addTrackingAccess subscribe error ${it.message}") })
        )
    }

    fun updateAssociateLocation(claroId: String, latitude: Double, longitude: Double) {
        SDKClaroApi.updateAssociateLocation(
            claroId = claroId,
            locLat = latitude,
            locLng = longitude
        )
    }

    fun getPersonBySDN(msisdn: String, onResult: (PersonBySdn) -> Unit) {
        // Builds {"msisdn":...} with quote escaping. onResult fires only when the reply parses to
        // a non-null PersonBySdn, and errors are only logged, so on failure the caller hears
        // nothing.
        val json = "{\"msisdn\":${JSONObject.quote(msisdn)}}"
        val messageJson = RequestMessage("1", content = json)
        val responseBody: Observable<ResponseMessage>? =
            Bus.publishAsync("getPersonBySDN", messageJson)
        responseBody?.subscribe(
            NextTerminalObserver(
                { result ->
                    val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
                        .build()
                    val jsonAdapter = moshi.adapter(PersonBySdn::class.java)
                    jsonAdapter.fromJson(result.content)?.let { person ->
                        onResult(person)
                    }
                },
                {
                    tLog("Listener getPersonBySDN subscribe error ${messageJson.id} ${it.message}")
                }
            )
        )
    }

    fun getBanking(
        context: Context,
        msisdn: String,
        clabe: String,
        account: String,
        bankId: String
    ) {
        val appVersion = context.getAppVersion()
        // The request body holds only msisdn and the app version. clabe, account and bankId are
        // handed to GetBankingSuccessHandler together with the context.
        val bodyJson = GetBankingRequest(
            msisdn = msisdn,
            bundleVersion = appVersion
        )
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        val jsonAdapter = moshi.adapter(GetBankingRequest::class.java)
        val json = jsonAdapter.toJson(bodyJson)
        val messageJson = RequestMessage("1", content = json)
        val responseBody: Observable<ResponseMessage>? =
            Bus.publishAsync("getBanking", messageJson)
        responseBody?.subscribe(
            NextTerminalObserver(
                GetBankingSuccessHandler(bankId, account, clabe, context),
                {
                    tLog("Listener getBanking subscribe error ${messageJson.id} ${it.message}")
                }
            )
        )
    }

    /**
     * The account that a successful check (code 0) returns is registered as banking for
     * personLid; any other outcome is ignored.
     */
    fun requestBankingInfo(context: Context, msisdn: String, personLid: String) {
        // Passes null as the first argument to requestCheckMdn and leaves the handling of the
        // reply to RequestBankingInfoCallback.
        SignInRepository.getInstance(context.applicationContext)
            .requestCheckMdn(null, msisdn, callback = RequestBankingInfoCallback(personLid, context))
    }

    fun showRecoverPin(activity: Activity, url: String) {
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout,
            R.id.toolbar,
            R.id.webView
        )

        // The page opens with both the top bar and back navigation disabled, in the plain layout
        // without a bottom bar.
        SDKClaroApi.showSite(
            aw = activityWrapper,
            url = url,
            disableTopBar = true,
            isBackDisabled = true
        )
    }

    /**
     * Returns the same value as the sdkClaroVersion property.
     */
    fun getSdkClaroVersion(): String {
        return SDKClaroApi.returnVersion()
    }


    fun saveEvaluation(
        bundleVersion: String,
        claroId: String,
        msisdn: String
    ) {
        // appVersion holds the current epoch milliseconds and is sent as timeEvaluation. The id
        // sent is always 0, and both outcomes are only logged.
        val appVersion = System.currentTimeMillis()
        SDKClaroApi.saveEvaluation(
            bundleVersion = bundleVersion,
            claroId = claroId,
            id = 0L,
            msisdn = msisdn,
            timeEvaluation = appVersion
        ).subscribe(
            NextTerminalObserver(
                { response ->
                    tLog("Listener saveEvaluation subscribe ready ${response}")
                },
                { tLog("Listener saveEvaluation subscribe error ${it.message}") })
        )
    }

    fun isEvaluation(
        msisdn: String,
        bundleVersion: String,
        callback: Callback<Boolean>,
    ) {
        // The reply text goes through String.toBoolean, so only "true" in any case gives true:
        // "TRUE" is true, while "1" or "yes" are false. On error the Result carries false and the
        // error.
        SDKClaroApi.isEvaluation(msisdn = msisdn, bundleVersion = bundleVersion).subscribe(
            NextTerminalObserver(
                { resp ->
                    callback.onResponse(Result(true, resp.toBoolean(), null))
                },
                { error ->
                    callback.onError(Result(false, false, error))
                })
        )
    }

    fun sendTransactionPortal(
        trackTxId: String,
        msisdn: String,
        claroId: String,
        step: String,
        operationType: String? = null,
        date: Long? = null,
        amount: Double? = null,
        commissionAmount: Double? = null,
        executionSuccess: Boolean? = null,
        associate: Boolean? = null,
        target: String? = null,
        targetType: String? = null,
        methodPayment: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        bundleVersion: String? = null,
        serviceId: String? = null,
        merchantId: String? = null,
        storeID: Long? = null,
        executionTime: Long? = null,
        httpCode: String? = null,
        cpCode: String? = null,
        message: String? = null,
        description: String? = null,
        externalInvocationExecutionTime: String? = null,
        provider: String? = null,
        service: String? = null,
        operation: String? = null,
        externalInvocationExecutionSuccess: String? = null,
        originatorTransactionId: String? = null,
        responseTransactionId: String? = null,
        localErrorMessage: String? = null,
        localErrorClassException: String? = null,
        localErrorDescription: String? = null,
        localErrorCause: String? = null,
        localErrorCodeErrorCP: String? = null,
        localErrorService: String? = null,
        localErrorOperation: String? = null,
        ip: String? = null,
        userAgent: String? = null,
        channel: String? = null,
        alphanumericReference: String? = null,
        numericReference: Long? = null,
        transactionid: String? = null,
        platformType: String? = null,
        productId: String? = null,
        paymentType: String? = null,
        authorizationId: String? = null,
        transferAuthorizationIdCancel: String? = null,
        auditNumber: String? = null,
        cardNumberLastDigits: String? = null,
        chargeStatus: String? = null,
        cancelStatus: String? = null,
        businessRuleSuccess: Boolean? = null,
        businessRuleDescription: String? = null,
        hasError: Boolean? = null,
        url: String? = null,
        rawResponse: String? = null,
        rawRequest: String? = null,
        serviceName: String? = null,
        callback: Callback<String>,
    ) {
        // Every value is passed by name and nulls go through unchanged, so the order here needn't
        // match the parameter list.
        SDKClaroApi.sendTransactionPortal(
            trackTxId = trackTxId,
            msisdn = msisdn,
            claroId = claroId,
            step = step,
            operationType = operationType,
            date = date,
            amount = amount,
            commissionAmount = commissionAmount,
            executionSuccess = executionSuccess,
            associate = associate,
            target = target,
            targetType = targetType,
            methodPayment = methodPayment,
            latitude = latitude,
            longitude = longitude,
            bundleVersion = bundleVersion,
            serviceId = serviceId,
            merchantId = merchantId,
            serviceName = serviceName,
            storeID = storeID,
            executionTime = executionTime,
            ip = ip,
            userAgent = userAgent,
            channel = channel,
            alphanumericReference = alphanumericReference,
            numericReference = numericReference,
            transactionid = transactionid,
            platformType = platformType,
            productId = productId,
            paymentType = paymentType,
            authorizationId = authorizationId,
            transferAuthorizationIdCancel = transferAuthorizationIdCancel,
            auditNumber = auditNumber,
            cardNumberLastDigits = cardNumberLastDigits,
            chargeStatus = chargeStatus,
            cancelStatus = cancelStatus,
            businessRuleSuccess = businessRuleSuccess,
            businessRuleDescription = businessRuleDescription,
            httpCode = httpCode,
            cpCode = cpCode,
            message = message,
            description = description,
            externalInvocationExecutionTime = externalInvocationExecutionTime,
            provider = provider,
            service = service,
            operation = operation,
            externalInvocationExecutionSuccess = externalInvocationExecutionSuccess,
            originatorTransactionId = originatorTransactionId,
            responseTransactionId = responseTransactionId,
            url = url,
            rawRequest = rawRequest,
            rawResponse = rawResponse,
            localErrorMessage = localErrorMessage,
            localErrorClassException = localErrorClassException,
            localErrorDescription = localErrorDescription,
            localErrorCause = localErrorCause,
            localErrorCodeErrorCP = localErrorCodeErrorCP,
            localErrorService = localErrorService,
            localErrorOperation = localErrorOperation
        ).subscribe(
            NextTerminalObserver(
                { msg ->
                    callback.onResponse(Result(true, msg, null))
                },
                { error ->
                    callback.onError(Result(false, "", error))
                }
            )
        )
    }

    fun getTransactionId(
        bundleVersion: String,
        claroId: String,
        latitude: String,
        longitude: String,
        msisdn: String,
        typeOperation: String,
        platformITVersion: String,
        callback: Callback<String>,
    ) {
        // platformIT is always "ANDROID", whatever the device. The callback gets the raw reply, or
        // "" with the error.
        SDKClaroApi.getTransactionId(
            bundleVersion = bundleVersion,
            claroId = claroId,
            latitude = latitude,
            longitude = longitude,
            msisdn = msisdn,
            typeOperation = typeOperation,
            platformIT = "ANDROID",
            platformITVersion = platformITVersion
        ).subscribe(
            NextTerminalObserver(
                { resp ->
                    callback.onResponse(Result(true, resp, null))
                },
                { error ->
                    callback.onError(Result(false, "", error))
                })
        )
    }

    fun initPasswordless(
        msisdn: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        // The pattern for all the passwordless calls: the raw reply is wrapped in Result(true,
        // ...) for onResult, and an error goes to onError with "" as data.
        SDKClaroApi.initPasswordless(
            msisdn = msisdn, bundleVersion = bundleVersion
        ).subscribe(
            NextTerminalObserver(
                { resp ->
                    callback.onResponse(Result(true, resp, null))
                },
                { error ->
                    callback.onError(Result(false, "", error))
                })
        )
    }

    fun generateTokenPasswordless(
        msisdn: String,
        code: String,
        session: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        // Sends msisdn, code, session and bundleVersion by name. The reply and any error reach the
        // callback as in initPasswordless.
        SDKClaroApi.generateTokenPasswordless(
            msisdn = msisdn,
            code = code,
            session = session,
            bundleVersion = bundleVersion
        ).subscribe(
            NextTerminalObserver(
                { resp ->
                    callback.onResponse(Result(true, resp, null))
                },
                { error ->
                    callback.onError(Result(false, "", error))
                })
        )
    }

    fun renovateTokenPasswordless(
        refreshToken: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        // Sends the refresh token with bundleVersion and reports the reply or error the same way.
        SDKClaroApi.renovateTokenPasswordless(
            refreshToken = refreshToken,
            bundleVersion = bundleVersion
        ).subscribe(
            NextTerminalObserver(
                { resp ->
                    callback.onResponse(Result(true, resp, null))
                },
                { error ->
                    callback.onError(Result(false, "", error))
                })
        )
    }

    fun createUserPasswordless(
        phoneNumber: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        SDKClaroApi.createUserPasswordless(
            phoneNumber = phoneNumber,
            bundleVersion = bundleVersion
        )
            .subscribe(NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))

            }, {
                callback.onError(Result(false, "", it))
            }))
    }

    fun confirmUserPasswordless(
        phoneNumber: String,
        username: String,
        session: String,
        confirmationCode: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        SDKClaroApi.confirmUserPasswordless(
            phoneNumber = phoneNumber,
            username = username,
            session = session,
            confirmationCode = confirmationCode,
            bundleVersion = bundleVersion
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))

        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun sendOtpPasswordless(
        phoneNumber: String,
        username: String,
        bundleVersion: String,
        callback: Callback<String>,
    ) {
        SDKClaroApi.sendOtpPasswordless(
            phoneNumber = phoneNumber,
            username = username,
            bundleVersion = bundleVersion
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))

        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun checkSdnEncript(msisdn: String, bundleVersion: String, callback: Callback<String>) {
        // The msisdn and bundleVersion go by name, and the reply or error reach the callback as in
        // the passwordless calls.
        SDKClaroApi.checkSdnEncript(msisdn = msisdn, bundleVersion = bundleVersion)
            .subscribe(NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))

            }, {
                callback.onError(Result(false, "", it))
            }))
    }

    fun getContactsByClaroId(claroId: String, callback: Callback<String?>) {
        SDKClaroApi.getContactsByClaroId(
            claroId = claroId
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))

    }

    fun updateContactsByClaroId(data: String, callback: Callback<String?>) {
        SDKClaroApi.updateContactsByClaroId(
            data = data
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))

        }, {
            callback.onError(Result(false, "", it))
        }))

    }

    suspend fun calculateCommission(
        serviceId: String,
        merchantId: String,
        amount: String,
        isCalriFen: Boolean,
        cardId: String,
        appVersion: String,
        isClaroPartner: Boolean,
        isCredit: Boolean,
    ): CalculateCommissionResponse {
        // Turns the callback version into a suspend call. An error resumes with that exception,
        // success with data resumes with the data, and success with null data throws
        // IllegalStateException("Unknown error").
        return suspendCoroutine { continuation ->
            calculateCommission(
                serviceId = serviceId,
                merchantId = merchantId,
                amount = amount,
                isCalriFen = isCalriFen,
                isCredit = isCredit,
                cardId = cardId,
                appVersion = appVersion,
                isClaroPartner = isClaroPartner,
                callback = { success: Boolean, data: CalculateCommissionResponse?, e: Throwable? ->
                    if (e != null) {
                        continuation.resumeWithException(e)
                    } else if (success && data != null) {
                        continuation.resume(data)
                    } else {
                        continuation.resumeWithException(IllegalStateException("Unknown error"))
                    }
                }
            )
        }
    }

    fun calculateCommission(
        serviceId: String,
        merchantId: String,
        amount: String,
        isCalriFen: Boolean,
        cardId: String,
        appVersion: String,
        isClaroPartner: Boolean,
        isCredit: Boolean = false,
        callback: (Boolean, CalculateCommissionResponse?, Throwable?) -> Unit,
    ) {
        SDKClaroApi.calculateCommission(
            serviceId,
            merchantId,
            amount,
            isCalriFen,
            cardId,
            appVersion,
            isClaroPartner,
            isCredit
        ).subscribe(
            NextTerminalObserver({ msg ->
                // Empty lists are replaced by empty strings before parsing
                val content = msg?.replace("[]", "\"\"")
                // Example: {"fees":[]} becomes {"fees":""}. The change is purely textual, so a
                // "[]" inside a string value is replaced too; a null reply stays null.
                val commissionResponse =
                    FunctionalUtils.apiResultfront(content, CalculateCommissionResponse::class.java)
                // Reports success whenever a reply arrives, even if apiResultfront returned null.
                // The suspend overload turns that case into an exception.
                callback(true, commissionResponse, null)
            }, {
                callback(false, null, it)
            }))
    }

    fun addStepChangeMsisdn(
        data: ChangeMsisdnDataInfo,
    ) {
        // Null fields become "" or 0 before sending. The reply is only logged, and errors are
        // ignored.
        SDKClaroApi.addStepChangePhoneNumber(
            personLid = data.claroId ?: "",
            startTime = data.startTime?.toLong() ?: 0L,
            lastUpdate = data.lastUpdate?.toLong() ?: 0L,
            endTime = data.endTime?.toLong() ?: 0L,
            transactionId = data.transactionId ?: "",
            source = data.source ?: "",
            target = data.target ?: "",
            step = data.step ?: "",
            idProcess = data.idProcess ?: "",
        ).subscribe(NextTerminalObserver({ msg ->
            tLog("addStepChangeMsisdn step ${data.step} response ${msg}")
        }, {

        }))
    }

    fun addStepCreateNIP(
        msisdn: String,
        continuation: ((Boolean, String) -> Unit),
    ) {
        // The continuation receives the outcome and echoes the msisdn it was called with.
        SDKClaroApi.addStepCreateNIP(
            msisdn = msisdn
        ).subscribe(NextTerminalObserver({ msg ->
            continuation(true, msisdn)
        }, {
            continuation(false, msisdn)

        }))
    }
    fun getPersonBySDNChangeMsisdn(
        msisdn: String,
        callback: (VerifyChangePhoneNumberDTO) -> Unit,
    ) {
        // Same request shape as getPersonBySDN but on verifyChangePhoneNumber. The callback fires
        // only for a non-null parse and never on error.
        val json = "{\"msisdn\":${JSONObject.quote(msisdn)}}"
        val messageJson = RequestMessage("1", content = json)
        val responseBody: Observable<ResponseMessage>? =
            Bus.publishAsync("verifyChangePhoneNumber", messageJson)
        responseBody?.subscribe(
            NextTerminalObserver(
                { result ->
                    val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
                        .build()
                    val jsonAdapter = moshi.adapter(VerifyChangePhoneNumberDTO::class.java)
                    jsonAdapter.fromJson(result.content)?.let { person ->
                        callback(person)
                    }
                },
                {
                    tLog("Listener addTrackingAccess subscribe error ${it.message}")
                }
            )
        )
    }

    fun checkFileDownload(activity: Activity) {
        val bankConfiguration = BankConfiguration(activity)
        val bank: AwsBank? = bankConfiguration.currentBank
        val inventoryBankID: String? = bank?.bankId
        // A blank or missing current bank falls back to the literal bank id on this line, and
        // country and language are fixed.
        val bankId = if (inventoryBankID.isNullOrBlank()) "036" else inventoryBankID
        val errorFileConfiguration = ErrorNotificationManager(activity)
        // initFileConfiguration runs once before the dictionary request and again after its reply.
        // On error only this first run has happened.
        errorFileConfiguration.initFileConfiguration()
        SDKClaroApi.getDictionaryVersion(
            idBank = bankId,
            idCountry = "MX",
            idLanguage = "ES"
        ).subscribe(
            NextTerminalObserver({ respose ->
                tLog("Response Version -> ${respose}")
                errorFileConfiguration.initFileConfiguration()
            }, { error ->
                tLog("Response Version error ${error.message}")
            })
        )

    }

    fun checkFileDownloadByMovements(activity: Activity) {
        val bankConfiguration = BankConfiguration(activity)
        val bank: AwsBank? = bankConfiguration.currentBank
        val inventoryBankID: String? = bank?.bankId
        val fileConfiguration = TransactionNameManager(activity)
        TLog.i(TAG, "bank ID: -> $inventoryBankID")
        // Nothing is requested when there is no current bank. The regex removes every quoted
        // numeric key with its colon, so {"1":"a","2":"b"} is saved as {"a","b"}.
        inventoryBankID?.let { bankId ->
            SDKClaroApi.getMovement(idBank = bankId).subscribe(NextTerminalObserver(
                { movementResponse ->
                    tLog("movemente list ==> " + movementResponse)
                    movementResponse?.let { content ->
                        fileConfiguration.save(
                            content.replace(
                                Regex("\"\\d+\":"),
                                ""
                            )
                        )
                    }
                }, { error ->
                    tLog("Movement list error ${error.message}")
                })
            )
        }
    }

    suspend fun getAllDataRemoteConfig(): RemoteConfigResponse? {
        // Suspends until the callback version reports, resuming with its value or null.
        return suspendCoroutine { continuation ->
            getAllDataRemoteConfig { remoteConfig ->
                    continuation.resume(remoteConfig)
            }
        }
    }

    /**
     * Null content and errors both give null.
     */
    fun getAllDataRemoteConfig(callback: (RemoteConfigResponse?) -> Unit) {
        SDKClaroApi.getAllDataRemoteConfig()
            .subscribe(NextTerminalObserver({ msg ->
                msg?.let { content ->
                    val remoteConfig = FunctionalUtils.apiResultfront(content, RemoteConfigResponse::class.java)
                    // The parsed config is logged and passed on only when apiResultfront gives a
                    // non-null value.
                    remoteConfig?.let { data ->
                        tLog("Remote Config response: $data")
                        callback( data)
                    }

                } ?: callback(null)
            }, {
                callback(null)
            }))
    }

    fun acceptCredit(
        codigoAsesor1: Long,
        codigoEjecutivo: Long,
        cuentaCargo: String,
        cuentaCheques: String,
        cveCliente: Long,
        cveLineaIndividual: Long,
        domiciliado: Long,
        fechaInicioCredito: String,
        folioTys: String,
        lMontoCredito: Long,
        montoCredito: Double,
        origen: String,
        referenciaExterna: String,
        callback: Callback<String>,
    ) {
        // The arguments go to the SDK positionally and must stay in this order. The reply or error
        // reach the callback as in the other wrappers.
        SDKClaroApi.acceptCredit(
            codigoAsesor1,
            codigoEjecutivo,
            cuentaCargo,
            cuentaCheques,
            cveCliente,
            cveLineaIndividual,
            domiciliado,
            fechaInicioCredito,
            folioTys,
            lMontoCredito,
            montoCredito,
            origen,
            referenciaExterna
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun saveOnboardingData(
        claroId: String,
        msisdn: String,
        calle: String,
        codigoPostal: String,
        codigoUbicacion: String,
        colonia: String? = null,
        cvePaisEstadoNacimiento: String,
        cveTipoDomicilio: String? = null,
        detalleDomExt1: String? = null,
        detalleDomExt2: String? = null,
        detalleDomExt3: String? = null,
        entreCalle1: String? = null,
        entreCalle2: String? = null,
        idPais: Int,
        numeroDepartamento: String? = null,
        numeroExterior: String? = null,
        numeroInterior: String? = null,
        pais: String,
        paisEstadoNacimiento: String? = null,
        tipoDomicilio: String? = null,
        apellidoMaterno: String? = null,
        apellidoPaterno: String? = null,
        curp: String? = null,
        cveEstadoCivil: String? = null,
        cveNacionalidad: String? = null,
        personaCvePaisEstadoNacimiento: String,
        cvePersonalidadFisica: Int? = null,
        cveSexo: String? = null,
        estadoCivil: String? = null,
        fechaActaConstitutiva: String? = null,
        fechaNacimiento: String? = null,
        fiel: String? = null,
        lugarNacimiento: String,
        nacionalidad: String,
        nombreDos: String? = null,
        nombreUno: String,
        nss: String? = null,
        personaPaisEstadoNacimiento: String,
        personalidadFiscal: String,
        razonSocial: String? = null,
        rfc: String? = null,
        sexo: String,
        tipoPersona: String? = null,
        callback: Callback<String>,
    ) {
        // All values go positionally in the parameter order, and optional ones are forwarded as
        // null when not given.
        SDKClaroApi.saveOnboardingData(
            claroId,
            msisdn,
            calle,
            codigoPostal,
            codigoUbicacion,
            colonia,
            cvePaisEstadoNacimiento,
            cveTipoDomicilio,
            detalleDomExt1,
            detalleDomExt2,
            detalleDomExt3,
            entreCalle1,
            entreCalle2,
            idPais,
            numeroDepartamento,
            numeroExterior,
            numeroInterior,
            pais,
            paisEstadoNacimiento,
            tipoDomicilio,
            apellidoMaterno,
            apellidoPaterno,
            curp,
            cveEstadoCivil,
            cveNacionalidad,
            personaCvePaisEstadoNacimiento,
            cvePersonalidadFisica,
            cveSexo,
            estadoCivil,
            fechaActaConstitutiva,
            fechaNacimiento,
            fiel,
            lugarNacimiento,
            nacionalidad,
            nombreDos,
            nombreUno,
            nss,
            personaPaisEstadoNacimiento,
            personalidadFiscal,
            razonSocial,
            rfc,
            sexo,
            tipoPersona
        )
            .subscribe(
                NextTerminalObserver({ msg ->
                    callback.onResponse(Result(true, msg, null))
                }, {
                    callback.onError(Result(false, "", it))
                })
            )
    }

    /**
     * Returns "" before initSDK or when the key is missing.
     */
    fun getValuePreferences(KeyPreference: String): String =
        ctx?.let { context ->
            AppPreferenceRepository.getInstance(context).dataPreferences.getString(KeyPreference, "")
        } ?: ""

    fun saveReminderSuscription(
        claroId: String,
        msisdn: String,
        serviceId: String,
        accountServiceProvider: String,
        nameServiceProvider: String,
        expireDate: Long? = null,
        messageBody: String? = null,
        messageTitle: String? = null,
        nombre: String? = null,
        titular: Boolean? = null,
        callback: Callback<String>,
    ) {
        // Positional, in the parameter order. The optional expiry, message and holder fields are
        // forwarded as null when not given.
        SDKClaroApi.saveReminderSuscription(
            claroId,
            msisdn,
            serviceId,
            accountServiceProvider,
            nameServiceProvider,
            expireDate,
            messageBody,
            messageTitle,
            nombre,
            titular
        ).subscribe(
            NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))
            }, {
                callback.onError(Result(false, "", it))
            })
        )
    }

    fun getReminderInfoSuscription(
        claroId: String,
        msisdn: String,
        serviceId: String,
        accountServiceProvider: String,
        nameServiceProvider: String,
        counterFunction: Boolean,
        callback: Callback<String>,
    ) {
        // The SDK receives these positionally in a different order from this method's parameters:
        // claroId, accountServiceProvider, msisdn, nameServiceProvider, serviceId,
        // counterFunction.
        SDKClaroApi.getReminderInfoSuscription(
            claroId,
            accountServiceProvider,
            msisdn,
            nameServiceProvider,
            serviceId,
            counterFunction
        ).subscribe(
            NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))
            }, {
                callback.onError(Result(false, "", it))
            })
        )
    }

    fun setNotShowReminderAlert(
        claroId: String,
        msisdn: String,
        accountServiceProvider: String,
        activeAlert: Boolean,
        activeNotification: Boolean,
        callback: Callback<String>,
    ) {
        // The alert and notification flags go by name, so their order doesn't matter here.
        SDKClaroApi.setNotShowReminderAlert(
            claroId = claroId,
            accountServiceProvider = accountServiceProvider,
            activeAlert = activeAlert,
            activeNotification = activeNotification,
            msisdn = msisdn
        )
            .subscribe(NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))
            }, {
                callback.onError(Result(false, "", it))
            }))
    }

    fun cardCustomer(
        email: String,
        claroId: String,
        personId: String,
        processor: String,
        customerId: String,
        callback: Callback<String>,
    ) {
        // Positional call with the five values in the parameter order.
        SDKClaroApi.cardCustomer(email, claroId, personId, processor, customerId)
            .subscribe(
                NextTerminalObserver({ msg ->
                    callback.onResponse(Result(true, msg, null))
                }, {
                    callback.onError(Result(false, "", it))
                })
            )
    }

    fun customerProcessor(query: String, claroId: String, callback: Callback<String?>) {
        // Generic form of the processor query that getStorageDataClaroId uses with
        // "findCustomerIDs", returning the raw reply.
        SDKClaroApi.customerProcessor(query, claroId).subscribe(
            NextTerminalObserver({ msg ->
                callback.onResponse(Result(true, msg, null))
            }, {
                callback.onError(Result(false, "", it))
            })
        )
    }


    fun showOnboarding(
        activity: Activity,
        bundleParam: Bundle?,
        bankId: String,
        logo: String,
        url: String,

        ) {
        // The wrapper carries the caller's bank id and logo in the plain layout. Only url changes
        // from call to call; the other SDK arguments are fixed.
        val activityWrapper = ActivityWrapper(
            activity,
            R.layout.micro_app_layout,
            R.id.toolbar,
            R.id.webView,
            bankConfig = BankConfig(
                bankId = bankId,
                logoCustomer = logo
            )
        )
        val bankConfiguration = BankConfiguration(activity)
        val bank: AwsBank? = bankConfiguration.currentBank
        val inventoryBankID: String? = bank?.bankId
        val params = bundleParam?.getString("params")
        SDKClaroApi.showOnboarding(
            activityWrapper,
            false,
            true,
            url,
            ""
        )
    }

    /**
     * Metodo para obtener informacion de usuario.
     */
    fun getUserInfo() {
        // Registers a handler that answers each getUserInfo request with a fixed content string
        // and the request id. A failure in the inner block becomes a reply carrying the error, and
        // the outer catch does the same if anything before it throws.
        Bus.subscribe("getUserInfo", { request ->
            try {
                val currentSubscriber = "Request id from subscriber to getUserInfo:" + request.id
                println(currentSubscriber)
                Single(run {
                    try {
                        val response =
                            "{\"content\": \"TEST \"}"
                        ResponseMessage(request.id, content = response)
                    } catch (tr: Throwable) {
                        tLog("errorrr -> ${tr.stackTrace.contentToString()}")
                        ResponseMessage(request.id, error = tr)
                    }
                })
            } catch (tr: Throwable) {
                println("Ocurri\u00f3 un error en getUserInfo dentro del subscribe")
                val result = tr.toString()
                println(result)
                Single(ResponseMessage(request.id, error = tr))
            }
        }).subscribe(
            NextObserver {
                // Each outbound reply is printed to standard output together with its id.
                val response = "Outbound from subscriber to getUserInfo ${it.id} response"
                println(response)
            }
        )
    }

    fun registerLastTransaction(
        bundleVersion: String,
        personLid: String,
        onResult: (TransferResult<String>) -> Unit,
    ) {
        // Maps the reply to TransferResult.Success and any error to TransferResult.Failure.
        SDKClaroApi.registerLastTransaction(bundleVersion, personLid)
            .subscribe(
                NextTerminalObserver(
                    { msg ->
                        onResult(TransferResult.Success(msg))
                    },
                    { onResult(TransferResult.Failure(it)) }
                )
            )
    }


    suspend fun updateAliasAndPhoto(
        claroId: String,
        alias: String?,
        profileImage: String?,
    ): TransferResult<String> {
        // Reuses the SDK's createProfile with only claroId, alias and profileImage set. The
        // toResult extension turns its stream into the TransferResult returned here.
        return SDKClaroApi.createProfile(
            CreateProfileRequest(
                claroId = claroId,
                alias = alias,
                profileImage = profileImage
            )
        ).toResult()
    }

    fun saveOnbording(
        msisdn: String,
        provider: String = "INCODE",
        name: String,
        lastName: String,
        secondLastName: String = "",
        birthDate: String,
        birthStateTxt: String,
        gender: String,
        curp: String,
        municipality: String = "",
        street: String = "",
        externalNumber: String = "",
        internalNumber: String = "",
        zipCode: String = "",
        neighborhoodId: Int = 0,
        neighborhoodText: String = "",
        stateTxt: String = "",
        stateId: Int,
        cityTxt: String = "",
        cityId: Int,
        transactionId: String = "",
        isReliable: Boolean = false,
        country: String = "",
        interviewId: String,
        apiKey: String,
        callback: Callback<String>,
    ) {
        // ifBlank restores the default provider when a caller passes "" or spaces, because the
        // parameter default only covers an omitted argument.
        SDKClaroApi.saveOnbording(
            msisdn,
            provider.ifBlank { "INCODE" },
            name,
            lastName,
            secondLastName,
            birthDate,
            birthStateTxt,
            gender,
            curp,
            municipality,
            street,
            externalNumber,
            internalNumber,
            zipCode,
            neighborhoodId,
            neighborhoodText,
            stateTxt,
            stateId,
            cityTxt,
            cityId,
            transactionId,
            isReliable,
            country,
            interviewId,
            apiKey
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun saveCustomer(
        msisdn: String,
        name: String,
        lastName: String,
        secondLastName: String,
        email: String,
        birthDate: String,
        birthStateId: String,
        birthStateTxt: String,
        gender: String,
        idINE: String,
        externalNumber: String,
        internalNumber: String,
        street: String,
        neighborhoodId: String,
        neighborhoodText: String,
        cityId: String,
        cityTxt: String,
        stateId: String,
        stateTxt: String,
        zipCode: String,
        rfc: String,
        curp: String,
        clientId: String,
        clientSecret: String,
        callback: Callback<String>
    ) {
        // All values go positionally in the parameter order, with clientId and clientSecret
        // forwarded unchanged at the end.
        SDKClaroApi.saveCustomer(
            msisdn,
            name,
            lastName,
            secondLastName,
            email,
            birthDate,
            birthStateId,
            birthStateTxt,
            gender,
            idINE,
            externalNumber,
            internalNumber,
            street,
            neighborhoodId,
            neighborhoodText,
            cityId,
            cityTxt,
            stateId,
            stateTxt,
            zipCode,
            rfc,
            curp,
            clientId,
            clientSecret,
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun saveTerms(
        personLid: String,
        checkTime: Long = 0L,
        keyDokId: String,
        bundleVersion: String,
        apiKey: String,
        callback: Callback<String>
    ) {
        // checkTime defaults to 0 when the caller leaves it out, and the values go positionally.
        SDKClaroApi.saveTerms(
            personLid,
            checkTime,
            keyDokId,
            bundleVersion,
            apiKey
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    /**
     * Defaults: accessMethod "130", carrier "0004" and storeReference "AppCalriFen". Arguments are
     * positional and must match the SDK order.
     */
    fun registerCustomer(
        systemDate: String,
        bankId: String,
        originatorTransactionId: String = "",
        accessMethod: String = "130",
        name: String,
        secondName: String,
        firstLastName: String,
        secondLastName: String,
        addressStreet: String,
        addressBuildingInternal: String,
        addressBuildingExternal: String,
        addressAppartment: String,
        addressNeighbourhood: String,
        addressLocation: String,
        addressState: String,
        postalCode: String,
        dateOfBirth: String,
        birthState: String,
        msisdn: String,
        emailId: String = "",
        gender: String,
        rfc: String,
        curp: String,
        idType: String = "",
        idNumber: String = "",
        receptionMSISDN: String,
        msisdnReception: String,
        carrier: String = "0004",
        storeReference: String = "AppCalriFen",
        latitude: String,
        longitude: String,
        clientId: String,
        clientSecret: String,
        callback: Callback<String>
    ) {
        SDKClaroApi.registerCustomer(
            systemDate,
            bankId,
            originatorTransactionId,
            accessMethod,
            name,
            secondName,
            firstLastName,
            secondLastName,
            addressStreet,
            addressBuildingInternal,
            addressBuildingExternal,
            addressAppartment,
            addressNeighbourhood,
            addressLocation,
            addressState,
            postalCode,
            dateOfBirth,
            birthState,
            msisdn,
            emailId,
            gender,
            rfc,
            curp,
            idType,
            idNumber,
            receptionMSISDN,
            msisdnReception,
            carrier,
            storeReference,
            latitude,
            longitude,
            clientId,
            clientSecret
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))

    }

    fun sendEventToMicrofront(cardId: String) {
        // With cardId 42 the data is {"cardId": "42"}, and quote escapes any quotes in the id. The
        // event name is always refreshCards, and the result is only logged.
        val json = "{\"cardId\": ${JSONObject.quote(cardId)}}"
        SDKClaroApi.sendEventToMicrofront(event = "refreshCards", data = json)
            .subscribe(NextTerminalObserver({ msg ->
                tLog("+++++++++++Se manda el evento para micro template ${msg.content}++++++++++++++")
            }, {
                tLog("++++++++++++Se manda el evento para micro template error ${it.message}+++++++++++++++++")
            }))
    }

    fun updateAlert(reference: String, serviceId: String, callback: Callback<String>) {
        // The reply or error reach the callback as in the other wrappers.
        SDKClaroApi.updateAlert(reference, serviceId).subscribe(NextTerminalObserver({
            callback.onResponse(Result(true, it, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

    fun createFavoriteServices(
        lidPerson: String,
        accountService: String,
        lidApp: String,
        alias: String,
        lidFavorite: String = "",
        callback: Callback<String>
    ) {
        // The sixth argument sent to the SDK is always false, and lidFavorite defaults to empty
        // when not given.
        SDKClaroApi.createFavoriteServices(
            lidPerson, accountService, lidApp,
            alias, lidFavorite, false
        ).subscribe(NextTerminalObserver({ msg ->
            callback.onResponse(Result(true, msg, null))
        }, {
            callback.onError(Result(false, "", it))
        }))
    }

}
