/*
 * Runs a transaction-history screen whose layout, fragment container, toolbar and drawer ids all
 * arrive as intent extras. onCreate either asks the view model to check the user's PIN or goes
 * straight to loading history. It then observes four view-model streams (loader visibility, PIN
 * requests, errors and destinations) and turns them into loader modals, a PIN dialog, alert
 * dialogs and fragment transactions. The PIN dialog answers through onResult, which on a supplied
 * PIN logs an analytics event and calls executeHistory with it. Many paths end by broadcasting
 * dismiss, match-error or blocked intents so an open PIN modal reacts, or by finishing the
 * activity.
 */
package com.zensavan.claro.pay.historyclaro.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.zensavan.claro.pay.claro_core.common.domain.model.AlertBehavior
import com.zensavan.claro.pay.historyclaro.R
import com.zensavan.claro.pay.historyclaro.ui.fragments.HistoryClaroFragment
import com.zensavan.claro.pay.historyclaro.ui.fragments.HistoryDetailFragment
import com.zensavan.claro.pay.historyclaro.utils.HistoryClaroUserInfo
import com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.pindialog.OnResult
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.pindialog.ui.CallCenterFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.data.AppPreferenceRepository
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.MessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives navigation requests, PIN-dialog and message-dialog results, and PIN-screen analytics
 * callbacks, all routed into the view model or into fragment transactions.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HistoryActivity : Hilt_HistoryActivity(), NavInteraction,
    OnResult, MessageDialogFragment.OnMessageDialogResult, InterfaceAnalitycsEvent{

    /**
     * Holds the intent-extra keys this activity reads and the analytics event names, parameter
     * keys and action values it sends.
     */
    companion object{
        const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        const val FRAGMENT_HOST_ID = "cFRAGMENT_HOST_ID"
        const val LAYOUT_ID = "LAYOUT_ID"
        const val TOOLBAR_ID = "TOOLBAR_ID"
        const val DRAWER_ID = "DRAWER_ID"
        const val MSISDN_PARAMETER_EVENT = "msisdn"
        const val LOADER_ID = "LOADER_ID"
        const val LATERAL_MOVEMENT_NAME_EVENT = "lateral_menu"
        const val ACTION_CLICK_MOVEMENTS_EVENT = "Click Movimientos"
        const val ACCOUNT_TYPE_PARAMETER_EVENT = "account"
        const val MOVEMENTS_NAME_EVENT = "check_movements"
        const val ACTION_PARAMETER_EVENT = "action"
        const val STEP_PARAMETER_EVENT = "step"
        const val ACTION_VIEW_MOVEMENTS_EVENT = "View"
        const val ACTION_CLICK_CONFIRM_NIP_EVENT = "Click Confirmar"
        const val ACTION_FORGOT_PASSWORD_EVENT = "Click Olvidé mi NIP"
        const val MOVEMENTS_CONFIRM_NIP_NAME_EVENT = "check_movements_confirm_nip"
        const val ACTION_ERROR_VIEW = "View error"
        const val ACTION_ERROR = "NIP incorrecto"
        const val ERROR_PARAMETER_EVENT = "error_id"
        const val ACTION_CLICK_DETAIL = "Click flecha detalle"
        /**
         * This is shared across instances; onDestroy clears it unless the activity is being recreated.
         */
        var pinTemp: String? = null
        /**
         * Passed as the request code to showUserBlockedDialog, so onResult tells that dialog's
         * answer apart by comparing requestCode against it.
         */
        const val PIN_BLOCKED = 600
        const val ACTION_CLICK_NEXT_EVENT = "Click Continuar"
        const val ORDER_PARAMETER_EVENT = "order"
    }

    /**
     * Set from the FRAGMENT_HOST_ID extra and used for the history and detail transactions.
     * getCurrentFragment and the recover-NIP transaction use R.id.fragmentHost instead, so back
     * handling only sees these fragments when the extra names that same view.
     */
    private var fragmentHostId: Int = 0
    /**
     * Built on first use with the application context; read only for claroID and mdn when building
     * analytics bundles.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(applicationContext)
    }
    private val viewModel: HistoryViewModel by viewModels()
    /**
     * Set by the error-type 500 branch and read and reset by showAlertError, so it affects only
     * the next alert shown.
     */
    var isGoingToHome = false
    /**
     * Assigned only in onInitView; onErrorNip, onClickConfirm and onClickForgotNip read both
     * fields and rely on onInitView having run first.
     */
    private lateinit var mdn: String
    private lateinit var claroID: String

    override fun showLoader(activate: Boolean) {
        super.showLoader(activate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; without either, the activity finishes at once and registers no
        // observers. Because of this check, the 0 defaults below are never taken.
        if (intent.hasExtra(LAYOUT_ID) && intent.hasExtra(FRAGMENT_HOST_ID)) {
            // Has to come before setNavBar and initViews, which look up views in this layout.
            setContentView(intent.getIntExtra(LAYOUT_ID, 0))
            setNavBar()
            fragmentHostId = intent.getIntExtra(FRAGMENT_HOST_ID, 0)
            initViews()
           // When both checks pass, the view model validates the PIN using the TYPE_PIN extra, or
           // 0 when absent. onResult later matches that same value as the PIN dialog's request
           // code. Otherwise history loads without asking for a PIN.
           if (viewModel.staticUserHasN2 && viewModel.getIsN2Enabled()) {
               viewModel.validateHasUserPin(intent.getIntExtra("TYPE_PIN", 0))
           } else {
               viewModel.goToLoadHistoryView()
           }
            // Exceptions thrown while showing or hiding the loader modal are printed instead of
            // crashing the activity.
            viewModel.showLoaderAnim.observe(this) {
                try {
                    if (it) {
                        showLoaderModal()
                    } else {
                        hideLoaderModal()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The run block brings PinDialogFragment's scope into reach so its
            // showPinDialogListener can be called on this activity. The activity is passed as the
            // listener, so the entered PIN comes back to onResult with typePin as the request
            // code.
            viewModel.askPin.observe(this, EventObserver { typePin ->
                PinDialogFragment.run { this@HistoryActivity.showPinDialogListener(typePin, this@HistoryActivity) }
            })
            // Errors are checked in order: PIN-match errors only broadcast to the open PIN modal;
            // types 4157, 2530531 and 101 open the blocked-user dialog; everything else becomes an
            // alert.
            viewModel.errorEvent.observe(this, EventObserver {
                val idError = it.type
                when {

                    PinModalFragment.PIN_MATCH_ERRORS.contains(idError) ->{
                        sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                    }
                    idError == 4157 || idError == 2530531 -> {
                        showUserBlockedDialog(PIN_BLOCKED)
                    }
                    idError == 101 -> {
                        showUserBlockedDialog(PIN_BLOCKED)
                    }

                    else -> {
                        // Rewrites the alert's type, and for some codes its texts, and decides
                        // whether closing it leaves the activity open (true) or finishes it
                        // (false). For example, 302 becomes type 8 with the internet texts and
                        // true, while 8 gets the same texts but false. Codes 303 and unlisted
                        // codes keep their incoming title and message.
                        val showAsCancelAlertDialog: Boolean = when (idError) {
                            8 -> {
                                it.type = 8
                                it.title = getString(R.string.dialog_error_internet)
                                it.message = getString(R.string.error_internet_message)
                                false
                            }
                            302 -> {
                                it.type = 8
                                it.title = getString(R.string.dialog_error_internet)
                                it.message = getString(R.string.error_internet_message)
                                true
                            }
                            1 -> {
                                it.type = 1
                                it.title = getString(R.string.dialog_error_title)
                                it.message = getString(R.string.error_connection_message)
                                false
                            }
                            301 -> {
                                it.type = 1
                                it.title = getString(R.string.dialog_error_title)
                                it.message = getString(R.string.error_connection_message)
                                true
                            }
                            303 -> {
                                it.type = 1
                                true
                            }
                            500 -> {
                                it.type = 8
                                // This flag makes this alert's OK button navigate home, which
                                // finishes the activity.
                                isGoingToHome = true
                                it.title =  getString(R.string.lbl_sorry)
                                it.message = getString(R.string.dialog_general_error_message)
                                true
                            }
                            else -> {
                                it.type = 1
                                false
                            }
                        }
                        // When dismissAlert is false, the mapping above is ignored and the alert
                        // never finishes the activity. Only when it is true is the mapped value
                        // used, and the PIN modal is dismissed before the alert appears.
                        val showAsCancel = if (it.dismissAlert){
                            showAsCancelAlertDialog
                        }else{
                            true
                        }
                        if (it.dismissAlert){
                            sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        }
                        showAlertError(it, showAsCancel)
                    }
                }
            })

            // The PIN modal is dismissed before every navigation, so a new fragment or a finish
            // does not leave it on screen.
            viewModel.newDestination.observe(this, EventObserver { destination ->
                sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))

                onNavigationEvent(destination.destId, destination.bundle)
            })

        } else {
            finish()
        }
    }

    /**
     * The home flag is copied and cleared before the dialog is built, and the listener uses the
     * copy. For a type 500 error with dismissAlert true, showAsCancel is true and goHome is true,
     * so OK navigates to actionHome, which finishes the activity. Cancel only finishes when
     * showAsCancel is false.
     */
    private fun showAlertError(it: AlertBehavior, showAsCancel : Boolean) {
        val goHome = isGoingToHome
        isGoingToHome = false
        val dialog = CustomDialogAlert.newInstance(
            title = it.title,
            message = it.message,
            resourceId = it.type,
            tag = "BASIC_ALERT",
        )
        dialog.setDialogListener(
            onOk = {
                if (showAsCancel.not()) {
                    finish()
                }
                if (goHome){
                    onNavigationEvent(R.id.actionHome, null)
                }
                hideLoaderModal()
            },
            okText = getString(R.string.message_ok),
            onCancel = {
                if (showAsCancel.not()) finish()
            }
        )
        dialog.show(supportFragmentManager, "BASIC_ALERT")
    }

    /**
     * With no current bank, the layout's logo is left as it is. Otherwise Picasso loads the bank's
     * navBarLogo into R.id.appLogo and shows ic_new_white_logo if loading fails. The layout must
     * contain that ImageView.
     */
    private fun setNavBar() {
        val bank = getCurrentBank()
        bank?.let { it ->
            Picasso.get()
                .load(it.properties.navBarLogo)
                .error(R.drawable.ic_new_white_logo)
                .into(findViewById<View>(R.id.appLogo) as ImageView)
        }
    }

    /**
     * The drawer is locked closed, so it cannot be swiped open here. The toolbar's navigation icon
     * calls onBackPressed, so it follows the same per-fragment back rules as the system back
     * button.
     */
    private fun initViews() {
        val toolbar: Toolbar? = findViewById(intent.getIntExtra(TOOLBAR_ID, 0))
        val drawerLayout = findViewById<View>(intent.getIntExtra(DRAWER_ID, 0)) as DrawerLayout
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * addBackNavigation is ignored; every fragment transaction in navigateTo is added to the back
     * stack regardless.
     */
    override fun onNavigationEvent(destId: Int, args: Bundle?, addBackNavigation: Boolean) {
        navigateTo(destId, args)
    }

    /**
     * Returns true when the destination was handled by a transaction or a result, and false for
     * home and unknown ids; no caller here uses the value. The detail fragment is added on top of
     * the list rather than replacing it, so popping the back stack shows the list again.
     */
    private fun navigateTo(destId: Int, args: Bundle? = null): Boolean {
        return when (destId) {
            R.id.actionHome -> {
                finish()
                false
            }
            R.id.actionHistoryDetail -> {
                supportFragmentManager.beginTransaction()
                    .add(fragmentHostId, HistoryDetailFragment().apply {
                        this.arguments = args
                    }).addToBackStack(null)
                    .commit()
                true
            }
            R.id.actionHistory -> {
                supportFragmentManager.beginTransaction()
                    .replace(fragmentHostId, HistoryClaroFragment()).addToBackStack(null)
                    .commit()
                true
            }
            R.id.actionCallCenter -> {
                // Hands "toScreen" = "Recover" back to the launching screen with RESULT_OK, then
                // closes this activity.
                val intentObj = Intent()
                intentObj.putExtra("toScreen", "Recover")
                setResult(RESULT_OK, intentObj)
                finish()
                true
            }
            R.id.actionRecoverNip -> {
                // When args is null or has no "user_mdn", RecoverNipFragment receives null.
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragmentHost,
                    RecoverNipFragment.newInstance(
                        args?.getString("user_mdn")
                    )
                ).addToBackStack(null)
                    .commit()
                true
            }
            else -> false
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragmentHost)
    }

    /**
     * On the list, call-center or recover-NIP screens, back closes the whole activity instead of
     * popping. Other fragments, such as the detail, use the default back behaviour, which pops to
     * the fragment beneath.
     */
    override fun onBackPressed() {
        when (getCurrentFragment()) {
            is HistoryClaroFragment, is CallCenterFragment, is RecoverNipFragment -> {
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Only request code 801 closes the activity; every other message-dialog result is ignored.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, args: Intent?) {
        if (requestCode == 801){
            finish()
        }
    }

    /**
     * Dispatches on resultCode first, then requestCode. With RESULT_OK, a blocked-dialog answer
     * checks restore availability, and a PIN-dialog answer loads history. With RESULT_CANCELED, a
     * blocked dialog broadcasts the blocked action, and a cancelled PIN dialog closes the
     * activity. Any resultCode not listed below also finishes the activity.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == PIN_BLOCKED){
                    viewModel.checkRestorePinAvailability()
                    sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }else if (requestCode == intent.getIntExtra("TYPE_PIN",0)) {
                    // When no PIN extra is present, the OK result is dropped and nothing else
                    // happens.
                    if (data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN") != null) {
                        val claroID = preferences.claroID
                        val mdn = preferences.mdn
                        sendAnalitycsEvent(MOVEMENTS_CONFIRM_NIP_NAME_EVENT,
                            bundleOf(
                                ACTION_PARAMETER_EVENT to ACTION_CLICK_CONFIRM_NIP_EVENT,
                                CLARO_ID_PARAMETER_EVENT to claroID,
                                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt()
                            )
                        )
                        viewModel.executeHistory(data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN").orEmpty())
                        pinTemp = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                    }
                }
            }
            RESULT_CANCELED -> {
                if (requestCode == PIN_BLOCKED) {
                    sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                }else if (requestCode == intent.getIntExtra("TYPE_PIN",0)){
                    finish()
                }
            }
            // This branch matches when the resultCode carries the call-center destination id
            // rather than a standard activity result.
            R.id.actionCallCenter -> {
                viewModel.checkRestorePinAvailability()
            }
            else -> {
                finish()
            }
        }

    }

    /**
     * Analytics are forwarded to the view model, which decides how they are sent.
     */
    private fun sendAnalitycsEvent(eventName: String, args: Bundle) {
        viewModel.sendAnalitycsEvent(eventName, args)
    }

    /**
     * Clears PinDialogFragment's static analytics listener, which would otherwise keep pointing at
     * this destroyed activity. HistoryClaroUserInfo is destroyed even on a configuration change,
     * unlike pinTemp.
     */
    override fun onDestroy() {
        super.onDestroy()
        PinDialogFragment.interfaceAnalitycsEvent = null
        HistoryClaroUserInfo.getInstance().destroy()
        if (!isChangingConfigurations) {
            pinTemp = null
        }
    }

    //////// Eventos Analiticos ///////

    override fun onInitView() {
        // Fills the fields the other three callbacks reuse. All four events share the "Ingresa tu
        // NIP" step and send the mdn only after transferEncrypt, differing just in the action
        // value.
        claroID = preferences.claroID
        mdn = preferences.mdn
        sendAnalitycsEvent(
            MOVEMENTS_NAME_EVENT,
            bundleOf(
                STEP_PARAMETER_EVENT to "Ingresa tu NIP",
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                ACTION_PARAMETER_EVENT to ACTION_VIEW_MOVEMENTS_EVENT
            )
        )
    }

    /**
     * Adds ERROR_PARAMETER_EVENT on top of the common fields, with ACTION_ERROR as its value.
     */
    override fun onErrorNip() {
        sendAnalitycsEvent(
            MOVEMENTS_NAME_EVENT,
            bundleOf(
                STEP_PARAMETER_EVENT to "Ingresa tu NIP",
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                ACTION_PARAMETER_EVENT to ACTION_ERROR_VIEW,
                ERROR_PARAMETER_EVENT to ACTION_ERROR
            )
        )
    }

    /**
     * Logs the PIN screen's continue click under MOVEMENTS_NAME_EVENT. The confirm event in
     * onResult uses a separate event name instead.
     */
    override fun onClickConfirm() {
        sendAnalitycsEvent(
            MOVEMENTS_NAME_EVENT,
            bundleOf(
                STEP_PARAMETER_EVENT to "Ingresa tu NIP",
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                ACTION_PARAMETER_EVENT to ACTION_CLICK_NEXT_EVENT
            )
        )
    }

    /**
     * Logs the forgot-NIP click only; any navigation to recovery happens through
     * onNavigationEvent.
     */
    override fun onClickForgotNip() {
        sendAnalitycsEvent(
            MOVEMENTS_NAME_EVENT,
            bundleOf(
                STEP_PARAMETER_EVENT to "Ingresa tu NIP",
                CLARO_ID_PARAMETER_EVENT to claroID,
                MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                ACTION_PARAMETER_EVENT to ACTION_FORGOT_PASSWORD_EVENT
            )
        )
    }

}
