/*
 * Shows a full-screen payment receipt dialog built from a list of DataPush entries, each routed by
 * its indexField to one row of either the standard or the partner binding. The companion's show
 * and safeShow methods pack the entries, an action string and a request code into the fragment
 * arguments, and onActivityCreated fills the views, sends analytics broadcasts and wires the
 * buttons. Every closing path ends in validateSendAntion, which sends a promo, reminder or plain
 * action broadcast carrying the arguments as extras and then dismisses. Companion fields such as
 * servicetg are filled from the entries and shared by all instances, and three broadcast receivers
 * are only registered between onResume and onPause.
 */
package com.obderia.sdk.utils.ui

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.squareup.picasso.Picasso
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.EventLogRequest
import com.obderia.sdk.utils.PromoFromType
import com.obderia.sdk.utils.PromoMbManager
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.ReminderServicesManager
import com.obderia.sdk.utils.XPreferences
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.databinding.DialogPushServicesBinding
import com.obderia.sdk.utils.databinding.DialogPushServicesCsBinding
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.domain.MicroAppsConfig
import com.obderia.sdk.utils.domain.promo.PromoMb
import com.obderia.sdk.utils.ui.alerts.ClaroAlert
import com.obderia.sdk.utils.decimals
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.formattedText
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.loadImageWithUrlSdk
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery

/**
 * Implements OnGoToGallery so the snapshot-saved dialog can call back into this fragment, which
 * forwards the request to openGallery.
 */
class PushServicesDialog: DialogFragment(), SnapshotSavedDialogFragment.OnGoToGallery {

    /**
     * The three receivers are built once per instance with a reference to this dialog. onResume
     * registers them and onPause unregisters them, so they receive only while the dialog is
     * resumed; the two methods must stay paired, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private val saveFavorite = SaveFavoriteReceiver(this)
    private val updateAlertStatus = AlertStatusReceiver(this)
    private val snackBroad = SnackBroadReceiver(this)

    private var dialogMessage: String? = null
    /**
     * Parsed from the index-7 title. It stays null when that title is empty or absent, and a null
     * amount makes validateSendAntion skip the promo and reminder checks and go straight to the
     * plain action.
     */
    private var amount: Float?= null
    /**
     * Set only at index 7 and only when isTelmex is already true, with an empty description giving
     * 0.0f. It is sent as the commission parameter of the isTelmex analytics events.
     */
    private var commission: Float?= null
    /**
     * Holds either a DialogPushServicesBinding or a DialogPushServicesCsBinding, chosen in
     * onCreateView. Each view access below branches on the concrete type, and some views (the
     * secondary and tertiary rows and the advancement list) are only touched for the standard
     * binding.
     */
    var bind: ViewBinding? = null
    /**
     * Filled only by index 9 when its description is present. The isTelmex analytics events send
     * it as the concept, using "" while it is still null.
     */
    private var referenceString: String?= null
    private var onMessageDialogResult: MessageDialogFragment.OnMessageDialogResult? = null
    /**
     * Decided by index 6 and read by index 7 and by every analytics branch, so index 6 must come
     * before index 7 in the entry list for the commission to be captured.
     */
    private var isTelmex = false
    var mAction: String? = null
    /**
     * onDismiss reports a cancelled result to the caller while this is false.
     */
    private var resultOk = false
    var notificationManager: ErrorNotificationManager? = null
    /**
     * The index-14 entry. The continue button reads its domiciliation flags and targetAppId; while
     * it is null, the safe-call comparisons are false and the favorite invitation path is taken.
     */
    private var mDatapush: DataPush? = null
    /**
     * Set to the first entry of the list each time alertInvitationSaveFavorite runs, and checked
     * for isShowFavorite there.
     */
    var dataPushM: DataPush? = null

    /**
     * Index-6 subtitle. It is compared with MINI_PAYMENT_SEVICE_ID to choose the amount format and
     * with TELCEL to allow the promo broadcast, and it is sent as the reminder service id.
     */
    private var serviceName: String? = null
    private var serviceNameString: String? = null
    /**
     * Index-7 subtitle. When isTelmex is true, a value equal to "Home" suppresses every isTelmex
     * analytics event; a null value does not, because null != "Home".
     */
    private var telmexOrigin: String? = null


