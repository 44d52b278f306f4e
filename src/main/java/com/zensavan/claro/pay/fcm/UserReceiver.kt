package com.zensavan.claro.pay.fcm

import android.app.Activity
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

@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class UserReceiver : Hilt_UserReceiver(), MessageDialogFragment.OnMessageDialogResult {

    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if read before Hilt
     * has injected it.
     */
    @Inject
    lateinit var setTncUseCase: SetTncUseCase

    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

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

    @Inject
    lateinit var getSystemDateUseCase: GetSystemDateUseCase

    @Inject
    lateinit var saveUserInfoUseCase: SaveUserInfoUseCase

    @Inject
    lateinit var claroIdRepository: ClaroIdRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var notificationPartnerHelper: NotificationPartnerHelper

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig


    companion object {
        //MESSAGE PUSH
        const val BROADCAST_TNC_EVENT = "com.zensavan.claro.pay.TNC_EVENT"
        const val PAY_SUCCESS_STEP = "Pago exitoso"
        /**
         * Notification type codes are compared as strings, so "23" must match the incoming value
         * exactly, with no numeric parsing.
         */
        const val NOTIFICATION_REMINDER_PAY_TYPE = "23"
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
        /**
         * MESSAGE_ID_KEY and ID_MESSAGE_KEY both hold "id_message", so either one writes to the
         * same bundle entry and the later put overwrites the earlier.
         */
        const val MESSAGE_ID_KEY = "id_message"
        const val CONFIRM_ID_KEY = "confirmation_id"
        const val ID_MESSAGE_KEY = "id_message"
        const val ALERT_ID_KEY = "alert"
        const val MSISDN_KEY = "msisdn"
        const val CLARO_ID_KEY = "claroID"
        /**
         * CLARO_ID_KEY ("claroID") and CLARO_ID_N2_KEY ("claro_id") are different keys; only
         * CLARO_ID_N2_KEY and CLARO_ID_PARAM_KEY share a value.
         */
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
         * This flag lives on the companion object, so it is shared by every instance and keeps its
         * value for as long as the process lives.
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
        /**
         * Request code used to tell the edit result apart from other activity results; it must
         * stay unique among the codes the activity uses.
         */
        private const val REQUEST_CODE_EDIT_MICROAPP = 1040
    }

    val serviceHomePayTelcel = "serviciopagotelcel"
    val rechargeBalanceTelcel = "rechargeBalanceTelcel"
    private var prefs: SharedPreferences? = null
    var mAnalytics: AnalyticsDelegate? = null
    /**
     * The pattern is fixed but the locale is the device default, so "05/03/2024" reads as day 5,
     * month 3. SimpleDateFormat is not thread-safe, so this instance should stay on one thread.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private var amountMain: String? = null
    private var dateMain: String? = null
    var currentNavScreenParner: String? = null

    /**
     * The activity is looked up once on first access and cached; later changes to the current
     * activity are not seen, and the value may be null.
     */
    private val currentActivity: Activity? by lazy {
        LocalDataRepository.getInstance().getCurrentActivity()
    }

}
