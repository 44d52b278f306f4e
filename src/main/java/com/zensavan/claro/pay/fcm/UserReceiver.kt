/*
 * Receives in-app broadcasts, including pushes that arrive while an activity is in front, and acts
 * on each one by its intent action. The actions cover navigation, session and profile lookups,
 * stored flags, analytics, onboarding, monitor events and micro-app launches. onReceive first
 * finds an AppCompatActivity, loads the preferences and rebuilds mAnalytics, then branches on the
 * action. A foreground push goes through onPush, which cancels the ordered broadcast, tags the
 * push and decodes its "data" JSON. It then shows one of these: a reminder dialog, a domiciliation
 * notice, a payment broadcast, a gamification dialog, a deeplink snackbar or a money ticket.
 * Deeplinks end in openSendDeeplink, which opens a micro app through HomeViewModel.
 */
package com.zensavan.claro.pay.fcm

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.bradelor.microapps.SDKClaroApi
import com.oblelio.rxcommon.observers.NextTerminalObserver
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.signin.repository.SignInRepository
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.domain.EventLogRequest
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.PromoMbDialog
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.utils.Result
import com.zensavan.claro.pay.domiciliation.utils.domiciliationNotification
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.util.Date
import kotlin.jvm.internal.Ref
import android.content.SharedPreferences
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.SaveUserInfoUseCase
import com.zensavan.claro.pay.claro_core.domain.usecases.HasPaymentMethodUseCase
import com.zensavan.claro.pay.claro_core.domain.usescases.GetSystemDateUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetNotificationTypeUseCase
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.domain.SetTncUseCase
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.utils.NotificationPartnerHelper
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.cards.GetPaymentMethodTypeUseCase
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import com.obderia.sdk.utils.ui.MessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zensavan.claro.pay.AnalyticsDelegateImpl
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.WalletActivity
import com.zensavan.claro.pay.benefits.domain.DataGamificationPush
import com.zensavan.claro.pay.benefits.ui.dialogs.GamificationDialog
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.snackbar.GeneralSnackbar
import com.zensavan.claro.pay.snackbar.databinding.GeneralSnackbarBinding
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.ui.activities.PartnerMainActivity
import com.zensavan.claro.pay.accounts.AccountsHandler
import com.zensavan.claro.pay.utilsclaro.ui.views.CustomSnackbarPartner
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.UserRepository
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.addTo
import com.obderia.sdk.utils.getRootView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.alerts.ReminderAlert
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zensavan.claro.pay.claro_core.ReminderSnackBar
import com.zensavan.claro.pay.claro_core.claroid.domain.model.deeplink.DeeplinkPushEntity
import com.zensavan.claro.pay.claro_core.features.braze.BrazeAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetCurrencyFromRemoteUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * A Hilt-generated base class backs this receiver. prefs, mAnalytics and amountMain are plain
 * mutable fields, so each broadcast overwrites what the previous one left in them. Handler objects
 * built here are given this receiver as a constructor argument.
 */