    /**
     * Undoes the three registrations made in onResume, in the same lifecycle pair, so no receiver
     * outlives the resumed state.
     */
    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(saveFavorite)
        requireContext().unregisterReceiver(updateAlertStatus)
        requireContext().unregisterReceiver(snackBroad)
    }

    companion object {

        const val MINI_PAYMENT_SEVICE_ID = "247"
        /**
         * Static, so it is shared across dialog instances. Only the overloads that take a logger
         * assign it, and the other overloads leave it unchanged, so a logger from an earlier show
         * stays in use for later dialogs.
         */
        internal var interfaceLogEvent: InterfaceLogEvent? = null
        private const val REQUEST_CODE = "REQUEST_CODE"
        const val DATA_PUSH = "DATA_PUSH"
        private const val ACTION = "ACTION"
        /**
         * NAME_VIEW_EVENT and TELMEX_VIEW_NAME_EVENT hold the same event name string. The two
         * kinds of event differ only in the parameter keys and values sent with them.
         */
        private const val NAME_VIEW_EVENT = "pay_service_or_tae"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val TRANSACTION_ID_PARAMETER_EVENT = "transaction_id"
        private const val PAYMENT_METHOD_PARAMETER_EVENT = "payment_method"
        private const val PACKAGE_PARAMETER_EVENT = "package"
        private const val SERVICE_REFENCE_PARAMETER_EVENT = "service_reference"
        private const val SERVICE_PARAMETER_EVENT = "service"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val STEP_VIEW_EVENT = "Pago exitoso"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val ACTION_OK_EVENT = "Click Cerrar"
        private const val ACTION_CLOSE_EVENT = "Click Salir"
        private const val ACTION_SHARE_EVENT = "Click Compartir"
        private const val ACTION_DOWNLOAD_EVENT = "Click Descargar"
        private const val TELMEX_VIEW_NAME_EVENT = "pay_service_or_tae"

        /**
         * These companion fields are static and outlive the dialog. Index 1 sets servicetg,
         * serviceReferencetg and paymentMethodtg, index 2 sets amountService, and index 11 sets
         * packagetg and transactionIdtg only when its title is non-empty. Otherwise they keep
         * whatever a previous dialog left in them.
         */
        var servicetg: String = ""
        var serviceReferencetg: String = ""
        var paymentMethodtg: String = ""
        var packagetg: String = ""
        var transactionIdtg: String = ""
        var amountService: String = ""

        const val CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT = "origin"
        const val CONFIRM_VIEW_SERVICE_PARAMETER_EVENT = "service"
        const val CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT = "service_reference"
        const val CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT = "concept"
        const val CONFIRM_COMISSION_PARAMETER_EVENT = "comission"
        const val CONFIRM_AMOUNT_PARAMETER_EVENT = "amount"
        const val CONFIRM_VIEW_STEP_PARAMETER_EVENT = "step"
        private const val CONFIRM_VIEW_ACTION_CLICK_EVENT = "View"
        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult to
         * recognise the storage permission answer.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 600

        /**
         * validateSendAntion writes these keys into the fragment arguments just before
         * performAction. Because performAction attaches the arguments as extras, the receiver of
         * the promo broadcast reads them from the intent.
         */
        const val PROMO_TYPE_KEY = "PROMO_TYPE_KEY"
        const val PROMO_AMOUNT_KEY = "PROMO_AMOUNT_KEY"
        const val PROMO_SERVICE_NAME_KEY = "PROMO_SERVICE_NAME_KEY"

        /**
         * These keys are written into the arguments the same way, before the reminder broadcast,
         * and carry the user ids together with the service name, id, tag and account.
         */
        const val REMINDER_CLARO_ID_KEY = "REMINDER_CLARO_ID_KEY"
        const val REMINDER_MSISDN_KEY = "REMINDER_MSISDN_KEY"
        const val REMINDER_SERVICE_NAME_KEY = "REMINDER_SERVICE_NAME_KEY"
        const val REMINDER_SERVICE_ID_KEY = "REMINDER_SERVICE_ID_KEY"
        const val REMINDER_SERVICE_TAG_KEY = "REMINDER_SERVICE_TAG_KEY"
        const val REMINDER_SERVICE_ACCOUNT_KEY = "REMINDER_SERVICE_ACCOUNT_KEY"

        const val FAVORITE_SERVICES_CLAROID_EVENT = "claro_id"
        const val FAVORITE_SERVICES_MSISDN_EVENT = "msisdn"
        const val FAVORITE_SERVICES_IDMESSAGE_EVENT = "id_message"
        const val FAVORITE_SERVICES_NAME_EVENT = "pay_service_or_tae"
        const val FAVORITE_SERVICES_ACTION_EVENT = "action"
        const val FAVORITE_SERVICES_STEP_EVENT = "step"
        const val FAVORITE_SERVICES_SERVICE_EVENT = "service"

        const val FAVORITE_SERVICES_STEP_VALUE = "Pago exitoso"
        const val FAVORITE_SERVICES_ACTION_VALUE = "View message"
        const val FAVORITE_SERVICES_IDMESSAGE_VALUE = "Invitación a guardar servicio"
        const val FAVORITE_SERVICES_ACTION_YES_VALUE = "Click message Si"
        const val FAVORITE_SERVICES_ACTION_NO_VALUE = "Click message No"
        const val FAVORITE_SERVICES_ACTION_NOTSHOWAGAIN_VALUE = "Click message No volver a sugerir"
        const val FAVORITE_SERVICES_STEP_INPUT_VALUE = "Formulario de referencia"
        const val FAVORITE_SERVICES_ACTION_INPUT_VALUE = "View"
        const val FAVORITE_SERVICES_ACTION_INPUT_TAP_VALUE = "Click Guardar"

        private const val FAVORITE_SERVICES_CONFIRMATION_NAME = "confirmation_id"
        private const val FAVORITE_SERVICES_CONFIRMATION_VALUE = "Servicio guardado"
        private const val FAVORITE_SERVICES_STEP_SAVE_VALUE = "Pago exitoso"
        private const val FAVORITE_SERVICES_ACTION_SAVE_VALUE = "View confirmation"
        private const val FAVORITE_SERVICES_ACTION_SAVE_TAP_VALUE = "Click confirmation Entendido"

        const val CONFIRM_DOMICILIATION_CLAROID_EVENT = "claro_id"
        const val CONFIRM_DOMICILIATION_NAME_EVENT = "pay_service_or_tae"
        const val CONFIRM_DOMICILIATION_MSISDN_EVENT = "msisdn"
        const val CONFIRM_DOMICILIATION_STEP_EVENT = "step"
        const val CONFIRM_DOMICILIATION_ACTION_TAP_EVENT = "action"
        const val CONFIRM_DOMICILIATION_ACTION_EVENT = "action"
        const val CONFIRM_DOMICILIATION_MESSAGEID_EVENT = "id_message"
        const val CONFIRM_DOMICILIATION_SERVICE_EVENT = "service"

        const val CONFIRM_DOMICILIATION_STEP_VALUE = "Pago exitoso"
        const val CONFIRM_DOMICILIATION_MESSAGEID_VALUE = "Invitación a domiciliar"
        const val CONFIRM_DOMICILIATION_ACTION_VALUE = "View message"
        const val CONFIRM_DOMICILIATION_ACTION_TAP_YES = "Click message Si"
        const val CONFIRM_DOMICILIATION_ACTION_TAP_NO = "Click message No"
        const val CONFIRM_DOMICILIATION_ACTION_TAP_NOT_AGAIN = "Click message No volver a sugerir"

        const val TELCEL = "143"

        /**
         * Broadcast action names. onResume registers against broadcatsActionFavorite and
         * broadcastUpdateAlertStatus; the others are declared here for use with the same intents.
         */
        const val broadcatsSaveFavorite = "saveFavorite"
        const val broadcatsErrorSaveFavorite = "errorFavorite"
        const val broadcatsActionFavorite = "actionFavorite"
        const val broadcastUpdateAlert = "updateAlertDomiciliation"
        const val broadcastUpdateAlertStatus = "updateAlertStatus"

        const val aliasFavoriteExtra = "aliasFavorite"
        /**
         * sucessSaveFavorite and successUpdateAlert share the same string, so a single boolean
         * extra name serves both the favorite and the alert broadcasts.
         */
        const val sucessSaveFavorite = "isSuccess"
        const val successUpdateAlert = "isSuccess"
        const val errorAccount = "errorAccount"
        const val errorAlias = "errorAlias"
        val TAG: String = PushServicesDialog::class.java.name


        /**
         * Stores the logger in the companion and then delegates to the plain show, which adds the
         * dialog with commitAllowingStateLoss.
         */
        fun show(fragmentManager: FragmentManager,
                 requestCode: Int,
                 bundle: Bundle,
                 action: String = "",
                 interfaceLogEvent: InterfaceLogEvent) {

            this.interfaceLogEvent = interfaceLogEvent
            show(fragmentManager,requestCode,bundle,action)
        }

        /**
         * Stores the logger and then delegates to show, not to safeShow. This overload therefore
         * commits asynchronously and tolerates state loss, like show.
         */
        fun safeShow(fragmentManager: FragmentManager,
                     requestCode: Int,
                     bundle: Bundle,
                     action: String = "",
                     interfaceLogEvent: InterfaceLogEvent) {

            this.interfaceLogEvent = interfaceLogEvent
            show(fragmentManager,requestCode,bundle,action)
        }

        /**
         * Copies only the DATA_PUSH value from the caller's bundle; every other key in it is
         * dropped. The action defaults to "", and goToPerformAction sends nothing for an empty
         * action.
         */
        fun show(fragmentManager: FragmentManager,
                 requestCode: Int,
                 bundle: Bundle,
                 action: String = "") {

            val dialog = PushServicesDialog().apply {
                arguments = bundleOf(
                    DATA_PUSH to bundle.get(DATA_PUSH),
                    ACTION to action,
                    REQUEST_CODE to requestCode)
            }

            dialog.show(fragmentManager, TAG)
        }

        /**
         * Builds the same arguments as show but adds the dialog with commitNow, so it is attached
         * before this call returns. Like any commitNow, it throws IllegalStateException once the
         * manager's state has been saved.
         */
        fun safeShow(fragmentManager: FragmentManager,
                 requestCode: Int,
                 bundle: Bundle,
                 action: String = "") {

            val dialog = PushServicesDialog().apply {
                arguments = bundleOf(
                    DATA_PUSH to bundle.get(DATA_PUSH),
                    ACTION to action,
                    REQUEST_CODE to requestCode)
            }

            fragmentManager.beginTransaction().add(dialog, TAG).commitNow()
        }



        /**
         * Same arguments as the other overloads, shown through the activity's
         * supportFragmentManager via the overridden show.
         */
        fun show(activity: AppCompatActivity,
                 requestCode: Int,
                 bundle: Bundle,
                 action: String = "") {

            val dialog = PushServicesDialog().apply {
                arguments = bundleOf(
                    DATA_PUSH to bundle.get(DATA_PUSH),
                    ACTION to action,
                    REQUEST_CODE to requestCode)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }

    /**
     * Resolved lazily by PreferencesProvider on first access. The first reads happen in
     * onActivityCreated, after the fragment is attached.
     */
    val preferences: AppPreferenceRepository by lazy(PreferencesProvider(this))

    /**
     * Maps a numeric type to a pair of hex color strings. For example, 504, 506 and 508 all return
     * the green/black pair, 507 returns the orange/white pair, and 505 or any other value returns
     * the blue/white pair.
     */
    internal fun getColorSnackBar(type: Int): Pair<String, String> {
        return when (type) {
            504 -> Pair("#9dce5b", "#000000")
            505 -> Pair("#329EBC", "#ffffff")
            506 -> Pair("#9dce5b", "#000000")
            507 -> Pair("#d25f05", "#ffffff")
            508 -> Pair("#9dce5b", "#000000")
            else -> Pair("#329EBC", "#ffffff")
        }
    }

    override fun onGoToGallery() {
        this.openGallery()
    }

    /**
     * setStyle has to run in onCreate, before the dialog is created, for the full-screen theme to
     * apply to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * Picks the layout by comparing the host activity's class name with one fixed partner activity
     * class. The partner activity gets the cs layout, and any other host, including a null
     * activity, gets the standard one. The binding's root is the view that is returned, so bind
     * and the fragment view stay in sync.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null

        if(activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
            view = inflater.inflate(R.layout.dialog_push_services_cs, container, false)
            bind = DataBindingUtil.inflate<DialogPushServicesCsBinding>(inflater, R.layout.dialog_push_services_cs, container, false)
            view = bind?.root
        }else{
            view = inflater.inflate(R.layout.dialog_push_services, container, false)
            bind = DataBindingUtil.inflate<DialogPushServicesBinding>(inflater, R.layout.dialog_push_services, container, false)
            view = bind?.root
        }

        return view;
    }

    /**
     * Registers with RECEIVER_NOT_EXPORTED, so only broadcasts from inside this app reach the
     * receivers. This matches performAction and sendAnalitycsEvent, which restrict their own
     * intents to this package.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(requireContext(), updateAlertStatus, IntentFilter(broadcastUpdateAlertStatus), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), saveFavorite, IntentFilter(broadcatsActionFavorite), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireContext(), snackBroad, IntentFilter("SNACKBAR_ADVANCEMENT"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Sent right after the domiciliation alert is shown. The msisdn passes through transferEncrypt
     * before it goes into the bundle, and the service is whatever servicetg holds at that moment.
     */
    private fun showConfirmationDomiciliation(){
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            CONFIRM_DOMICILIATION_CLAROID_EVENT to preferences.claroID,
            CONFIRM_DOMICILIATION_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            CONFIRM_DOMICILIATION_STEP_EVENT to CONFIRM_DOMICILIATION_STEP_VALUE,
            CONFIRM_DOMICILIATION_ACTION_EVENT to CONFIRM_DOMICILIATION_ACTION_VALUE,
            CONFIRM_DOMICILIATION_MESSAGEID_EVENT to CONFIRM_DOMICILIATION_MESSAGEID_VALUE,
            CONFIRM_DOMICILIATION_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Same parameters as showConfirmationDomiciliation, except that the action value comes from
     * the caller, so each alert button can record its own tap.
     */
    internal fun confirmationDomiciliationTap(tap: String){
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            CONFIRM_DOMICILIATION_CLAROID_EVENT to preferences.claroID,
            CONFIRM_DOMICILIATION_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            CONFIRM_DOMICILIATION_STEP_EVENT to CONFIRM_DOMICILIATION_STEP_VALUE,
            CONFIRM_DOMICILIATION_ACTION_EVENT to tap,
            CONFIRM_DOMICILIATION_MESSAGEID_EVENT to CONFIRM_DOMICILIATION_MESSAGEID_VALUE,
            CONFIRM_DOMICILIATION_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Records that the save-favorite invitation was shown. alertInvitationSaveFavorite calls it
     * only after showCustomAlert has displayed the alert.
     */
    private fun showAlertFavoriteMetric(){
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            FAVORITE_SERVICES_CLAROID_EVENT to preferences.claroID,
            FAVORITE_SERVICES_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            FAVORITE_SERVICES_STEP_EVENT to FAVORITE_SERVICES_STEP_VALUE,
            FAVORITE_SERVICES_ACTION_EVENT to FAVORITE_SERVICES_ACTION_VALUE,
            FAVORITE_SERVICES_IDMESSAGE_EVENT to FAVORITE_SERVICES_IDMESSAGE_VALUE,
            FAVORITE_SERVICES_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Same fields as showAlertFavoriteMetric, except that the action is the tap value supplied by
     * the caller.
     */
    internal fun alertFavoriteTapMetric(actionTap: String) {
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            FAVORITE_SERVICES_CLAROID_EVENT to preferences.claroID,
            FAVORITE_SERVICES_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            FAVORITE_SERVICES_STEP_EVENT to FAVORITE_SERVICES_STEP_VALUE,
            FAVORITE_SERVICES_ACTION_EVENT to actionTap,
            FAVORITE_SERVICES_IDMESSAGE_EVENT to FAVORITE_SERVICES_IDMESSAGE_VALUE,
            FAVORITE_SERVICES_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Records the reference-form step. Unlike the invitation metrics, it sends no id_message
     * parameter.
     */
    internal fun showAlertInputFavoriteMetric() {
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            FAVORITE_SERVICES_CLAROID_EVENT to preferences.claroID,
            FAVORITE_SERVICES_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            FAVORITE_SERVICES_STEP_EVENT to FAVORITE_SERVICES_STEP_INPUT_VALUE,
            FAVORITE_SERVICES_ACTION_EVENT to FAVORITE_SERVICES_ACTION_INPUT_VALUE,
            FAVORITE_SERVICES_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Records the saved-confirmation view, using confirmation_id in place of id_message.
     */
    internal fun alertFavoriteSaveMetric() {
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            FAVORITE_SERVICES_CLAROID_EVENT to preferences.claroID,
            FAVORITE_SERVICES_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            FAVORITE_SERVICES_STEP_EVENT to FAVORITE_SERVICES_STEP_SAVE_VALUE,
            FAVORITE_SERVICES_ACTION_EVENT to FAVORITE_SERVICES_ACTION_SAVE_VALUE,
            FAVORITE_SERVICES_CONFIRMATION_NAME to FAVORITE_SERVICES_CONFIRMATION_VALUE,
            FAVORITE_SERVICES_SERVICE_EVENT to servicetg
        ))
    }

    /**
     * Identical to alertFavoriteSaveMetric except for the tap action value.
     */
    internal fun alertFavoriteSaveTapMetric() {
        sendAnalitycsEvent(FAVORITE_SERVICES_NAME_EVENT, bundleOf(
            FAVORITE_SERVICES_CLAROID_EVENT to preferences.claroID,
            FAVORITE_SERVICES_MSISDN_EVENT to transferEncrypt(preferences.mdn),
            FAVORITE_SERVICES_STEP_EVENT to FAVORITE_SERVICES_STEP_SAVE_VALUE,
            FAVORITE_SERVICES_ACTION_EVENT to FAVORITE_SERVICES_ACTION_SAVE_TAP_VALUE,
            FAVORITE_SERVICES_CONFIRMATION_NAME to FAVORITE_SERVICES_CONFIRMATION_VALUE,
            FAVORITE_SERVICES_SERVICE_EVENT to servicetg
        ))
    }


    /**
     * Runs once the view exists. It fills the receipt from the arguments, sends the view
     * analytics, and then attaches the listeners for the continue, close, back, favorite, share
     * and download controls. notificationManager is created first because the continue and
     * favorite flows look up alert texts through it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        notificationManager = ErrorNotificationManager(requireContext())

        // With no binding, the method returns before any listener is set, so the dialog shows its
        // layout with no working buttons.
        val binding = bind ?: return
        setClaroPartner()

        // The arguments must hold a serializable List<DataPush> under DATA_PUSH, as the show
        // overloads place it.
        val list = arguments?.getSerializable(DATA_PUSH) as List<DataPush>
        val action = arguments?.getString(ACTION) ?: ""
        // Entries are handled in list order, and later entries read state that earlier ones set.
        // For example, index 7 uses serviceName and isTelmex from index 6, so index 6 has to come
        // first. An entry with the same index as an earlier one overwrites that row.
        for (push in list) {
            // Index 0 sets the title. Indices 1 to 14 each fill one section, and any other index
            // is ignored.
            when (push.indexField) {
                /// TITLE
                0 -> when(binding){
                    is DialogPushServicesBinding -> binding.tvTitlePushService.text = push.title
                    is DialogPushServicesCsBinding -> binding.tvTitlePushService.text = push.title
                }
                /// FIRST DESC
                1 -> {
                    // Besides the first row, index 1 supplies the analytics fields:
                    // secondaryDescription becomes servicetg, tertiaryDescription becomes
                    // serviceReferencetg and subtitle becomes paymentMethodtg, each stored as ""
                    // when null.
                    when(binding){
                        is DialogPushServicesBinding -> {
                            binding.lblData1Service.text = push.title
                            binding.tvData1Service.text = push.description
                        }
                        is DialogPushServicesCsBinding -> {
                            binding.lblData1Service.text = push.title
                            binding.tvData1Service.text = push.description
                        }
                    }

                    servicetg = push.secondaryDescription ?: ""
                    serviceReferencetg = push.tertiaryDescription ?: ""
                    paymentMethodtg = push.subtitle ?: ""
                }
                /// SECOND DESC
                2 -> {
                    // The second row is only made visible when a title is present. Its description
                    // must parse as a float, because toFloat throws NumberFormatException on text
                    // such as "12,50"; for example, "12.5" is parsed to 12.5f and then formatted
                    // with formattedText.
                    push.title?.also {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblData2Service.visibility = View.VISIBLE
                                binding.tvData2Service.visibility = View.VISIBLE
                                binding.tvData2ServiceSubtitle.visibility = View.VISIBLE
                                binding.secondDivider.visibility = View.VISIBLE
                                binding.lblData2Service.text = push.title
                                binding.tvData2Service.text = push.description?.toFloat()?.formattedText()
                                binding.tvData2ServiceSubtitle.text = push.subtitle
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblData2Service.visibility = View.VISIBLE
                                binding.tvData2Service.visibility = View.VISIBLE
                                binding.tvData2ServiceSubtitle.visibility = View.VISIBLE
                                binding.secondDivider.visibility = View.VISIBLE
                                binding.lblData2Service.text = push.title
                                binding.tvData2Service.text = push.description?.toFloat()?.formattedText()
                                binding.tvData2ServiceSubtitle.text = push.subtitle
                            }
                        }

                    }
                    // The secondary and tertiary containers exist only in the standard layout and
                    // are hidden when their text is null or empty. The cs layout shows neither.
                    when(binding){
                        is DialogPushServicesBinding -> {
                            binding.tvData2SecondaryContainer.visibility = if (!push.secondaryDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvData2Secondary.text = push.secondaryDescription
                        }
                    }
                    when(binding){
                        is DialogPushServicesBinding -> {
                            binding.tvData2TertiaryContainer.visibility = if (!push.tertiaryDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.tvData2Tertiary.text = push.tertiaryDescription
                        }

                    }
                    // Keeps the raw description text, without the float parsing used for the
                    // displayed value.
                    amountService = push.description ?: ""

                }
                /// THIRD DESC
                3 -> {
                    // Index 3 controls the advancement list and the claroPayment image. The image
                    // is shown when the description is empty or when showAdvancement is set, and
                    // hidden only when there is a description and no advancement.
                    when(binding){
                        is DialogPushServicesBinding -> binding.lblData3Service.text = push.title
                        is DialogPushServicesCsBinding -> binding.lblData3Service.text = push.title
                    }
                    if (push.showAdvancement) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.containerTotalPay.visibility = View.VISIBLE
                            is DialogPushServicesCsBinding -> binding.metodoCard.visibility = View.VISIBLE
                        }


                        // Both fields arrive as list-like text. For example, "[Cash, Card]" loses
                        // its brackets and splits on ", " into ["Cash", "Card"]; a null field
                        // gives an empty list. Text without the brackets is split unchanged.
                        val listSource: List<String> = push.subtitle?.removeSurrounding("[", "]")?.split(", ") ?: listOf()
                        val listTavle: List<String> = push.description?.removeSurrounding("[", "]")?.split(", ") ?: listOf()
                        setAdvancementDescription(listSource, listTavle)
                    }
                    if(push.description.isNullOrEmpty()) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.claroPayment.visibility = View.VISIBLE
                            is DialogPushServicesCsBinding -> binding.claroPayment.visibility = View.VISIBLE
                        }
                        // With advancement, the image is iconAdvancement or the default ticket
                        // drawable when that is null, and elevenDivider is hidden. Index 11 may
                        // make that divider visible again if it comes later in the list.
                        if (push.showAdvancement){
                            when(binding){
                                is DialogPushServicesBinding -> {
                                    binding.claroPayment
                                        .setImageResource(push.iconAdvancement ?: R.drawable.ic_logo_claro_pay_ticket)

                                    binding.elevenDivider.visibility = View.GONE
                                }
                                is DialogPushServicesCsBinding -> {
                                    binding.claroPayment
                                        .setImageResource(push.iconAdvancement ?: R.drawable.ic_logo_claro_pay_ticket)

                                    binding.elevenDivider.visibility = View.GONE
                                }
                            }

                        }  else{
                            // With no advancement, calriFenLogoURL chooses between the default
                            // ticket drawable (empty URL) and a remote load through
                            // loadImageWithUrlSdk.
                            when(binding){
                                is DialogPushServicesBinding ->
                                    if(push.calriFenLogoURL.isEmpty())
                                        binding.claroPayment.setImageResource(R.drawable.ic_logo_claro_pay_ticket)
                                    else
                                        binding.claroPayment.loadImageWithUrlSdk(push.calriFenLogoURL)

                                is DialogPushServicesCsBinding ->
                                    if(push.calriFenLogoURL.isEmpty())
                                        binding.claroPayment.setImageResource(R.drawable.ic_logo_claro_pay_ticket)
                                    else
                                        binding.claroPayment.loadImageWithUrlSdk(push.calriFenLogoURL)
                            }

                        }
                    } else {
                        if(push.showAdvancement) {
                            when(binding){
                                is DialogPushServicesBinding -> {
                                    binding.elevenDivider.visibility = View.GONE
                                    binding.claroPayment.visibility = View.VISIBLE
                                    binding.claroPayment
                                        .setImageResource(push.iconAdvancement ?: R.drawable.ic_logo_claro_pay_ticket)
                                }
                                is DialogPushServicesCsBinding -> {
                                    binding.elevenDivider.visibility = View.GONE
                                    binding.claroPayment.visibility = View.VISIBLE
                                    binding.claroPayment
                                        .setImageResource(push.iconAdvancement ?: R.drawable.ic_logo_claro_pay_ticket)
                                }
                            }

                        } else {
                            when(binding){
                                is DialogPushServicesBinding -> {
                                    binding.claroPayment.visibility = View.GONE
                                }
                                is DialogPushServicesCsBinding -> {
                                    binding.claroPayment.visibility = View.GONE
                                }
                            }

                        }
                    }
                }
                /// FOURTH DESC
                4 -> {

                    // The literal text "null" counts as missing, like null or "". The fourth
                    // divider then stays visible only when showAdvancement is false.
                    if (push.description.isNullOrEmpty() || push.description == "null") {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblData4Service.visibility = View.GONE
                                binding.tvData4Service.visibility = View.GONE

                                if(push.showAdvancement){
                                    binding.fourthDivider.visibility = View.GONE
                                }else{
                                    binding.fourthDivider.visibility = View.VISIBLE
                                }
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblData4Service.visibility = View.GONE
                                binding.tvData4Service.visibility = View.GONE

                                if(push.showAdvancement){
                                    binding.fourthDivider.visibility = View.GONE
                                }else{
                                    binding.fourthDivider.visibility = View.VISIBLE
                                }
                            }
                        }

                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblData4Service.text = push.title
                                binding.tvData4Service.text = push.description
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblData4Service.text = push.title
                                binding.tvData4Service.text = push.description
                            }
                        }

                    }

                }
                /// FIFTH DESC
                5 -> {
                    when(binding){
                        is DialogPushServicesBinding -> {
                            binding.lblData5Service.text = push.title
                            binding.tvData5Service.text = push.description
                        }
                        is DialogPushServicesCsBinding -> {
                            binding.lblData5Service.text = push.title
                            binding.tvData5Service.text = push.description
                        }
                    }

                }
                /// SEVENTH BRAND
                6 -> {
                    // A title matching the fixed brand name, ignoring case, is shown with a fixed
                    // replacement label; any other title is shown as is.
                    if (push.title.equals("Iusacell", true)) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.labelBrandService.text = "AT&T"
                            is DialogPushServicesCsBinding -> binding.labelBrandService.text = "AT&T"
                        }
                    }else{
                        when(binding){
                            is DialogPushServicesBinding -> binding.labelBrandService.text = push.title
                            is DialogPushServicesCsBinding -> binding.labelBrandService.text = push.title
                        }
                    }
                    // Index 6 also records the service title and id used by validateSendAntion for
                    // the promo and reminder decisions.
                    serviceNameString = push.title
                    serviceName = push.subtitle
                    when(binding){
                        is DialogPushServicesBinding -> binding.labelDateService.text = push.description
                        is DialogPushServicesCsBinding -> binding.labelDateService.text = push.description
                    }
                    // This comparison is case-sensitive and gives false for a null title, unlike
                    // the ignoreCase brand check above.
                    isTelmex = push.title?.equals("Telmex") ?: false
                }
                /// MAIN AMOUNT
                7 -> {

                    // An empty or null title shows "$0" and leaves amount null. Otherwise the
                    // title is parsed into amount and formatted: formattedText when serviceName
                    // equals MINI_PAYMENT_SEVICE_ID, decimals otherwise. For example, "150" gives
                    // amount 150.0f. A non-numeric title throws NumberFormatException here.
                    when(binding){
                        is DialogPushServicesBinding -> binding.lblAmountService.text = if (push.title.isNullOrEmpty()) "$0" else push.title?.let {
                            amount = it.toFloat()
                            if (serviceName == MINI_PAYMENT_SEVICE_ID) it.toFloat().formattedText() else it.toFloat().decimals()
                        }
                        is DialogPushServicesCsBinding -> binding.lblAmountService.text = if (push.title.isNullOrEmpty()) "$0" else push.title?.let {
                            amount = it.toFloat()
                            if (serviceName == MINI_PAYMENT_SEVICE_ID) it.toFloat().formattedText() else it.toFloat().decimals()
                        }
                    }

                    if (isTelmex) {
                        // Only reached when index 6 set isTelmex earlier in the list. An empty
                        // description becomes 0.0f, and any other description must parse as a
                        // float.
                        commission = if (push.description.isNullOrEmpty()) 0.0f else push.description?.toFloat()
                    }
                    telmexOrigin = push.subtitle
                }
                /// ACTIVATION CODE
                8 -> {
                    // The activation code block is hidden for null, "" or the literal "null", and
                    // shown with its title and code otherwise.
                    if (push.description.isNullOrEmpty() || push.description == "null") {
                        when(binding){
                            is DialogPushServicesBinding -> binding.lyActivationCode.visibility = View.GONE
                            is DialogPushServicesCsBinding -> binding.lyActivationCode.visibility = View.GONE
                        }
                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lyActivationCode.visibility = View.VISIBLE
                                binding.tvActivationCodetitle.text = push.title
                                binding.tvActivationCode.text = push.description
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lyActivationCode.visibility = View.VISIBLE
                                binding.tvActivationCodetitle.text = push.title
                                binding.tvActivationCode.text = push.description
                            }
                        }

                    }
                }
                /// TELMEX REFERENCE
                9 -> {
                    // A missing reference hides the label, value and both surrounding dividers.
                    // referenceString is left unchanged in that case, so the analytics concept
                    // falls back to "".
                    if (push.description.isNullOrEmpty() || push.description == "null") {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblReference.visibility = View.GONE
                                binding.tvReference.visibility = View.GONE
                                binding.thirdDivider.visibility = View.GONE
                                binding.lastDividier.visibility = View.GONE
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblReference.visibility = View.GONE
                                binding.tvReference.visibility = View.GONE
                                binding.thirdDivider.visibility = View.GONE
                                binding.lastDividier.visibility = View.GONE
                            }
                        }

                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblReference.text = push.title
                                binding.tvReference.text = push.description
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblReference.text = push.title
                                binding.tvReference.text = push.description
                            }
                        }

                        referenceString = push.description
                    }
                }
                /// ADDITIONAL INFO
                10 -> when(binding){
                    is DialogPushServicesBinding -> if (!push.description.isNullOrEmpty()) {
                        // The additional-information label is visible only when the description is
                        // non-empty.
                        binding.labelAdditionalInformationService.visibility = View.VISIBLE
                        binding.labelAdditionalInformationService.text = push.description
                    } else {
                        binding.labelAdditionalInformationService.visibility = View.GONE
                    }
                    is DialogPushServicesCsBinding -> if (!push.description.isNullOrEmpty()) {
                        binding.labelAdditionalInformationService.visibility = View.VISIBLE
                        binding.labelAdditionalInformationService.text = push.description
                    } else {
                        binding.labelAdditionalInformationService.visibility = View.GONE
                    }
                }
                // Index 11 shows or hides its title, amount and subtitle independently. packagetg
                // and transactionIdtg are updated only when the title is present, and in that case
                // elevenDivider is made visible.
                11 -> {

                    if (push.title.isNullOrEmpty()) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.lblData11Service.visibility = View.GONE
                            is DialogPushServicesCsBinding -> binding.lblData11Service.visibility = View.GONE
                        }
                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.lblData11Service.visibility = View.VISIBLE
                                binding.lblData11Service.text = push.title
                                packagetg = push.secondaryDescription ?: ""
                                transactionIdtg = push.tertiaryDescription ?: ""
                                binding.elevenDivider.visibility = View.VISIBLE
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.lblData11Service.visibility = View.VISIBLE
                                binding.lblData11Service.text = push.title
                                packagetg = push.secondaryDescription ?: ""
                                transactionIdtg = push.tertiaryDescription ?: ""
                                binding.elevenDivider.visibility = View.VISIBLE
                            }
                        }

                    }

                    if (push.description.isNullOrEmpty()) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.tvData11Service.visibility = View.GONE
                            is DialogPushServicesCsBinding -> binding.tvData11Service.visibility = View.GONE
                        }
                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.tvData11Service.visibility = View.VISIBLE
                                // Thousands separators are removed before parsing. For example, "
                                // 1,250.00 " becomes "1250.00", then 1250.0f, which formattedText
                                // then formats for display.
                                binding.tvData11Service.text = push.description?.replace(",", "")?.trim()?.toFloat()?.formattedText()
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.tvData11Service.visibility = View.VISIBLE
                                binding.tvData11Service.text = push.description?.replace(",", "")?.trim()?.toFloat()?.formattedText()
                            }
                        }

                    }

                    if (push.subtitle.isNullOrEmpty()) {
                        when(binding){
                            is DialogPushServicesBinding -> binding.tvData11ServiceSubtitle.visibility = View.GONE
                            is DialogPushServicesCsBinding -> binding.tvData11ServiceSubtitle.visibility = View.GONE
                        }
                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.tvData11ServiceSubtitle.visibility = View.VISIBLE
                                binding.tvData11ServiceSubtitle.text = push.subtitle
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.tvData11ServiceSubtitle.visibility = View.VISIBLE
                                binding.tvData11ServiceSubtitle.text = push.subtitle
                            }
                        }

                    }

                }
                12 -> {
                    if (!push.image.isNullOrEmpty()) {
                        try {
                            // Expects a data URI with a comma before the base64 payload and
                            // decodes only the part after the first comma. A string without a
                            // comma makes index 1 throw IndexOutOfBoundsException, which leads to
                            // the fallback below. Invalid base64 throws IllegalArgumentException,
                            // which is only printed and leaves the logo as it was.
                            val imageBytes = Base64.decode(push.image!!.split(",")[1], Base64.DEFAULT)
                            val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            when(binding){
                                is DialogPushServicesBinding -> {
                                    binding.ivLogo.setImageBitmap(decodedBitmap)
                                    binding.ivLogo.visibility = View.VISIBLE
                                }
                                is DialogPushServicesCsBinding -> {
                                    binding.ivLogo.setImageBitmap(decodedBitmap)
                                    binding.ivLogo.visibility = View.VISIBLE
                                }
                            }

                        } catch (ex: IllegalArgumentException){
                            ex.printStackTrace()
                        } catch (ex: IndexOutOfBoundsException){
                            ex.printStackTrace()

                            // The fallback strips the PNG data-URI prefix, if present, and decodes
                            // the rest. It sets the bitmap but leaves the logo's visibility
                            // unchanged.
                            val imageBase64 = push.image!!.replace("data:image/png;base64,", "")
                            val imageBytes = Base64.decode(imageBase64, Base64.DEFAULT)
                            val decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                            when(binding){
                                is DialogPushServicesBinding -> {
                                    binding.ivLogo.setImageBitmap(decodedBitmap)
                                }
                                is DialogPushServicesCsBinding -> {
                                    binding.ivLogo.setImageBitmap(decodedBitmap)
                                }
                            }
                        }
                    } else {
                        when(binding){
                            is DialogPushServicesBinding -> {
                                binding.ivLogo.visibility = View.GONE
                            }
                            is DialogPushServicesCsBinding -> {
                                binding.ivLogo.visibility = View.GONE
                            }
                        }
                    }
                }
                13 ->{

                    // A resource id is applied first. If footerImageString is also present,
                    // Picasso loads it into the same view afterwards, and that image replaces the
                    // resource once it arrives.
                    push.footerImage?.let {
                        when(binding){
                            is DialogPushServicesBinding -> binding.ivLogoBottom.setImageResource(it)
                            is DialogPushServicesCsBinding -> binding.ivLogoBottom.setImageResource(it)
                        }
                    }

                    push.footerImageString?.let {
                        when(binding){
                            is DialogPushServicesBinding -> Picasso.get().load(it).into(binding.ivLogoBottom)
                            is DialogPushServicesCsBinding -> Picasso.get().load(it).into(binding.ivLogoBottom)
                        }
                    }
                }
                // The entry is only stored here; the continue button reads it later, when the user
                // taps.
                14 -> {
                    mDatapush = push
                }
            }
        }

        // Builds the ticket view log from the first two entries and the displayed amount. Any
        // failure is swallowed by the empty catch, so no event is logged when the list has fewer
        // than two entries or the amount text does not parse.
        interfaceLogEvent?.let { ile ->
            try {
                val logEventRequest = EventLogRequest(ile.viewTicket)

                logEventRequest.message = list[0].title

                logEventRequest.description = list[1].description

                // The amount is read back from the label, not from amount. For example, "$150.00"
                // becomes "150.00" and then 150.0, while "$0" becomes 0.0.
                when(binding){
                    is DialogPushServicesBinding -> { logEventRequest.amount = binding.lblAmountService.text.toString().replace("$", "").trim().toDouble() }
                    is DialogPushServicesCsBinding -> { logEventRequest.amount = binding.lblAmountService.text.toString().replace("$", "").trim().toDouble() }
                }

                interfaceLogEvent?.setEvent(logEventRequest)
            }catch (ex:Exception){}

        }

        // Read once here and captured by every click listener below, so later preference changes
        // do not reach the events sent by those buttons.
        val claroId = preferences.claroID
        val mdn = preferences.mdn

        // Exactly one of the two view events is sent when isTelmex is false or the origin is not
        // "Home". When isTelmex is true and the origin is "Home", neither is sent; the button
        // handlers below follow the same rule.
        if(!isTelmex){
            sendAnalitycsEvent(NAME_VIEW_EVENT, bundleOf(
                ACTION_PARAMETER_EVENT to CONFIRM_VIEW_ACTION_CLICK_EVENT,
                CLARO_ID_PARAMETER_EVENT to claroId,
                MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                SERVICE_PARAMETER_EVENT to servicetg,
                SERVICE_REFENCE_PARAMETER_EVENT to serviceReferencetg,
                PACKAGE_PARAMETER_EVENT to packagetg,
                PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                TRANSACTION_ID_PARAMETER_EVENT to transactionIdtg
            ))
        }

        if(isTelmex && telmexOrigin != "Home"){
            sendAnalitycsEvent(TELMEX_VIEW_NAME_EVENT, bundleOf(
                CONFIRM_VIEW_SERVICE_PARAMETER_EVENT to servicetg,
                CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT to serviceReferencetg,
                CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT to telmexOrigin,
                CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT to (referenceString?:""),
                CONFIRM_AMOUNT_PARAMETER_EVENT to amount?.decimalsNumber(),
                CONFIRM_COMISSION_PARAMETER_EVENT to commission?.decimalsNumber(),
                MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                CLARO_ID_PARAMETER_EVENT to claroId,
                PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                ACTION_PARAMETER_EVENT to CONFIRM_VIEW_ACTION_CLICK_EVENT
            ))
        }

        // The binding is known to be one of the two types here, so the else branch casts straight
        // to the cs binding.
        val continueBtn = if (binding is DialogPushServicesBinding) binding.continueBtn else (binding as DialogPushServicesCsBinding).continueBtn
        // Sends the close event and then decides between the domiciliation alert and the favorite
        // invitation. Both routes either show an alert whose callbacks handle the next step, or
        // fall through to validateSendAntion.
        continueBtn.setOnClickListener {

            if(!isTelmex) {
                sendAnalitycsEvent(NAME_VIEW_EVENT, bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_CLOSE_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    SERVICE_PARAMETER_EVENT to servicetg,
                    SERVICE_REFENCE_PARAMETER_EVENT to serviceReferencetg,
                    PACKAGE_PARAMETER_EVENT to packagetg,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    TRANSACTION_ID_PARAMETER_EVENT to transactionIdtg
                ))
            }

            if(isTelmex && telmexOrigin != "Home"){
                sendAnalitycsEvent(TELMEX_VIEW_NAME_EVENT, bundleOf(
                    CONFIRM_VIEW_SERVICE_PARAMETER_EVENT to servicetg,
                    CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT to serviceReferencetg,
                    CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT to telmexOrigin,
                    CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT to (referenceString?:""),
                    CONFIRM_AMOUNT_PARAMETER_EVENT to amount?.decimalsNumber(),
                    CONFIRM_COMISSION_PARAMETER_EVENT to commission?.decimalsNumber(),
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    ACTION_PARAMETER_EVENT to ACTION_CLOSE_EVENT
                ))
            }
            // Built on each tap from the current preferences, so the activeDomiciliation flags
            // reflect the time of the tap.
            val config = MicroAppsConfig(preferences)

            // Two service tags can lead to the domiciliation alert; every other tag goes to the
            // favorite invitation. The alert is shown only when the config allows domiciliation
            // for the tag and mDatapush has both isNotHasDomiciliation and showAlertDom set to
            // true.
            when(servicetg){

                "amigoPaguitosAdminPs" -> {
                    if (config.find(servicetg).activeDomiciliation){
                        if (mDatapush?.isNotHasDomiciliation == true){
                            if (mDatapush?.showAlertDom == true) {

                                var noTxt = getString(R.string.lbl_no)
                                var yesTxt = getString(R.string.lbl_yes)
                                var reminderTxt = ""

                                // Alert texts come from a fixed flow code lookup. When the lookup
                                // returns null, the buttons fall back to the yes/no strings, an
                                // empty neutral label and an empty title and message.
                                val data = notificationManager?.findTypeErrorByFlow("CP0024","MiniAppTelcel")

                                data?.let {
                                    // The button list order is negative, neutral, positive: index
                                    // 0 labels No, index 2 labels the don't-suggest-again choice
                                    // and index 1 labels Yes.
                                    noTxt = it.buttons?.get(0) ?: getString(R.string.lbl_no)
                                    reminderTxt = it.buttons?.get(2) ?:""
                                    yesTxt = it.buttons?.get(1) ?: getString(R.string.lbl_yes)
                                }

                                showCustomAlert(
                                    data?.subject ?:"",
                                    data?.message ?:"",
                                    yesTxt,
                                    noTxt,
                                    reminderTxt,
                                    DomiciliationNoTapAlt(this,action),
                                    DomiciliationYesTap(this),
                                    DomiciliationNoAgainTapAlt(this,action)
                                )

                                // The view metric is sent after the alert is requested; the tap
                                // metrics are left to the callbacks.
                                showConfirmationDomiciliation()

                            } else {
                                alertInvitationSaveFavorite(list,action)
                            }
                        } else {
                            alertInvitationSaveFavorite(list,action)
                        }
                    } else {
                        alertInvitationSaveFavorite(list,action)
                    }
                }
                "TelcelPospagoPS", "serviciopagotelcelMenu" -> {
                    // For the menu tag, the config lookup uses mDatapush.targetAppId when it
                    // equals the other tag of this branch, and falls back to servicetg otherwise.
                    // For example, when servicetg is the menu tag and targetAppId is the other
                    // tag, the domiciliation flag and the Yes callback both use the other tag.
                    val targetApp = if ("serviciopagotelcelMenu" == servicetg) {

                        if (mDatapush?.targetAppId == "TelcelPospagoPS") {

                            mDatapush?.targetAppId ?: ""

                        } else {
                            servicetg
                        }
                    } else {
                        servicetg
                    }

                    if (config.find(targetApp).activeDomiciliation){
                        if (mDatapush?.isNotHasDomiciliation == true){
                            if (mDatapush?.showAlertDom == true) {

                                var noTxt = getString(R.string.lbl_no)
                                var yesTxt = getString(R.string.lbl_yes)
                                var reminderTxt = ""

                                val data = notificationManager?.findTypeErrorByFlow("CP0024","MiniAppTelcel")

                                data?.let {
                                    noTxt = it.buttons?.get(0) ?: getString(R.string.lbl_no)
                                    reminderTxt = it.buttons?.get(2) ?:""
                                    yesTxt = it.buttons?.get(1) ?: getString(R.string.lbl_yes)
                                }

                                // This branch passes the non-Alt No callbacks and a Yes callback
                                // that receives targetApp, unlike the first branch.
                                showCustomAlert(
                                    data?.subject ?:"",
                                    data?.message ?:"",
                                    yesTxt,
                                    noTxt,
                                    reminderTxt,
                                    DomiciliationNoTap(this,action),
                                    DomiciliationTelcelYesTap(this, targetApp),
                                    DomiciliationNoAgainTap(this,action)
                                )

                                showConfirmationDomiciliation()

                            } else {
                                alertInvitationSaveFavorite(list,action)
                            }
                        } else {
                            alertInvitationSaveFavorite(list,action)
                        }
                    } else {
                        alertInvitationSaveFavorite(list,action)
                    }
                }
                else -> {
                    alertInvitationSaveFavorite(list,action)
                }
            }
        }

        // The close button sends ACTION_OK_EVENT for the first event and ACTION_CLOSE_EVENT for
        // the isTelmex event, then runs validateSendAntion, skipping the favorite and
        // domiciliation prompts.
        val closeBtn = if (binding is DialogPushServicesBinding) binding.closeBtn else (binding as DialogPushServicesCsBinding).closeBtn
        closeBtn.setOnClickListener {

            if(!isTelmex) {
                sendAnalitycsEvent(NAME_VIEW_EVENT, bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_OK_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    SERVICE_PARAMETER_EVENT to servicetg,
                    SERVICE_REFENCE_PARAMETER_EVENT to serviceReferencetg,
                    PACKAGE_PARAMETER_EVENT to packagetg,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    TRANSACTION_ID_PARAMETER_EVENT to transactionIdtg
                ))
            }

            if(isTelmex && telmexOrigin != "Home"){
                sendAnalitycsEvent(TELMEX_VIEW_NAME_EVENT, bundleOf(
                    CONFIRM_VIEW_SERVICE_PARAMETER_EVENT to servicetg,
                    CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT to serviceReferencetg,
                    CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT to telmexOrigin,
                    CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT to (referenceString?:""),
                    CONFIRM_AMOUNT_PARAMETER_EVENT to amount?.decimalsNumber(),
                    CONFIRM_COMISSION_PARAMETER_EVENT to commission?.decimalsNumber(),
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    ACTION_PARAMETER_EVENT to ACTION_CLOSE_EVENT
                ))
            }

            validateSendAntion(action)
        }

        // The back arrow sends no analytics and goes straight to validateSendAntion, which also
        // dismisses the dialog.
        val arrowBackBtn = if (binding is DialogPushServicesBinding) binding.arrowBackBtn else (binding as DialogPushServicesCsBinding).arrowBackBtn
        arrowBackBtn.setOnClickListener {
            validateSendAntion(action)
        }

        // Starts unchecked with the outline drawable each time the view is set up. The change
        // listener only swaps between the enabled and outline backgrounds.
        val boton = if (binding is DialogPushServicesBinding) binding.btnFavoriteService else (binding as DialogPushServicesCsBinding).btnFavoriteService
        boton.isChecked = false

        boton.setBackgroundDrawable(ContextCompat.getDrawable(boton.context, R.drawable.ic_fav_outline))

        boton.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                boton.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fav_enabled))
            }else{
                boton.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fav_outline))
            }
        }


        // Looked up by id with a safe call, so a layout without this view simply gets no share
        // listener.
        requireView().findViewById<View>(R.id.shareSnapshot)?.setOnClickListener {

            if(!isTelmex) {
                sendAnalitycsEvent(NAME_VIEW_EVENT, bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_SHARE_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    SERVICE_PARAMETER_EVENT to servicetg,
                    SERVICE_REFENCE_PARAMETER_EVENT to serviceReferencetg,
                    PACKAGE_PARAMETER_EVENT to packagetg,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    TRANSACTION_ID_PARAMETER_EVENT to transactionIdtg
                ))
            }

            if(isTelmex && telmexOrigin != "Home"){
                sendAnalitycsEvent(TELMEX_VIEW_NAME_EVENT, bundleOf(
                    CONFIRM_VIEW_SERVICE_PARAMETER_EVENT to servicetg,
                    CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT to serviceReferencetg,
                    CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT to telmexOrigin,
                    CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT to (referenceString?:""),
                    CONFIRM_AMOUNT_PARAMETER_EVENT to amount?.decimalsNumber(),
                    CONFIRM_COMISSION_PARAMETER_EVENT to commission?.decimalsNumber(),
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    ACTION_PARAMETER_EVENT to ACTION_SHARE_EVENT
                ))
            }

            // Sends the share event through the static logger, when one is set, before the image
            // is captured.
            interfaceLogEvent?.let {
                interfaceLogEvent?.setEvent(EventLogRequest(it.eventShareTicket))
            }

            // The whole container is captured as a bitmap and handed to saveAndShare.
            val container = if (binding is DialogPushServicesBinding) binding.container else (binding as DialogPushServicesCsBinding).container
            requireContext().saveAndShare(container.getBitmapFromView())
        }

        // After the analytics events, saving is routed through checkForWritePermission, which
        // either runs SaveSnapshotAction at once or asks for the storage permission first.
        requireView().findViewById<View>(R.id.downloadSnapshot)?.setOnClickListener {

            if(!isTelmex) {
                sendAnalitycsEvent(NAME_VIEW_EVENT, bundleOf(
                    ACTION_PARAMETER_EVENT to ACTION_DOWNLOAD_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    SERVICE_PARAMETER_EVENT to servicetg,
                    SERVICE_REFENCE_PARAMETER_EVENT to serviceReferencetg,
                    PACKAGE_PARAMETER_EVENT to packagetg,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    TRANSACTION_ID_PARAMETER_EVENT to transactionIdtg
                ))
            }

            if(isTelmex && telmexOrigin != "Home"){
                sendAnalitycsEvent(TELMEX_VIEW_NAME_EVENT, bundleOf(
                    CONFIRM_VIEW_SERVICE_PARAMETER_EVENT to servicetg,
                    CONFIRM_VIEW_SERVICE_REFERENCE_PARAMETER_EVENT to serviceReferencetg,
                    CONFIRM_VIEW_ORIGIN_PARAMETER_EVENT to telmexOrigin,
                    CONFIRM_VIEW_CONCEPT_PARAMETER_EVENT to (referenceString?:""),
                    CONFIRM_AMOUNT_PARAMETER_EVENT to amount?.decimalsNumber(),
                    CONFIRM_COMISSION_PARAMETER_EVENT to commission?.decimalsNumber(),
                    MSISDN_PARAMETER_EVENT to transferEncrypt(mdn),
                    CLARO_ID_PARAMETER_EVENT to claroId,
                    PAYMENT_METHOD_PARAMETER_EVENT to paymentMethodtg,
                    STEP_PARAMETER_EVENT to STEP_VIEW_EVENT,
                    ACTION_PARAMETER_EVENT to ACTION_DOWNLOAD_EVENT
                ))
            }

            checkForWritePermission(SaveSnapshotAction(this))
        }

        // Both the scroll view and the capture container are switched to software layers once all
        // rows are filled.
        val scroll = if (binding is DialogPushServicesBinding) binding.scroll else (binding as DialogPushServicesCsBinding).scroll
        scroll.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val container = if (binding is DialogPushServicesBinding) binding.container else (binding as DialogPushServicesCsBinding).container
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Shows the save-favorite invitation only when the first entry has isShowFavorite set and the
     * stored showAgainSavedFavorite preference is true. Otherwise it goes on to
     * validateSendAntion, which sends the action and dismisses.
     */
    private  fun alertInvitationSaveFavorite(dataPush: List<DataPush>,action: String){

        dataPushM = dataPush[0]

        if (dataPushM?.isShowFavorite == true && preferences.showAgainSavedFavorite == true){

            var noTxt = getString(R.string.lbl_no)
            var yesTxt = getString(R.string.lbl_yes)
            var reminderTxt = ""

            /// Extract type error
            val data = notificationManager?.findTypeErrorByFlow("CP0526","PagoServicios")
            // The same button order as the domiciliation alert applies here: 0 is No, 2 is
            // don't-suggest-again and 1 is Yes, with the same fallbacks when the lookup returns
            // null.
            data?.let {
                noTxt = it.buttons?.get(0) ?: getString(R.string.lbl_no)
                reminderTxt = it.buttons?.get(2) ?:""
                yesTxt = it.buttons?.get(1) ?: getString(R.string.lbl_yes)
            }

            showCustomAlert(
                data?.subject ?:"",
                data?.message ?:"",
                yesTxt,
                noTxt,
                reminderTxt,
                AlertInvitationNoFavoriteTap(this,action),
                AlertInvitationSaveFavoriteYes(this, dataPush),
                AlertInvitationNoAgainFavorite(this,action)
            )

            showAlertFavoriteMetric()

        }else{
            validateSendAntion(action)
        }
    }

    private fun validateShowPromoMB(action: String) {

        val amountStr = amount

        if (amountStr == null) {
            goToPerformAction(action)
        } else if (amountStr.toInt() == 50 || amountStr.toInt() == 80 || amountStr > 80) {
        } else {
            goToPerformAction(action)
        }

        dismiss()
    }

    /**
     * Wraps the alert builder. Each config call runs before showCustomDialog, and the neutral text
     * and action go to the not-show-again control.
     */
    private fun showCustomAlert(title: String, message: String = "",
                                btnTextPositive: String,
                                btnTextNegative: String,
                                btnTextNeutral: String,
                                negativeAction: () -> Unit,
                                positiveAction: () -> Unit,
                                neutralAction: () -> Unit) {

        ClaroAlert(requireActivity()).apply {
            configView()
            configMessage(message)
            configTitle(title)
            configNegativeButton(btnTextNegative, negativeAction)
            configPositiveButton(btnTextPositive, positiveAction)
            configNotShowAgain(btnTextNeutral, neutralAction)
        }.showCustomDialog()

    }

    /**
     * With a null amount, only the plain action is sent. Otherwise the promo banner whose amount
     * equals the truncated amount is chosen, and the last match wins. A promo broadcast needs
     * serviceName equal to TELCEL and an active promo; failing that, an enabled reminder for
     * servicetg sends the reminder broadcast; otherwise the plain action is sent. The dialog is
     * dismissed in every case.
     */
    internal fun validateSendAntion(action: String) {
        val amountStr = amount
        var ticketPromo: PromoMb? = null
        if (amountStr == null) {
            goToPerformAction(action)
        } else {
            // amount is truncated toward zero before the comparison. For example, 80.75f becomes
            // 80 and matches a banner whose amount is 80. A missing promo or banner list leaves
            // ticketPromo null.
            PromoMbManager.getInstance(requireContext()).getPromoMb()?.ticketsBanner?.let {
                for (p in it) {
                    if (amountStr.toInt() == p.amount) ticketPromo = p
                }
            }
            if (serviceName == TELCEL && ticketPromo?.active == true) {
                // The keys are written into the live arguments bundle because performAction copies
                // that bundle into the broadcast extras.
                getArguments()?.putSerializable(PROMO_TYPE_KEY, PromoFromType.FROM_TICKET)
                getArguments()?.putInt(PROMO_AMOUNT_KEY, amountStr.toInt())
                getArguments()?.putString(PROMO_SERVICE_NAME_KEY, serviceName)
                performAction("com.zensavan.claro.pay.fcm.FCMService.PROMO_MB")
            } else {
                // The reminder path sends both ids from preferences and the service fields
                // captured from the entries. The service name and id may be null when index 6 was
                // absent.
                requireContext().let { c ->
                    if (ReminderServicesManager.getInstance(c).isReminderEnable(servicetg)) {
                        getArguments()?.putString(REMINDER_CLARO_ID_KEY, preferences.claroID)
                        getArguments()?.putString(REMINDER_MSISDN_KEY, preferences.mdn)
                        getArguments()?.putString(REMINDER_SERVICE_NAME_KEY, serviceNameString)
                        getArguments()?.putString(REMINDER_SERVICE_ID_KEY, serviceName)
                        getArguments()?.putString(REMINDER_SERVICE_TAG_KEY, servicetg)
                        getArguments()?.putString(REMINDER_SERVICE_ACCOUNT_KEY, serviceReferencetg)
                        performAction("com.zensavan.claro.pay.fcm.FCMService.REMINDER_SERVICES")
                    } else {
                        goToPerformAction(action)
                    }
                }
            }
        }

        dismiss()
    }

    /**
     * An empty action, such as the default from the show overloads, sends no broadcast.
     */
    private fun goToPerformAction(action: String) {
        if (action.isNotEmpty()) {
            performAction(action)
        }
    }

    /**
     * Uses the same partner-activity class check as onCreateView. The partner host gets the
     * partner logo, dark back and close icons and a white toolbar. Any other host gets the themed
     * logo, which setNavBar may then replace.
     */
    private fun setClaroPartner() {

        if(activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {

            when(bind){
                is DialogPushServicesBinding -> (bind as DialogPushServicesBinding).appLogo.setImageResource(R.drawable.ic_partner_logo)
                is DialogPushServicesCsBinding -> (bind as DialogPushServicesCsBinding).appLogo.setImageResource(R.drawable.ic_partner_logo)
            }

            when(bind){
                is DialogPushServicesBinding -> (bind as DialogPushServicesBinding).arrowBackBtn.setImageResource(R.drawable.ic_back_black_arrow)
                is DialogPushServicesCsBinding -> (bind as DialogPushServicesCsBinding).arrowBackBtn.setImageResource(R.drawable.ic_back_black_arrow)
            }

            when(bind){
                is DialogPushServicesBinding -> (bind as DialogPushServicesBinding).closeBtn.setImageResource(R.drawable.ic_menu_close_black)
                is DialogPushServicesCsBinding -> (bind as DialogPushServicesCsBinding).closeBtn.setImageResource(R.drawable.ic_menu_close_black)
            }

            when(bind){
                is DialogPushServicesBinding ->  (bind as DialogPushServicesBinding).toolbar.background = resources.getDrawable(R.drawable.background_white_toolbar, null)
                is DialogPushServicesCsBinding ->  (bind as DialogPushServicesCsBinding).toolbar.background = resources.getDrawable(R.drawable.background_white_toolbar, null)
            }

        }else {
            //appLogo
            when(bind){
                is DialogPushServicesBinding ->  (bind as DialogPushServicesBinding).appLogo.setImageResource(getAppLogoValue())
                is DialogPushServicesCsBinding ->  (bind as DialogPushServicesCsBinding).appLogo.setImageResource(getAppLogoValue())
            }
            setNavBar()
        }
    }

    /**
     * The broadcast is limited to this app's package and carries every argument as an extra:
     * DATA_PUSH, ACTION, REQUEST_CODE and any promo or reminder keys written earlier.
     */
    private fun performAction(action: String) {
        requireContext().sendBroadcast(Intent(action).apply {
            setPackage(requireContext().packageName)
            arguments?.let { putExtras(it) }
        })
    }

    /**
     * Prefers a target fragment that implements the result interface and otherwise uses the host
     * context. When neither matches, onMessageDialogResult stays null and onDismiss reports only
     * to a target fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val targetFragment = this.targetFragment
        if (targetFragment != null && targetFragment is MessageDialogFragment.OnMessageDialogResult) {
            onMessageDialogResult = targetFragment
        } else if (context is MessageDialogFragment.OnMessageDialogResult) {
            onMessageDialogResult = context
        }
    }

    /**
     * On API 33 and above the callback runs without any check. Below that, a missing permission
     * triggers a request and the callback is not kept; the save then happens in
     * onRequestPermissionsResult instead.
     */
    private fun checkForWritePermission(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            callback()
        else {

            if (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
            } else callback()
        }
    }

    /**
     * Committing with commitAllowingStateLoss lets the dialog be added even after the manager has
     * saved its state, instead of throwing. The cost is that such an add can be lost if that state
     * is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Handles only the storage request made by checkForWritePermission. On grant, the continue
     * button is set to GONE only for the capture and restored right after, and then the
     * saved-snapshot dialog is shown. A denial does nothing, and other request codes go to the
     * superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && permissions.isNotEmpty() && permissions[0] == WRITE_EXTERNAL_STORAGE) {
            when(bind){
                is DialogPushServicesBinding -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        (bind as DialogPushServicesBinding).continueBtn.visibility = View.GONE
                        requireContext().saveIntoGallery((bind as DialogPushServicesBinding).container.getBitmapFromView())
                        (bind as DialogPushServicesBinding).continueBtn.visibility = View.VISIBLE
                        this.showSnapshotSavedDialog()
                    }
                }
                is DialogPushServicesCsBinding -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        (bind as DialogPushServicesCsBinding).continueBtn.visibility = View.GONE
                        requireContext().saveIntoGallery((bind as DialogPushServicesCsBinding).container.getBitmapFromView())
                        (bind as DialogPushServicesCsBinding).continueBtn.visibility = View.VISIBLE
                        this.showSnapshotSavedDialog()
                    }
                }
            }

        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reads the appBarLogo attribute from the context's theme and returns its resource id, or 0
     * when the attribute has none. The TypedArray is recycled before returning.
     */
    private fun getAppLogoValue(): Int {
        val typedValue = TypedValue()

        val a = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.appBarLogo))
        val resourceId = a.getResourceId(0, 0)
        a.recycle()
        return resourceId
    }

    /**
     * When the stored nav-bar logo value is present, Picasso loads it into appLogo and uses the
     * white logo drawable on error. The fragment view is searched first, then the binding's
     * appLogo.
     */
    private fun setNavBar(){

        val hasLogo = XPreferences(requireContext()).get("X_PREFERENCE_NAV_BAR_LOGO")

        if(hasLogo != null){

            val imageReq = Picasso.get()
                .load(hasLogo)
                .error(R.drawable.ic_new_white_logo_x)

            imageReq.into(view?.findViewById<ImageView>(R.id.appLogo)?:when(bind){
                is DialogPushServicesBinding -> (bind as DialogPushServicesBinding).appLogo
                is DialogPushServicesCsBinding -> (bind as DialogPushServicesCsBinding).appLogo
                else -> null
            })
        }
    }

    /**
     * While resultOk is false, the target fragment receives RESULT_CANCELED through
     * onActivityResult. Only when there is no target fragment does onMessageDialogResult receive
     * it, with the stored request code or 1 when it is missing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!resultOk) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null) ?: onMessageDialogResult?.onMessageDialogResult(arguments?.getInt(REQUEST_CODE) ?: 1, Activity.RESULT_CANCELED, null)
        }
        super.onDismiss(dialog)
    }

    /**
     * Every analytics event is a package-restricted broadcast carrying the event name and
     * parameter bundle as two extras for an in-app receiver.
     */
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            setPackage(requireContext().packageName)
            putExtra("ANALYTICS_EVENT_NAME", name)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })
    }

    /**
     * Copies both lists into new mutable lists for the adapter. The adapter is attached only to
     * the standard layout's containerTotalPay; with the cs binding it is built and then not
     * attached.
     */
    private fun setAdvancementDescription(source: List<String>, table: List<String>) {
        val list = mutableListOf<String>()
        val listTable = mutableListOf<String>()
        source.map { s ->
            list.add(s)
        }

        table.map { t ->
            listTable.add(t)
        }

        val adapter = AdvancementDescriptionAdapter(list, listTable)

        // Only the standard layout has the advancement list
        when(bind){
            is DialogPushServicesBinding -> {
                (bind as DialogPushServicesBinding).containerTotalPay.adapter = adapter
                (bind as DialogPushServicesBinding).containerTotalPay.layoutManager = LinearLayoutManager(requireContext())
            }
        }

    }


    // ========================================================================================== //
    //                                 InterfaceLogEvent LOG                                      //
    // ========================================================================================== //
    interface InterfaceLogEvent {

        /**
         * The default key is appended to every event name below. For example, viewTicket becomes
         * "V3-TICKET-PMT-SER", and an implementation that overrides keyLogEventPmt changes all
         * three names together.
         */
        val keyLogEventPmt:String
            get() = "PMT-SER"

        val viewTicket:String
            get() = "V3-TICKET-$keyLogEventPmt"

        val eventDownloadTicket:String
            get() = "E-DOWNLOAD-TICKET-$keyLogEventPmt"

        val eventShareTicket:String
            get() = "E-SHARE-TICKET-$keyLogEventPmt"

        /**
         * The only member an implementation must provide. The dialog calls it for the ticket view
         * log and for the share tap.
         */
        fun setEvent(eventLogRequest: EventLogRequest)
    }
}