@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class UserReceiver : Hilt_UserReceiver(), MessageDialogFragment.OnMessageDialogResult {

    /**
     * Used only for pushes whose subject is unknown or error-like. It gets the title and body,
     * with UserReceiverOnReceiveTnc as the result handler.
     */
    @Inject
    lateinit var setTncUseCase: SetTncUseCase

    /**
     * Passed through unchanged to NotificationUtils.tagForNotificationSource in goToTagging.
     */
    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

    /**
     * Invoked in goToTagging. Its result is handed over as notificationTypesJsonFormat for tagging
     * the push.
     */
    @Inject
    lateinit var getNotificationType: GetNotificationTypeUseCase

    @Inject
    lateinit var errorNotificationManager: ErrorNotificationManager

    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    @Inject
    lateinit var getPaymentMethodTypeUseCase: GetPaymentMethodTypeUseCase

    @Inject
    lateinit var hasPaymentMethodUseCase: HasPaymentMethodUseCase

    /**
     * Supplies the date shown on a push ticket. When it answers null, the ticket falls back to the
     * date parsed from the push body.
     */
    @Inject
    lateinit var getSystemDateUseCase: GetSystemDateUseCase

    @Inject
    lateinit var saveUserInfoUseCase: SaveUserInfoUseCase

    /**
     * Its token check drives the CLARO_ID and SHOW_PROFILE actions.
     */
    @Inject
    lateinit var claroIdRepository: ClaroIdRepository

    /**
     * Invoking it with an AnalyticsEvent returns an object whose sendTo* calls pick the
     * destinations, as the ANALYTICS_TAG branch and eventN2SaveOnboarding do.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var notificationPartnerHelper: NotificationPartnerHelper

    /**
     * Handed to domiciliationNotification for the push types 49 to 53.
     */
    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig


    /**
     * Besides the keys and labels for analytics bundles and intent actions, the companion holds
     * isLogEventCall. Because that flag is in the companion, it is shared by every receiver
     * instance in the process.
     */
    companion object {
        //MESSAGE PUSH
        const val BROADCAST_TNC_EVENT = "com.zensavan.claro.pay.TNC_EVENT"
        const val PAY_SUCCESS_STEP = "Pago exitoso"
        /**
         * Compared with the push's "type" extra in onPush. A value equal to this constant gives a
         * reminder with the PaymentReminder origin.
         */
        const val NOTIFICATION_REMINDER_PAY_TYPE = "23"
        /**
         * A push of this type shows the same reminder alert, but with the ExpirationMessage origin
         * and the "Recibo vencido" message id.
         */
        const val NOTIFICATION_REMINDER_DEFEARED_TYPE = "24"
        const val SUSCRIBE_ID_MESSAGE = "Activar notif fecha pago cercana"
        const val REMINDER_ID_MESSAGE = "Recordatorio fecha pago cercana"
        const val DEFERED_ID_MESSAGE = "Recibo vencido"
        const val STEP_MESSAGE_BIOMETRICS = "Métodos de registro"
        const val CONFIRM_ID_MESSAGE = "Cuenta creada"
        const val CONFIRM_NIP = "Confirma tu NIP"
        const val ACTION_MESSAGE_BIOMETRICS = "Click Método de registro"

        //ANALITYCS
        const val EVEN_NAME_REMINDER = "pay_service_or_tae"
        const val EVEN_NAME_BIOMETRICS = "create_N2"
        const val CLICK_YES_ACTION = "Click Sí"
        const val CLICK_LATER_ACTION = "Click Más tarde"
        const val CLICK_NOT_SHOW_ACTION = "Click No volver a mostrar"
        const val N2_KEY_EVENT = "N2_OK"
        const val N2_ASSOCIATE_KEY_EVENT = "N2_OK_Asociar"
        const val CLARO_ID_KEY_EVENT = "CLARO_ID_OK"
        const val REGISTER_METHOD_BIOMETRICS_EVENT_KEY = "register_method"
        const val REGISTER_METHOD_BIOMETRICS_EVENT_MESSAGE = "INCODE"

        //MAPS
        const val VIEW_MESSAGE_ACTION = "View message"
        const val VIEW_MESSAGE_ACTION_N2_OK = "View confirmation"
        const val CLICK_PUSH_ACTION = "Click push"
        const val CLICK_PAY_ACTION = "Click Pagar ahora"
        const val ACTION_PARAM_KEY = "action"
        const val VIEW_ACTION = "View"
        const val MESSAGE_ID_KEY = "id_message"
        const val CONFIRM_ID_KEY = "confirmation_id"
        const val ID_MESSAGE_KEY = "id_message"
        const val ALERT_ID_KEY = "alert"
        const val MSISDN_KEY = "msisdn"
        const val CLARO_ID_KEY = "claroID"
        const val CLARO_ID_N2_KEY = "claro_id"
        const val AUTH_METHOD_KEY = "auth_method"
        const val SERVICE_KEY = "service"
        const val ACTION_KEY = "action"
        const val SERVICE_PARAM_KEY = "service"
        const val ORIGIN_PARAM_KEY = "origin"
        const val ORIGIN_ACCOUNT_PARAM_KEY = "origin_account"
        const val MSISDN_PARAM_KEY = "msisdn"
        const val SERVICE_REFERENCE_PARAM_KEY = "service_reference"
        const val CLARO_ID_PARAM_KEY = "claro_id"
        const val STEP_PARAM_KEY = "step"
        const val CONCEPT_PARAM_KEY = "concept"
        /**
         * Set to true by eventN2SaveOnboarding after N2_OK is first logged. This caps that event
         * at once per process across all receiver instances.
         */
        var isLogEventCall = false
        private const val N2_STATUS_BUNDLE_KEY = "N2_STATUS_BUNDLE_KEY"
        private const val MDN_BUNDLE_KEY = "MDN_BUNDLE_KEY"

        //AnalyticsParams
        const val ANALYTICS_EVENT_NAME = "ANALYTICS_EVENT_NAME"
        const val ANALYTICS_EVENT_BUNDLE = "ANALYTICS_EVENT_BUNDLE"
        const val ANALYTICS_EVENT_NEW_NAME_BRAZE = "ANALYTICS_EVENT_NEW_NAME_BRAZE"
        const val ANALYTICS_PARAMETERS_BRAZE = "ANALYTICS_PARAMETERS_BRAZE"
        const val ANALYTICS_EVENT_BRAZE = "ANALYTICS_EVENT_BRAZE"
        const val BUNDLE_PARAM_TO_LOG = "BUNDLE_PARAM_TO_LOG"
        const val SEND_EVENT = "SEND EVENT"
        const val ANALYTICS_EVENT_SINGULAR = "ANALYTICS_EVENT_SINGULAR"

        //FCM Actions
        private const val INTENT_FCM_LAUNCH_CONSUMER_KEY =
            "com.zensavan.claro.pay.fcm.FCMService.LAUNCH_CONSUMER_KEY"
        private const val INTENT_FCM_REC_BIRTHDATE =
            "com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE"
        private const val INTENT_FCM_REC_USER =
            "com.zensavan.claro.pay.fcm.FCMService.REC_USER"
        private const val INTENT_FCM_IS_FUNDING_VALUE =
            "com.zensavan.claro.pay.fcm.FCMService.IS_FUNDING_VALUE"
        private const val INTENT_FCM_CHANGE_NIP = "com.zensavan.claro.pay.fcm.FCMService.CHANGE_NIP"
        private const val INTENT_FCM_INIT_CHANGE_NIP =
            "com.zensavan.claro.pay.fcm.FCMService.INIT_CHANGE_NIP"

        const val TAG = "UserReceiver"
        private const val REQUEST_CODE_EDIT_MICROAPP = 1040
    }

    val serviceHomePayTelcel = "serviciopagotelcel"
    val rechargeBalanceTelcel = "rechargeBalanceTelcel"
    private var prefs: SharedPreferences? = null
    lateinit var mAnalytics: AnalyticsDelegate
    /**
     * Used by GET_BIRTHDATE and the date picker. The output has a two-digit day, a two-digit month
     * and a four-digit year. A positive birth date in epoch millis is formatted; zero or a
     * negative value sends an empty birthDate extra. A failure broadcasts REC_BIRTHDATE with no
     * extra at all.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * Set from the push body in showPushTicket; it is null or empty when the body holds no amount.
     */
    internal var amountMain: String? = null
    private var dateMain: String? = null
    var currentNavScreenParner: String? = null

    private val currentActivity: Activity? by lazy {
        LocalDataRepository.getInstance().getCurrentActivity()
    }

    /**
     * If neither the receiving context nor the repository's current activity is an
     * AppCompatActivity, the method returns before any branch runs. This includes actions that
     * only send broadcasts. prefs and mAnalytics are replaced on every call.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the fields here, on the first broadcast.
        super.onReceive(context, intent)
        // Registered on the resumed activity, so the context is the activity in front (else the one in front now).
        val activity = (context as? AppCompatActivity) ?: (LocalDataRepository.getInstance().getCurrentActivity() as? AppCompatActivity) ?: return
        val repository = AppPreferenceRepository.getInstance(activity.applicationContext)
        prefs = repository.getDataPreferences()
        // The pieces (the tickets, the reminders, the onboarding's Claro ID step) report through mAnalytics.
        mAnalytics = AnalyticsDelegateImpl(activity)
        // Actions not listed are ignored. SHOW_PROFILE opens the profile only when the token is
        // non-empty; otherwise it calls LoginRequiredHandler with true. SET_FUNDING stores an
        // empty string when its IS_FUNDING_VALUE extra is missing. NAVIGATE uses actionHome when
        // DEST is absent, and does nothing unless the activity implements NavInteraction.
        when (intent.action) {
            "com.zensavan.claro.pay.notification_filter" -> onPush(context, intent, activity, repository)
            "com.zensavan.claro.pay.fcm.FCMService.TO_HOME",
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME" -> pushNavigation(activity)
            "com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME" -> {
                // PartnerMainActivity reads the pending screen on its next resume.
                currentNavScreenParner = "home"
                returnToHome(activity)
            }
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_MENU" -> returnToPayServices(activity)
            // a micro-front page's payment (PaymentBusHandler): its confirmation, which the shell of the account in use
            // (AccountsHandler: the partner's PartnerMainActivity, else WalletActivity) opens from PARAMS
            "com.zensavan.claro.pay.fcm.FCMService.PAY_BUS" -> activity.startActivity(
                Intent(activity, if (AccountsHandler(activity).getAccount() == AccountsHandler.CLARO_PARTNER) PartnerMainActivity::class.java else WalletActivity::class.java)
                    .putExtra("PAY", true).putExtra("PARAMS", intent.getStringExtra("PARAMS"))
            )
            "com.zensavan.claro.pay.fcm.FCMService.NAVIGATE" ->
                (activity as? NavInteraction)?.onNavigationEvent(intent.getIntExtra("DEST", R.id.actionHome), intent.getBundleExtra("BUNDLE"))
            "com.zensavan.claro.pay.fcm.FCMService.CLARO_ID" -> {
                // The modal loader goes up before the token lookup. The lookup's answer goes to
                // ClaroIdResultHandler, which is built on the same activity.
                activity.showLoaderModal()
                claroIdRepository.hasToken(ClaroIdResultHandler(activity))
            }
            "com.zensavan.claro.pay.fcm.FCMService.SHOW_PROFILE" -> claroIdRepository.hasToken { token ->
                if (!token.isNullOrEmpty()) SDKClaroApiDelegate.showProfile(activity, "4.114.115")
                else LoginRequiredHandler(activity)(true)
            }
            "com.zensavan.claro.pay.fcm.FCMService.GET_USER" -> {
                // The same intent, carrying the REC_USER action, is given to both the success and
                // the error callbacks. The success side also receives the stored mdn.
                val localIntent = Intent(INTENT_FCM_REC_USER)
                SDKClaroApi.getUserInfoComplete().subscribe(
                    NextTerminalObserver<String>(UserInfoCallback(repository.mdn, localIntent, context), ErrorCallback(context, localIntent))
                )
            }
            "com.zensavan.claro.pay.fcm.FCMService.GET_BIRTHDATE" -> SDKClaroApiDelegate.getPersonalBirthDay({ birthDate ->
                context.sendBroadcast(Intent(INTENT_FCM_REC_BIRTHDATE).putExtra("birthDate", if (birthDate > 0) dateFormat.format(Date(birthDate)) else ""))
            }, { context.sendBroadcast(Intent(INTENT_FCM_REC_BIRTHDATE)) })
            "com.zensavan.claro.pay.fcm.FCMService.GET_CONSUMER_KEY" -> {
                activity.showLoaderModal()
                // The signed-user lookup uses one handler for both outcomes. An error reaches it
                // as null, so the handler must treat null as "no signed-in user".
                val handler = UserCheckHandler(SignInRepository.getInstance(activity.applicationContext), activity)
                UserRepository.getInstance(activity.applicationContext).getSignedUser(object : Callback<User> {
                    override fun onResult(result: User) = handler(result)
                    override fun onError(throwable: Throwable) = handler(null)
                })
            }
            "com.zensavan.claro.pay.fcm.FCMService.IS_FUNDING" ->
                SDKClaroApiDelegate.getStorageDataClaroId("IS_FUNDING_VALUE", FundingValueBroadcaster(context))
            "com.zensavan.claro.pay.fcm.FCMService.SET_FUNDING" ->
                SDKClaroApiDelegate.setStorageDataClaroID("IS_FUNDING_VALUE", intent.getStringExtra("IS_FUNDING_VALUE") ?: "", SetFundingCallback() as Callback<String?>)
            "com.zensavan.claro.pay.fcm.FCMService.SAVE_ONBOARDING" -> {
                // The onboarding flag is stored as the text "true" first. A profile is created
                // only when an OnboardingResp extra is present. The Claro ID log runs either way.
                SDKClaroApiDelegate.setStorageDataClaroID(SignInActivity.IS_ONBOARDING_ENABLED, "true", SaveOnboardingCallback() as Callback<String?>)
                intent.getParcelableExtra<OnboardingResp>("OnboardingResp")?.let { SDKClaroApiDelegate.createProfile(it) }
                toLogClaroId(activity, intent)
            }
            "com.zensavan.claro.pay.fcm.FCMService.LAUNCH_ONBOARDING" -> {
                // The user-info answer goes to UserReceiverOnReceiveClaroId, together with an
                // empty bundle and the MDN_PARAM extra. That extra may be null.
                ClaroIdRepository.getInstance(activity).getUserInfo(
                    UserReceiverOnReceiveClaroId(repository, this, intent.getStringExtra("MDN_PARAM"), context, intent, bundleOf(), activity)
                )
            }
            "com.zensavan.claro.pay.fcm.FCMService.N2_ASOCIATE" -> toLogAsociate(activity, intent)
            "com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS",
            "com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS_BIRTHDATE" -> {
                // Only the plain OB_BIOMETRICS action logs the create_N2 event, with the msisdn
                // encrypted. Both actions then open ObBiometricsActivity with all incoming extras
                // copied, or an empty bundle when there are none.
                if (intent.action == "com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS") mAnalytics.setEvent(EVEN_NAME_BIOMETRICS, bundleOf(
                    CLARO_ID_N2_KEY to repository.claroID,
                    MSISDN_KEY to repository.mdn.transferEncrypt(),
                    STEP_PARAM_KEY to STEP_MESSAGE_BIOMETRICS,
                    ACTION_PARAM_KEY to ACTION_MESSAGE_BIOMETRICS,
                    REGISTER_METHOD_BIOMETRICS_EVENT_KEY to REGISTER_METHOD_BIOMETRICS_EVENT_MESSAGE
                ))
                activity.startActivity(Intent(activity, ObBiometricsActivity::class.java).putExtras(intent.extras ?: bundleOf()))
            }
            "com.zensavan.claro.pay.fcm.FCMService.CLOSE_SESSION",
            "com.zensavan.claro.pay.fcm.FCMService.SESSION_LOGOUT" -> SDKClaroApiDelegate.logOut(UserReceiverOnReceiveSplash(activity))
            "com.zensavan.claro.pay.fcm.FCMService.PROMO_MB" -> PromoMbDialog.show(activity, intent.extras ?: bundleOf())
            "com.zensavan.claro.pay.fcm.FCMService.REMINDER_SERVICES" -> showReminderSuscription(intent, activity)
            "com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG" -> {
                // A missing event name returns from onReceive, so nothing is sent to any
                // destination.
                val name = intent.getStringExtra(ANALYTICS_EVENT_NAME) ?: return
                val bundle = intent.getBundleExtra(ANALYTICS_EVENT_BUNDLE) ?: bundleOf()
                TLog.e(SEND_EVENT, name)
                // Every named event goes to Firebase. Singular and Braze receive it only when
                // their boolean extras are true; both default to false.
                val manager = analyticsManager(AnalyticsEvent(name, bundle)).sendToFirebase()
                if (intent.getBooleanExtra(ANALYTICS_EVENT_SINGULAR, false)) manager.sendToSingular()
                if (intent.getBooleanExtra(ANALYTICS_EVENT_BRAZE, false)) {
                    val braze = intent.getBundleExtra(ANALYTICS_PARAMETERS_BRAZE) ?: bundleOf()
                    // Each Braze bundle key is copied into the JSON with its raw value. A key
                    // whose value is null is left out, because JSONObject.put with a null value
                    // removes the name.
                    manager.sendToBraze(JSONObject().apply { braze.keySet().forEach { put(it, braze.get(it)) } })
                }
            }
            "com.zensavan.claro.pay.fcm.FCMService.SEND_ANALYTICS" ->
                intent.getStringExtra("parameters")?.let { sendAnalytics(JSONObject(it), activity) }
            "com.zensavan.claro.pay.fcm.FCMService.INIT_ID_TRACK_REGISTER_FLOW" -> {
                // The msisdn is set only when an MDN extra is present. The transaction id is then
                // requested with the stored claroID and two empty strings, and the answer goes to
                // MonitorEventCallback.
                val monitor = MonitorLogCustomerEvent.getInstance("TFR-CP", context)
                intent.getStringExtra("MDN")?.let { monitor.setMsisdn(it) }
                monitor.getTransactionId(repository.claroID, "", "", context, MonitorEventCallback(monitor))
            }
            "com.zensavan.claro.pay.fcm.FCMService.ADD_STACK_MONITOR_EVENT" ->
                (intent.getSerializableExtra("EXTRA_EVENT_MONITOR") as? EventLogRequest)?.let {
                    // An extra that is absent or not an EventLogRequest is ignored without any
                    // message.
                    MonitorLogCustomerEvent.getInstance("TFR-CP", context).addStackEvent(it)
                }
            "com.zensavan.claro.pay.fcm.FCMService.SEND_MONITOR_EVENT" ->
                MonitorLogCustomerEvent.getInstance("TFR-CP", context).validateStackEventTosend()
            "com.zensavan.claro.pay.fcm.FCMService.START_EVENT",
            "com.zensavan.claro.pay.fcm.FCMService.START_EVENT_NO_CLOSE" -> {
                // Without a "to" extra there is no micro app to open, so onReceive returns here.
                val microAppId = intent.getStringExtra("to") ?: return
                // Apps listed in NO_PAYMENT_METHOD open without a payment method (as in openSendDeeplink).
                val noPayment = prefs?.getString("NO_PAYMENT_METHOD", "")?.split(",") ?: listOf()
                // The third argument is true when the app needs a payment method. Example: with
                // NO_PAYMENT_METHOD "a,b" and "to" equal to "b", it is false; with unreadable
                // prefs, the list is empty and it is true.
                val loader = UserReceiverOnReceiveLoader(
                    activity, this, !noPayment.contains(microAppId), context,
                    intent.getStringExtra("parameters") ?: "", microAppId, lazy(AppPreferenceRepositoryProvider(activity))
                )
                // The loader runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed. Only a Result.Failure hides the modal here; other results
                // leave it as it is.
                activity.lifecycleScope.launch {
                    if (loader(this) is Result.Failure) activity.hideLoaderModal()
                }
            }
            "com.zensavan.claro.pay.fcm.FCMService.BRAZE_DEEPLINK_ACTION" ->
                intent.getStringExtra("deepLink")?.let {
                    // fromBraze is true and type stays null. manageDeeplinkData therefore skips
                    // both the 530 broadcast and the snackbar, and calls goToAction directly.
                    manageDeeplinkData(Uri.parse(it), activity, repository = repository, fromBraze = true, dataExtras = intent)
                }
            "hasDomiciliation", "overduePaymentAdvanced", "DEEPLINK_ADVANCEMENT" ->
                openSendDeeplink(intent.getStringExtra("appid"), null, null, activity)
            "hasDomiciliationTelcel" -> openSendDeeplink(
                intent.getStringExtra("appid"), null,
                "accountServiceProvider=${intent.getStringExtra("serviceReferencetg")}&paymentAmount=${intent.getStringExtra("paymentAmount")}",
                activity
            )
        }
    }

    /** A push that arrives while the app is in front: shown in the app instead of the system notification. */
    private fun onPush(context: Context, intent: Intent, activity: AppCompatActivity, repository: AppPreferenceRepository) {
        // An intent without extras returns before the ordered broadcast is cancelled, so it is
        // left for the later receivers.
        val extras = intent.extras ?: return
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("subject") ?: ""
        val body = intent.getStringExtra("data1") ?: ""
        // NotificationReceiver, the ordered broadcast's last receiver, posts nothing once this is cancelled.
        if (isOrderedBroadcast) resultCode = Activity.RESULT_CANCELED
        // NotificationReceiver gets the stored preferences and all extras before any branch is
        // chosen.
        NotificationReceiver.doInForeground(repository, extras)
        // Tagging failures are only logged, so a push with incomplete tagging data is still shown.
        try {
            goToTagging(intent, repository, context)
        } catch (ex: Exception) {
            TLog.e(TAG, "push without tagging data: ${ex.message}")
        }
        // "data" is URL-decoded as UTF-8, then parsed as JSON. For example,
        // "%7B%22extended%22%3A1%7D" becomes {"extended":1}. A missing extra or any decode or
        // parse error gives null, so only the reminder, payment, create-advancement and ticket
        // branches can still match.
        val data = try {
            intent.getStringExtra("data")?.let { JSONObject(URLDecoder.decode(it, "UTF-8")) }
        } catch (ex: Exception) {
            null
        }
        // A missing or non-numeric type becomes 0, which lies outside the 49 to 53 range.
        val typeNumber = type?.toIntOrNull() ?: 0
        // The first matching branch wins. A push of type 23 that also has a microAppURL therefore
        // shows the reminder. Data with "extended" shows gamification before any deeplink.
        when {
            // Keys missing from data become empty strings through optString. microAppId becomes
            // the service name and accountServiceProvider the transaction reference.
            type == NOTIFICATION_REMINDER_PAY_TYPE || type == NOTIFICATION_REMINDER_DEFEARED_TYPE -> showReminderAlert(
                title, body, data?.optString("microAppId").orEmpty(), data?.optString("accountServiceProvider").orEmpty(),
                if (type == NOTIFICATION_REMINDER_PAY_TYPE) TelmexPaymentOrigin.PaymentReminder.name else TelmexPaymentOrigin.ExpirationMessage.name,
                activity, repository
            )
            // Covers types 49 through 53 inclusive, and only when data was parsed. The trailing
            // lambda lets the notice open a micro app through openSendDeeplink on this activity.
            typeNumber in 49..53 && data != null -> activity.domiciliationNotification(
                typeNumber, intent, snackBarsConfig, context.packageName, analyticsManager, repository.claroID,
                repository.mdn.transferEncrypt(), activity is MainActivity, MainActivity::class.java
            ) { appId, analytics, params -> openSendDeeplink(appId, analytics, params, activity) }
            type == NotificationTypes.NOTIFICATION_TYPE_PAYONLINNE_PAY_SUCCESS || type == NotificationTypes.Notification_TYPE_PAYOFFLINE_SUCCESS ->
                sendBroadcastPaymentOnlinne(context, intent.getStringExtra("data"))
            type == NotificationTypes.NOTIFICATION_TYPE_PAYONLINNE_PAY_ERROR || type == NotificationTypes.Notification_TYPE_PAYOFFLINE_ERROR ->
                sendBroadcastHideSpinner(context, intent.getStringExtra("data"), body)
            // The post-increment hands the dialog the current NotificationReceiver.notificationID
            // and then moves that counter on by one.
            data?.has("extended") == true ->
                manageGamification(Gson().fromJson(data.toString(), DataGamificationPush::class.java), activity, NotificationReceiver.notificationID++)
            // The create-advancement type enters here even without data. The entity is then parsed
            // from "{}", so the URL, title and message are null and the snackbar texts are empty.
            type == NotificationTypes.NOTIFICATION_TYPE_CREATE_ADVANCEMENT || data?.optString("microAppURL").orEmpty().isNotEmpty() -> {
                val deeplinkInfo = Gson().fromJson(data?.toString() ?: "{}", DeeplinkPushEntity::class.java)
                manageDeeplinkData(Uri.parse(deeplinkInfo.microAppURL ?: ""), activity, deeplinkInfo, repository, type, dataExtras = intent)
            }
            else -> showPushTicket(context, intent, activity, type, title, body)
        }
    }

    /** The ticket of a money push (transfer, payment, withdrawal, funding...), dated by the server. */
    private fun showPushTicket(context: Context, intent: Intent, activity: AppCompatActivity, type: String?, title: String, body: String) {
        // The handlers receive the Ref holder itself, not just the subject value it holds.
        val subject = Ref.ObjectRef<NotificationUtils.Subject>()
        // The subject is matched from the title first. Only when that fails is it derived from the
        // type.
        subject.element = NotificationUtils.getSubject(title) ?: type?.let { NotificationUtils.getSubjectFromType(it) }
        val found = subject.element
        // A null subject, or an error, code-update, invalid or PIN-blocked subject, gets no
        // ticket. It shows the title and body in a snackbar and passes them to setTncUseCase
        // instead.
        if (found == null || found in listOf(NotificationUtils.Subject.ERROR, NotificationUtils.Subject.CODEUPDATE,
                NotificationUtils.Subject.SUBJECINVALID, NotificationUtils.Subject.PIN_BLOCKED)) {
            showPendingNotificationData(activity, title, body)
            setTncUseCase(title, body, null, UserReceiverOnReceiveTnc(this, activity))
            return
        }
        // NotificationUtils can still suppress the ticket for this subject on this activity.
        if (NotificationUtils.notShowTicket(activity, found)) return
        amountMain = NotificationUtils.getAmountBody(body)
        val amount = amountMain.orEmpty()
        val isNullAmountData = amount.isEmpty()
        // The dialog's list: its title, then label/value pairs, one per "Label: value" line of the body.
        val data = listOf(activity.getString(NotificationUtils.titleFor(found))) + body.lines().filter { it.isNotBlank() }.flatMap {
            val colon = it.indexOf(':')
            if (colon < 0) listOf(it.trim(), "") else listOf(it.substring(0, colon + 1).trim(), it.substring(colon + 1).trim())
        }
        // Purchases and charges get the payment ticket, refunds and cash back get the refund
        // ticket, and every other subject gets the transfer ticket.
        val show: (String) -> Unit = when (found) {
            NotificationUtils.Subject.PAY_IN_COMMERCE, NotificationUtils.Subject.PAY, NotificationUtils.Subject.CHARGE ->
                PaymentTicketHandler(activity, isNullAmountData, data, subject, this, intent, title, body, amount, context)
            NotificationUtils.Subject.CP_CARD_REFUND, NotificationUtils.Subject.CASH_BACK ->
                RefundTicketHandler(isNullAmountData, activity, data, subject, this, intent, title, body, amount, context)
            else -> TransferTicketHandler(
                data, context, title, this, body, intent, isNullAmountData, activity, subject, body, amount,
                lazy(AppPreferenceRepositoryProvider(activity))
            )
        }
        // The chosen handler runs only once the date is known. The date comes from the server, or
        // from the body when the server answers null. The call is posted to the UI thread because
        // the handler shows dialogs.
        getSystemDateUseCase { date -> activity.runOnUiThread { show(date ?: NotificationUtils.getDatePush(body)) } }
    }

    /** Offers to remind the user of a service's payment date: "Sí" subscribes, "Más tarde" postpones. */
    private fun showReminderSuscription(intent: Intent, activity: AppCompatActivity) {
        // The accept and decline actions get identical arguments, including the alert itself. The
        // view event is logged after the dialog is shown, with a null msisdn when that extra is
        // missing.
        mAnalytics = AnalyticsDelegateImpl(activity)
        val claroId = intent.getStringExtra(PushServicesDialog.REMINDER_CLARO_ID_KEY)
        val msisdn = intent.getStringExtra(PushServicesDialog.REMINDER_MSISDN_KEY)
        val serviceName = intent.getStringExtra(PushServicesDialog.REMINDER_SERVICE_NAME_KEY)
        val serviceId = intent.getStringExtra(PushServicesDialog.REMINDER_SERVICE_ID_KEY)
        val serviceTag = intent.getStringExtra(PushServicesDialog.REMINDER_SERVICE_TAG_KEY)
        val account = intent.getStringExtra(PushServicesDialog.REMINDER_SERVICE_ACCOUNT_KEY)
        val errorTitle = activity.getString(R.string.device_error_msg_title)
        val errorMsg = activity.getString(R.string.device_error_msg_propuesta)
        val reminderAlert = ReminderAlert(activity)
        reminderAlert.configSuscriptionTitleLabels(msisdn ?: "")
        reminderAlert.configLabelButtons(true)
        reminderAlert.configPositiveButton(ReminderAcceptAction(
            this, claroId, msisdn, serviceTag, account, activity, serviceId, serviceName, errorTitle, errorMsg, activity, reminderAlert
        ))
        reminderAlert.configNegativeButton(ReminderDeclineAction(
            this, claroId, msisdn, serviceTag, account, activity, serviceId, serviceName, errorTitle, errorMsg, activity, reminderAlert
        ))
        reminderAlert.showCustomDialog()
        mAnalytics.setEvent(EVEN_NAME_REMINDER, bundleOf(
            CLARO_ID_N2_KEY to claroId,
            MSISDN_KEY to msisdn?.transferEncrypt(),
            ACTION_PARAM_KEY to VIEW_MESSAGE_ACTION,
            SERVICE_KEY to serviceTag,
            SERVICE_REFERENCE_PARAM_KEY to account,
            ID_MESSAGE_KEY to SUSCRIBE_ID_MESSAGE
        ))
    }

    /**
     * The event goes out through LocalBroadcastManager, so only receivers registered with it in
     * this process get it. The action text equals BROADCAST_TNC_EVENT.
     */
    internal fun onTncEvent(activity: AppCompatActivity, event: SetTncUseCase.TncEvent) {
        val intent = Intent()
        intent.action = "com.zensavan.claro.pay.TNC_EVENT"
        intent.putExtra("event", event)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * An activity implementing NavInteraction navigates in place. Any other activity triggers a
     * broadcast limited by setPackage to this app's package.
     */
    private fun returnToHome(activity: AppCompatActivity) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(R.id.actionHome)
        } else {
            // In the fallback path the intent is broadcast with the navigate-to-home action, so
            // the activity flags have no effect on a broadcast.
            val intent = Intent(
                "com.zensavan.claro.pay.widgets.BottomNavBarContainer.NAVIGATE_TO_HOME"
            ).setPackage(activity.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.sendBroadcast(intent)
        }
    }

    /**
     * Activities that do not implement NavInteraction ignore this request.
     */
    private fun returnToPayServices(activity: AppCompatActivity) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(R.id.actionPayServicesCategories)
        }
    }

    /**
     * Shows for 10000 ms at the top of the screen. The title goes in the title slot, an empty
     * middle text follows, and the push body appears as the subtitle.
     */
    private fun showPendingNotificationData(activity: Activity, title: String, subtitle: String) {
        CustomSnackbarPartner.make(
            activity.getRootView(), title, "",
            R.drawable.ic_white_close_snack_bar, 10000, Gravity.TOP, null, R.color.apple_green, subtitle
        ).show()
    }

    /** What the general snackbar shows: the title and message in the text colour, on the background colour. */
    private fun snackBarContent(
        title: String,
        message: String,
        bgColor: String,
        fgColor: String
    ): GeneralSnackbarBinding.() -> Unit = {
        this.title = title
        titleColor = fgColor
        this.message = message
        backgroundColor = bgColor
    }

    /**
     * When GeneralSnackbar.make returns null, the safe-call chain stops and nothing is shown.
     */
    private fun showSnackBar(
        activity: Activity,
        title: String,
        message: String,
        bgColor: String,
        fgColor: String,
        durationMillis: Int,
        clickListener: View.OnClickListener? = null,
    ) {
        val viewGroup = activity.getRootView().findViewById<View>(android.R.id.content) as ViewGroup

        GeneralSnackbar.make(
            viewGroup,
            snackBarContent(title, message, bgColor, fgColor)
        )?.setOnClickListener(clickListener)
            ?.setDuration(durationMillis)
            ?.setCloseView { null }
            ?.show()
    }


    /**
     * Does nothing for activities that do not implement NavInteraction.
     */
    private fun navigateTo(activity: AppCompatActivity, resourceID: Int) {
        if (activity is NavInteraction) {
            activity.onNavigationEvent(resourceID)
        }
    }

    /**
     * Both TO_HOME actions come here. Unlike RETURN_HOME, they do not set currentNavScreenParner
     * first.
     */
    private fun pushNavigation(activity: AppCompatActivity) {
        returnToHome(activity)
    }

    private fun userSessionAvailable(userRepository: UserRepository, method: (User) -> Unit) {
        val disposable = CompositeDisposable()
        userRepository.getSignedUser(
            UserSessionAvailableCallback(method)
        )?.addTo(disposable)
    }

    /**
     * Opens MainActivity and finishes the current activity, so Back does not return to it.
     */
    internal fun eventN2LaunchOnboarding(
        intent: Intent,
        activity: AppCompatActivity,
        bundleTag: Bundle
    ) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    /**
     * Example: "+525512345678" loses "+52" and becomes "55 1234 5678". Every "+52" in the text is
     * removed, and a result that is not 10 characters long is returned without spaces added.
     */
    private fun formatPhoneNumber(msisdn: String): String {
        var phoneNumber = msisdn

        /** Lets clean to 10 digits phone number **/
        if (msisdn.contains("+52")) {
            phoneNumber = msisdn.replace("+52", "")
        }

        if (phoneNumber.length == 10) {
            val part1 = phoneNumber.substring(0, 2)
            val part2 = phoneNumber.substring(2, 6)
            val part3 = phoneNumber.substring(6, 10)
            phoneNumber = "$part1 $part2 $part3"
        }

        return phoneNumber
    }

    /**
     * Adds the onboarding confirmation data to the bundle and logs N2_OK only once
     */
        internal fun eventN2SaveOnboarding(intent: Intent, bundleTag: Bundle) {

        // The bundle is filled with the msisdn and confirmation labels on every call. Only the
        // first call in the process also logs it, to mAnalytics and to Singular.
        val msisdn = intent.getStringExtra("MSISDN_ONB")
        bundleTag.putAll(
            bundleOf(
                "msisdn" to msisdn?.transferEncrypt(),
                "step" to "Confirma tu NIP",
                "action" to "View confirmation",
                "confirmation_id" to "Cuenta creada"
            )
        )

        // mAnalytics must already be initialised here; onReceive and toLogClaroId both assign it.
        if (!isLogEventCall) {
            TLog.e("SEND EVENT", "N2_OK")
            mAnalytics.setEvent("N2_OK", bundleTag)
            analyticsManager(AnalyticsEvent("N2_OK", bundleTag)).sendToSingular()
            isLogEventCall = true
        }


    }

    /**
     * mAnalytics is rebuilt for this activity. An empty bundle, this receiver and the intent go to
     * ToLogClaroIdCallback. A null activity skips all of this.
     */
    private fun toLogClaroId(activity: Activity?, intent: Intent) {
        activity?.let { act ->
            val repository = ClaroIdRepository.getInstance(act)
            val bundleTag = bundleOf()
            mAnalytics = AnalyticsDelegateImpl(act)
            repository.getUserInfo(ToLogClaroIdCallback(bundleTag, this, intent))
        }
    }

    /**
     * N2_OK_Asociar is logged as soon as the user-info request is made. At that point the bundle
     * holds the encrypted MDN_PARAM, or an encrypted empty string. ToLogAsociateCallback receives
     * the same bundle object.
     */
    private fun toLogAsociate(activity: Activity?, intent: Intent) {
        activity?.let { act ->
            mAnalytics = AnalyticsDelegateImpl(act)
            val repository = ClaroIdRepository.getInstance(act)
            val bundleTag = bundleOf()
            repository.getUserInfo(ToLogAsociateCallback(bundleTag))
            val msisdn = intent.getStringExtra("MDN_PARAM") ?: ""
            bundleTag.putString("msisdn", msisdn.transferEncrypt())
            mAnalytics.setEvent("N2_OK_Asociar", bundleTag)
        }
    }

    /**
     * The Claro ID and msisdn are read from preferences. The dialog is then built on the UI thread
     * with three actions: later, pay now and not show again. Only pay now receives the
     * HomeViewModel.
     */
    private fun showReminderAlert(
        title: String?,
        msg: String?,
        serviceName: String,
        transactionReference: String,
        origin: String,
        activity: AppCompatActivity,
        preferences: AppPreferenceRepository
    ) {
        mAnalytics = AnalyticsDelegateImpl(activity)

        // viewModels returns a lazy delegate. The activity-scoped HomeViewModel is created or
        // fetched only when the pay-now action first reads it.
        val homeViewModel = activity.viewModels<HomeViewModel>()
        val errorTitle = activity.getString(R.string.device_error_msg_title)
        val errorMsg = activity.getString(R.string.device_error_msg_propuesta)
        val claroId = preferences.claroID
        val msisdn = preferences.mdn

        activity.runOnUiThread {
            val reminderAlert = ReminderAlert(activity)
            reminderAlert.configTitle(title ?: "")
            reminderAlert.configMessage(msg ?: "")
            reminderAlert.configLabelButtons(false)
            reminderAlert.configNegativeButton(
                ShowReminderAlertLaterAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    reminderAlert
                )
            )
            reminderAlert.configPositiveButton(
                ShowReminderAlertPayNowAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    reminderAlert,
                    homeViewModel
                )
            )
            reminderAlert.configNotShowAgainButton(
                true,
                ShowReminderAlertNotShowAction(
                    this,
                    claroId,
                    msisdn,
                    serviceName,
                    transactionReference,
                    origin,
                    activity,
                    errorTitle,
                    errorMsg,
                    reminderAlert
                )
            )
            reminderAlert.showCustomDialog()
            // The message id follows the origin: PaymentReminder gives "Recordatorio fecha pago
            // cercana", and any other origin gives "Recibo vencido".
            mAnalytics.setEvent(
                "pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to msisdn.transferEncrypt(),
                    "action" to "View message",
                    "service" to serviceName,
                    "service_reference" to transactionReference,
                    "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name) "Recordatorio fecha pago cercana" else "Recibo vencido"
                )
            )

        }

    }


    /**
     * Example: {"eventName":"x","msisdnNonEncrypted":"55","a":1} logs event "x" with msisdn set to
     * the encrypted "55" and a set to "1". Every other key is stored as text, and a JSON null
     * becomes "null". Without an eventName key, the event name is empty.
     */
    @Throws(JSONException::class)
    private fun sendAnalytics(jsonObj: JSONObject, activity: Activity) {
        mAnalytics = AnalyticsDelegateImpl(activity)
        var eventName = ""
        val bundleTag = bundleOf()
        val keysIterator = jsonObj.keys()
        while (keysIterator.hasNext()) {
            val key: String = keysIterator.next()
            val keyValue: Any = jsonObj.get(key)
            if (key == "eventName") {
                eventName = keyValue.toString()
            } else if (key == "msisdnNonEncrypted") {//Analytics msisdn param
                bundleTag.putString("msisdn", keyValue.toString().transferEncrypt())
            } else {
                bundleTag.putString(key, keyValue.toString())
            }
        }
        mAnalytics.setEvent(
            eventName, bundleTag
        )
    }

    /**
     * Keys are checked in the order 0, 1, 2, so a map holding both 0 and 2 gives "Celular". A map
     * with none of them gives the card label.
     */
    private fun obtainAccount(body: String): String {
        val accountType = NotificationUtils.getOriginAccount(body)
        return when {
            accountType.containsKey(0) -> {
                "Celular"
            }
            accountType.containsKey(1) -> {
                "CLABE"
            }
            accountType.containsKey(2) -> {
                "Número de cuenta"
            }
            else -> {
                "Número de tarjeta"
            }
        }
    }

    private fun manageGamification(
        dataObject: DataGamificationPush? = null,
        activity: AppCompatActivity,
        notificationId: Int
    ) {
        // The micro app URL arrives with escaped ampersands, so they are restored before reading the query parameters.
        dataObject?.run {

            val params = this.microAppURL?.replace("%26", "&")
            val jsonParams = Uri.parse(params).getQueryParameter("params")
            val analyticsParams = Uri.parse(params).getQueryParameter("analytics")
            // The dialog gets its own AnalyticsDelegateImpl and is shown through the activity's
            // supportFragmentManager under GamificationDialog.TAG.
            GamificationDialog.newInstance(
                dataObject,
                notificationId,
                AnalyticsDelegateImpl(activity),
                GamificationDeeplinkHandler(activity, this@UserReceiver, analyticsParams, jsonParams)
            ).show(activity.supportFragmentManager, GamificationDialog.TAG)
        }
    }


    





    override fun onMessageDialogResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {

    }

    /**
     * A null Uri does nothing. The query key is read as "analitycs", spelled as it stands. The
     * snackbar duration comes from DEEPLINK_SNACK_TIME and defaults to "10000".
     */
    private fun manageDeeplinkData(
        deeplinkData: Uri?,
        activity: AppCompatActivity,
        deeplinkInfo: DeeplinkPushEntity? = null,
        repository: AppPreferenceRepository,
        type: String? = null,
        fromBraze: Boolean = false,
        dataExtras: Intent? = null,
    ) {

        deeplinkData?.let { deeplinkData ->
            val appId = deeplinkData.getQueryParameter("appid")
            val analytics = deeplinkData.getQueryParameter("analitycs")
            val params = deeplinkData.getQueryParameter("params")
            val snackBarTime = repository.getDataPreferences().getString(
                "DEEPLINK_SNACK_TIME",
                "10000"
            )
                ?: "10000"
            // Type "530" shows no snackbar here. It rebroadcasts all the original extras, plus the
            // type, as SNACKBAR_ADVANCEMENT, then returns.
            if (type == "530") {
                val intentBack = Intent("SNACKBAR_ADVANCEMENT")
                val extras = dataExtras?.extras
                intentBack.putExtras(extras ?: bundleOf())
                intentBack.putExtra("type", type.toString())
                activity.sendBroadcast(intentBack)
                return
            }
            try {
                // Braze deeplinks skip the snackbar and run the action at once.
                if (fromBraze) {
                    goToAction(deeplinkData, appId, analytics, params, activity)
                } else {
                    // A null type uses the default colour pair. A type that is not numeric throws
                    // inside the try and is only logged below.
                    val colorSnackBar =
                        type?.let { getColorSnackBar(it.toInt()) } ?: Pair("#329EBC", "#ffffff")
                    val view = activity.getRootView().findViewById<View>(android.R.id.content)
                    if (view != null) {
                        // A DEEPLINK_SNACK_TIME value that is not numeric also throws here, so no
                        // snackbar appears and the error is only logged.
                        val reminderDuration = snackBarTime.toInt()
                        ReminderSnackBar.make(
                            view,
                            deeplinkInfo?.title ?: "",
                            deeplinkInfo?.message ?: "",
                            hasRightIcon = false,
                            background = colorSnackBar.first,
                            color = colorSnackBar.second,
                            duration = reminderDuration,
                            gravity = Gravity.TOP,
                            onAction = setAction(
                                deeplinkData,
                                appId,
                                analytics,
                                params,
                                activity,
                            )
                        ).show()
                    }
                }
            } catch (ex: Exception) {
                // The exception is logged with its message and stack trace.
                Log.e("DeeplinkSnackBar", ex.toString(), ex)
            }
        }
    }





    /**
     * Only the host "deeplinkaction" gives the snackbar a tap action. Any other host returns null,
     * and the snackbar has no action.
     */
    private fun setAction(
        deeplinkData: Uri?,
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ): (() -> Unit)? {
        val host = deeplinkData?.host ?: ""
        return when (host) {
            "deeplinkaction" -> {
                { goToAction(deeplinkData, appId, analytics, params, dialog) }
            }

            else -> {
                null
            }
        }
    }

    private fun goToAction(
        deeplinkData: Uri?,
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ) {

        // Inside MainActivity, it first broadcasts the action onReceive maps to pushNavigation.
        // The micro app opens 2000 ms later on the main looper.
        if (dialog is MainActivity) {
            dialog.sendBroadcast(Intent("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME"))
            Handler(Looper.getMainLooper()).postDelayed({
                openSendDeeplink(appId, analytics, params, dialog)
            }, 2000)

        } else {
            // From any other activity, MainActivity starts in a new, cleared task. The deeplink is
            // set as its data and IS_FROM_PUSH as true.
            val intent = Intent(dialog, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.data = deeplinkData
            intent.putExtra("IS_FROM_PUSH", true)
            dialog.startActivity(intent)
        }
    }

    internal fun openSendDeeplink(
        appId: String?,
        analytics: String?,
        params: String?,
        dialog: AppCompatActivity,
    ) {
        // Both view models come from activity-scoped delegates, so they are the activity's own
        // instances, created on first use.
        val homeViewModelTemp by dialog.viewModels<HomeViewModel>()
        val mainViewModelTemp by dialog.viewModels<MainViewModel>()

        val repository = AppPreferenceRepository.getInstance(dialog)
        val noPayment = repository.getDataPreferences().getString(
            "NO_PAYMENT_METHOD",
            "",
        )
        // NO_PAYMENT_METHOD is a comma-separated list of app ids. A listed app opens directly and
        // returns early, so its analytics are not sent.
        val forceNoPayment = noPayment?.split(",") ?: listOf()

        //force open even if there is a pending item
        if (forceNoPayment.contains(appId)) {
            appId?.let { idApp ->
                homeViewModelTemp.openMicroAppByIdDeeplink(
                    idApp,
                    params = params ?: "",
                )
            }
            return
        }

        // Other apps open only inside hasN2's callback. With a null appId nothing opens, but the
        // analytics below are still sent.
        if (appId != null) {
            mainViewModelTemp.hasN2 {
                homeViewModelTemp.openMicroAppByIdDeeplink(appId, params = params ?: "")
            }
        }

        if (analytics != null) {
            sendDeeplinkAnalitycs(analytics, dialog)
        }
    }

    /**
     * Example: "buy,item,shoe,price,10" logs event "buy" with item=shoe and price=10. The first
     * entry is the event name, then keys and values alternate. A trailing key without a value is
     * dropped, and an empty event name logs nothing.
     */
    private fun sendDeeplinkAnalitycs(analytics: String, _dialog: AppCompatActivity) {
        val listEvents = analytics.split(",")
        if (listEvents.isNotEmpty()) {
            try {
                val bundleEvents = Bundle()
                var eventFirebase = ""
                var paramFirebase = ""
                for (i in listEvents.indices) {
                    if (i == 0) {
                        eventFirebase = listEvents[i]
                    } else {
                        if (i % 2 == 0) {
                            val value = listEvents[i]
                            bundleEvents.putString(paramFirebase, value)
                        } else {
                            paramFirebase = listEvents[i]
                        }
                    }
                }

                if (eventFirebase.isNotEmpty()) {
                    // mAnalytics is created only if no earlier broadcast set it. Otherwise the
                    // existing delegate is reused.
                    if (!::mAnalytics.isInitialized) {
                        mAnalytics = AnalyticsDelegateImpl(_dialog)
                    }
                    mAnalytics.setEvent(eventFirebase, bundleEvents)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun goToTagging(
        intentAux: Intent,
        repository: AppPreferenceRepository,
        ctx: Context,
    ) {
        // Builds its own AnalyticsManager from new Braze, Singular and Firebase use cases on this
        // context instead of the injected one. The currency defaults to "MXN" when none is stored.
        NotificationUtils.tagForNotificationSource(
            currentPush = intentAux.getStringExtra("type").let {
                // A missing or non-numeric "type" extra becomes 0.
                it?.toIntOrNull() ?: 0
            },
            notificationTypesJsonFormat = getNotificationType(),
            intentAux.extras ?: bundleOf(),
            currency = repository.getDataPreferences()
                .getString("currency", "MXN"),
            buildDefaultAnalyticsBundle = buildDefaultAnalyticsBundle,
            analyticsManager = AnalyticsManager(
                brazeUseCase = BrazeAnalitycsEventUseCase(
                    ctx, GetSDKAtributionUseCase(ctx)
                ),
                singularAnalitycsEventUseCase = SingularAnalitycsEventUseCase(
                    getCurrency = GetCurrencyFromRemoteUseCase(ctx),
                    getSDKAtributionUseCase = GetSDKAtributionUseCase(ctx)
                ),
                sendAnalyticsEventUseCase = SendAnalyticsEventUseCase(AnalyticsDelegateImpl(ctx))
            )
        )
    }

    internal fun getConcept(value: String): String {
        // The capture runs to the end of a line, so group 2 is the rest of the label's line. For
        // "Ref: 123 abc\n" or "Ref: 123 abc" the result is "123 abc". With nothing after the label
        // on its line, the spaces after it take the line break and the next line is returned; at
        // the end of the text the result is "".
        val pattern = Pattern.compile("(Ref|Referencia|ref|referencia):\\s*(.*)(\\s*)")
        val matcher = pattern.matcher(value)

        var concept = ""
        // Only the first label found in the text counts. Later references are ignored.
        if (matcher.find()) {
            concept = matcher.group(2)?.trim().orEmpty()
        }
        return concept
    }

    /**
     * Example: "Pay {a} to {b}" with "5" gives "Pay <b>5</b> to <b>5</b>". The lazy match stops at
     * each first closing brace.
     */
    private fun getNumberThird(strValue: String, number: String): String {
        val regex = Regex("\\{.*?\\}")
        return strValue.replace(regex, "<b>$number</b>")
    }


    /**
     * Sends the raw, still-encoded "data" extra under dataPush, as an implicit broadcast without a
     * package.
     */
    private fun sendBroadcastPaymentOnlinne(context: Context, dataPush: String?) {
        val intentAux = Intent("PAYMENT_ONLINNE")
        intentAux.putExtra("dataPush", dataPush)
        context.sendBroadcast(intentAux)
    }

    /**
     * Same as the success broadcast, plus the push body under data1.
     */
    private fun sendBroadcastHideSpinner(context: Context, dataPush: String?, data1: String?) {
        val intentAux = Intent("PAYMENT_ONLINNE_HIDE")
        intentAux.putExtra("dataPush", dataPush)
        intentAux.putExtra("data1", data1)
        context.sendBroadcast(intentAux)
    }


    /**
     * Returns the background colour first and the text colour second. Types not listed fall to the
     * default pair, which equals the pair for 505.
     */
    private fun getColorSnackBar(type: Int): Pair<String, String> {
        val background: String
        val txtColor: String
        when (type) {
            49, 50 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            504 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            505 -> {
                background = "#329EBC"
                txtColor = "#ffffff"
            }

            506 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            507 -> {
                background = "#d25f05"
                txtColor = "#ffffff"
            }

            508 -> {
                background = "#9dce5b"
                txtColor = "#000000"
            }

            else -> {
                background = "#329EBC"
                txtColor = "#ffffff"
            }
        }
        return Pair(background, txtColor)
    }

    /**
     * Example: period "30" preselects this instant plus one day in UTC, and allows days within the
     * next 30. A period that is not numeric throws NumberFormatException when the validators are
     * built.
     */
    private fun showMaterialDatePicker(
        activity: AppCompatActivity,
        period: String,
        requestCode: String = ""
    ) {

        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        // Selectable range: from today up to `period` days ahead
        val constraintsBuilder =
            CalendarConstraints.Builder().run {
                val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                setStart(today.timeInMillis)

                val validators = getListValidator(period.toInt())
                setValidator(CompositeDateValidator.allOf(validators))
            }.build()



        // Crear un DatePickerDialog con las restricciones
        val datePickerBuilder =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(
                    R.style.ThemeOverlay_App_DatePicker,
                )
                .setPositiveButtonText(activity.getString(R.string.txt_label_accept_picker))
                .setNegativeButtonText(activity.getString(R.string.txt_label_cancel_picker))
                .setCalendarConstraints(
                    constraintsBuilder,
                ).setSelection(tomorrow.timeInMillis)
        val datePicker = datePickerBuilder.build()


        datePicker.apply {
            addOnPositiveButtonClickListener { selection ->
                selection?.let {
                    // The picked day is moved forward one day by getNextDay, formatted with
                    // dateFormat and sent back under the given request id.
                    val selectedDate = dateFormat.format(getNextDay(selection))

                    sendDataSelectedDay(activity, selectedDate, requestCode)
                }
            }
        }.show(activity.supportFragmentManager, TAG)

    }

    /**
     * Example output: {"selectedDate":"…","requestId":"r1","data":"data"}, sent as a local
     * broadcast. The request id also goes in its own extra.
     */
    private fun sendDataSelectedDay(activity: AppCompatActivity, daySelected: String, requestCode: String) {

        val result = mapOf(
            "selectedDate" to daySelected,
            "requestId" to requestCode,
            "data" to "data"
        )

        val gson = Gson()
        val jsonString = gson.toJson(result)

        val localBroadcastManager = LocalBroadcastManager.getInstance(activity.applicationContext)



        val intent = Intent("SEND_NATIVE_RESPONSE_ACTION")
        intent.putExtra("EXTRA_REQUEST_ID", requestCode)
        intent.putExtra("EXTRA_RESPONSE_DATA", jsonString)

        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * allOf requires a day to pass both checks: not before the current UTC instant, and before the
     * instant period days from now. Adding zero days leaves the forward point at the current
     * instant.
     */
    private fun getListValidator(period: Int): ArrayList<CalendarConstraints.DateValidator> {
        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val todayFuture = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        tomorrow.add(Calendar.DAY_OF_MONTH, 0)
        todayFuture.add(Calendar.DAY_OF_MONTH, period)

        val listValidator = ArrayList<CalendarConstraints.DateValidator>()
        tomorrow.add(Calendar.DAY_OF_MONTH, 0)
        listValidator.add(
            DateValidatorPointForward.from(tomorrow.timeInMillis),
        )
        listValidator.add(
            DateValidatorPointBackward.before(
                todayFuture.timeInMillis,
            ),
        )
        return listValidator
    }

    /**
     * Adds one calendar day in the default time zone, rolling over months and years: the last day
     * of a month gives the first of the next. Across a daylight-saving change this can be 23 or 25
     * hours.
     */
    fun getNextDay(currentDayLong: Long): Long {
        // Obtener la fecha en milisegundos
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = currentDayLong

        // Obtener el día siguiente
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)

        val year = calendar.get(Calendar.YEAR)
        val month =
            calendar.get(Calendar.MONTH) // Los meses en Calendar van de 0 a 11.
        val day_ = calendar.get(Calendar.DAY_OF_MONTH)

        return calendar.timeInMillis
    }
}
