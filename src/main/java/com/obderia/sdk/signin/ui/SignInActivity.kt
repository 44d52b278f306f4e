/*
 * Runs a sign-in and onboarding flow that swaps screens inside one fragment host, driven by
 * one-shot events from SignInViewModel. onCreate reads the launch extras, attaches every observer,
 * and then picks a starting path from the sign-in type: PIN entry, registration, MSISDN change or
 * MDN validation. A validated OTP is routed to the create-PIN broadcast, the registration flow or
 * PIN entry. Registration picks a bank from the cached bank list or shows an error dialog that can
 * retry. State is shared with OnBoardingObservable and the preference repository's white-header
 * flag, the host app is reached through broadcasts, and outcomes go back to the caller through
 * setResult before finish.
 */
package com.obderia.sdk.signin.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.getAnonymousUserBank
import com.obderia.sdk.core.getBanks
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.getRootUrl
import com.obderia.sdk.core.utils.UtilsCore
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.pindialog.ui.CallCenterNipFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.SignInUtils
import com.obderia.sdk.signin.databinding.ActivitySignInBinding
import com.obderia.sdk.signin.ui.delegates.OnBoardingObservable
import com.obderia.sdk.signin.ui.fragment.BankRegisterFragment
import com.obderia.sdk.signin.ui.fragment.EndRegisterFragment
import com.obderia.sdk.signin.ui.fragment.InputMethodFragment
import com.obderia.sdk.signin.ui.fragment.NewNipFragment
import com.obderia.sdk.signin.ui.fragment.SelectBankFragment
import com.obderia.sdk.signin.ui.fragment.ValidateMDNFragment
import com.obderia.sdk.signin.ui.fragment.ValidateNIPFragment
import com.obderia.sdk.signin.ui.fragment.ValidateOTPFragment
import com.obderia.sdk.signin.ui.fragment.WebViewFragmentDialog
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.LoaderView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.base64decode
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.setupToolbar
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

/**
 * Hilt entry point, so appConfiguration is injected during super.onCreate, before any observer
 * runs. The activity also serves as the result target for message dialogs and for fragment
 * navigation events.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity(),
    MessageDialogFragment.OnMessageDialogResult, NavInteraction {

    /**
     * Created on first access, which is the data-binding assignment in onCreate.
     * ViewModelProviders keeps the same instance across configuration changes, so observers
     * re-attached after rotation see the same events source.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { SignInViewModel.newInstance(this) })
            .get(SignInViewModel::class.java)
    }

    private val appPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(this)
    }

    private lateinit var binding: ActivitySignInBinding
    private var signInType: Int = 0
    private var numberPhone = ""
    /**
     * Read lazily from the launch intent and empty when the extra is absent. It is only consumed
     * by the CHANGE_MSISDN start path.
     */
    private val newMsisdn by lazy { intent.getStringExtra(NEW_MSISDN).orEmpty() }
    /**
     * Active only between onResume and onPause. The one handled action re-runs MDN validation;
     * other actions and a null context are ignored.
     */
    private val userReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            when (intent?.action) {
                "com.zensavan.claro.pay.fcm.FCMService.LAUNCH_CONSUMER_KEY" -> {
                    viewModel.attemptValidateMdn()
                }
            }
        }
    }
    /**
     * A non-empty value makes back press close the activity from any fragment.
     */
    private var obType = ""
    /**
     * Forwarded unchanged to every InputMethodFragment built here.
     */
    private var ignoreReliability = false
    /**
     * Forwarded to ValidateNIPFragment so PIN entry knows whether it is creating a PIN.
     */
    private var isCreateNip = false
    @Inject
    lateinit var appConfiguration: AppConfiguration
    /**
     * Assigned only in showEmptyBanksListAlert and read only there, after the assignment.
     */
    private lateinit var appSyncErrorCP: ErrorType

    /**
     * Assigned in onCreate only when the toolbar layout holds the logo view. onCreateOptionsMenu
     * reads it, so the layout must provide that view for the menu to be built.
     */
    private lateinit var logoClaro: ImageView

    /**
     * Visibility flag from the launch extras, defaulting to 0, and passed into
     * InputMethodFragment.
     */
    private var toolbarVisibility: Int = 0
    companion object {

        /**
         * Intent extra keys read in onCreate or by the extras getters at the end of the class.
         */
        const val MDN = "com.obderia.sdk.signin.ui.SignInActivity.MDN"
        const val OTP = "com.obderia.sdk.signin.ui.SignInActivity.OTP"
        const val CONSUMER_KEY = "com.obderia.sdk.signin.ui.SignInActivity.CONSUMER_KEY"
        const val REGISTER_CLARO = "com.obderia.sdk.signin.ui.SignInActivity.IS_REGISTER_CLARO"
        const val ON_BOARDING_TYPE = "OB_TYPE"
        const val NEW_MSISDN = "NEW_MSISDN"
        const val SIGN_IN_TYPE = "SIGN_IN_TYPE"
        const val IGNORE_RELIABILITY = "IGNORE_RELIABILITY"
        const val TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        const val UNLINCKED_PARAM = "UNLINCKED_PARAM"
        const val IS_CREATE_NIP = "IS_CREATE_NIP"

        /**
         * Values of the SIGN_IN_TYPE extra. onCreate's start switch treats any other value,
         * including a missing extra, like DEFAULT and validates the MDN.
         */
        const val DEFAULT = 0
        const val HAS_TRANSFER_ACCOUNT = 1
        const val NEW_ONBOARDING = 2
        const val CHANGE_MSISDN = 3
        const val OTP_INVALID: String ="-4"
        const val NAME_EVENT_OB: String = "create_N2"
        /**
         * Dialog request code whose result closes the activity and broadcasts a session close.
         */
        const val ACCOUNT_N2_DETECTED = 111
        private const val TAG = "SignInActivity"
        /**
         * Request code shared by all error dialogs from showErrorAlert. Their result closes the
         * activity unless the dialog was the invalid-OTP error.
         */
        const val GENERAL_ERROR = 5001
        const val INIT_ON_BOARDING = "INIT_ON_BOARDING"
        const val IS_WHITE_TOOLBAR = "IS_WHITE_TOOLBAR"
        /**
         * Request code of the retry dialog. Its result is only logged, because retry and close are
         * handled by the dialog's button callbacks.
         */
        const val REQUEST_CODE_RETRY_APPSYNC = 1620

        const val CLARO_ID_KEY = "claro_id"
        const val IS_ONBOARDING_ENABLED = "HASACCOUNTN2"
        const val ACTION_KEY = "action"
        const val MSISDN_KEY = "msisdn"
        const val STEP_KEY = "step"

        const val INIT_OB_INE = "INIT_OB_INE"
        const val INIT_OB_CURP = "INIT_OB_CURP"
        const val INIT_OB_MANUAL = "INIT_OB_MANUAL"
        const val INIT_OB_BIOMETRICS = "INIT_OB_BIOMETRICS"
    }

    /**
     * Kept as a field so the same reference added in onCreate can be removed in onDestroy. A true
     * value ends the activity with the sign-out navigation result.
     */
    val logoutObserver: (Boolean) -> Unit = {
        if(it) onNavigationEvent(R.id.actionSignout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OnBoardingObservable.isLogOutObservers.add(logoutObserver)
        // Portrait lock is applied only on API levels above O.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        // Captured here because the showLoader observer hides this inline loader on its first
        // emission and then relies on the modal loader.
        val progressBar = findViewById<LoaderView>(R.id.loader)
        binding.viewModel = viewModel
        binding.bank = getCurrentBank()
        // isInitOnBoarding is read from the extras and is false when the extras are absent.
        viewModel.loadToolbarIconFromCache(isInitOnBoarding)

        // A supplied MDN pre-fills the user number. postValue delivers it asynchronously, not
        // before the next main-thread pass.
        intent.getStringExtra(MDN)?.let { viewModel.userNumber.postValue(it) }
        // A true register flag sends the view model straight to registration, before the sign-in
        // type is evaluated below.
        if (intent.getBooleanExtra(REGISTER_CLARO, false)) viewModel.redirectRegister(true, null)

        signInType = intent.getIntExtra(SIGN_IN_TYPE, DEFAULT)
        obType = intent.getStringExtra(ON_BOARDING_TYPE).orEmpty()
        ignoreReliability = intent.getBooleanExtra(IGNORE_RELIABILITY, false)
        toolbarVisibility = intent.getIntExtra(TOOLBAR_VISIBILITY, 0)
        viewModel.setCompleteUnlinked(intent.getBooleanExtra(UNLINCKED_PARAM, false))
        isCreateNip = intent.getBooleanExtra(IS_CREATE_NIP, false)
        setSupportActionBar(findViewById(R.id.toolbarSign))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The bar is configured and then hidden, so home-as-up still applies if a fragment shows
        // it again.
        supportActionBar?.hide()
        TLog.e(/* tag = */ "ShowOnboarding", viewModel.getIsOnboardingLaunch().toString())
        // Each lookup is null-safe. If the toolbar or the logo view is missing, the logo field
        // stays unassigned.
        findViewById<View>(R.id.toolbarGlobal)?.findViewById<Toolbar>(R.id.toolbarSign)?.let {
            it.findViewById<ImageView>(R.id.appLogo)?.let { imageView ->
                logoClaro = imageView
            }
        }
        // Onboarding launches and the white-toolbar extra both get the white background with the
        // dark back arrow.
        if (viewModel.getIsOnboardingLaunch() || isWhiteToolbar) {
            supportActionBar?.setupToolbar(
                resources.getDrawable(R.drawable.background_white_toolbar),
                R.drawable.ic_arrow_back_claro
            )
        }

        // When registration is pending, an event value of 0 opens registration instead of the OTP
        // screen. numberPhone comes from the ivrNumber observer and is empty until that has
        // emitted. A back-stack entry is added only in the registration case, so back can return
        // to the earlier screen.
        viewModel.showValidateOtpFragment.observe(this, EventObserver {
            appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
            if (viewModel.showRegister && it == 0) viewModel.redirectRegister(true, null)
            else {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentHost, ValidateOTPFragment.newInstance(numberPhone))
                if (viewModel.showRegister) fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        })

        // Builds the OAuth URL as root URL + returned path + a fixed query parameter. It then
        // hands the consumer key to this app's own package by broadcast and chooses the next step.
        // For CHANGE_MSISDN the SDK check alone picks create-PIN or enter-PIN. Otherwise pending
        // registration wins, then create-PIN (still subject to the SDK check), and anything else
        // goes to PIN entry.
        viewModel.otpValidated.observe(this, EventObserver {
            val oAuthUrl = getRootUrl() + it.url + "&channelRouting=T"
            TLog.e("oAuthUrl", oAuthUrl)
            this@SignInActivity.sendBroadcast(Intent("${this@SignInActivity.packageName}.SAVE_OTP").apply {
                setPackage(this@SignInActivity.packageName)
                putExtra(CONSUMER_KEY, it.consumerKey)
            })

            val bankConfig = BankConfiguration(this)
            val currentBank = bankConfig.getCurrentBank()

            // A null or empty stored SDK name is replaced by a fixed default before UtilsCore
            // decides which PIN flow applies.
            val sdk = appPreferenceRepository.getSdk().takeUnless { sdkName -> sdkName.isNullOrEmpty() } ?: "zaldedex"
            val useZaldedex = UtilsCore.useZaldedex(sdk)

            if (signInType == CHANGE_MSISDN) {
                if (useZaldedex) {
                    showCreatePinFlow(oAuthUrl)
                } else {
                    showEnterPinFlow(oAuthUrl)
                }
            } else {
                if (viewModel.showRegister) {
                    showRegisterFlow()
                } else if (viewModel.showCreatePin) {
                    if (useZaldedex) {
                        showCreatePinFlow(oAuthUrl)
                    } else {
                        showEnterPinFlow(oAuthUrl)
                    }
                } else {
                    showEnterPinFlow(oAuthUrl)
                }
            }
        })

        // The call-center id opens CallCenterNipFragment; any other id opens recovery for the
        // current user number. Both screens are placed on the back stack.
        viewModel.showRestorePinFragment.observe(this, EventObserver {
            appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
            if (it == R.id.actionCallCenter) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentHost, CallCenterNipFragment())
                    .addToBackStack(null).commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentHost,
                        RecoverNipFragment.newInstance(
                            viewModel.userNumber.value!!, 123,
                        )
                    )
                    .addToBackStack(null).commit()
            }
        })

        // Stores the number that the OTP screen is later created with.
        viewModel.ivrNumber.observe(this) {
            numberPhone = it
        }

        // The URL arrives base64-encoded and is decoded before the dialog is built.
        // commitAllowingStateLoss lets the dialog be added even after state has been saved.
        viewModel.showWebViewDialog.observe(this, EventObserver { url ->
            appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
            val dialog = WebViewFragmentDialog.newInstance(url.base64decode()!!)
            supportFragmentManager.beginTransaction().add(dialog, null)
                .commitAllowingStateLoss()
        })

        // Matches the event against the view model's signedIn and connectionError values by
        // equality. Successful sign-in marks onboarding finished and returns RESULT_OK. For
        // onboarding launches it also tells the host to go home.
        viewModel.showErrorAlert.observe(this, EventObserver {
            when (it) {
                viewModel.signedIn -> {
                    OnBoardingObservable.isFinished = true
                    OnBoardingObservable.isCreateProfile = true
                    setResult(Activity.RESULT_OK)
                    finish()
                    if (viewModel.getIsOnboardingLaunch())
                        this@SignInActivity.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.TO_HOME"))
                }

                viewModel.connectionError -> {
                    showMessageDialogFragment(
                        type = it.type,
                        title = it.title.orEmpty(),
                        message = it.message,
                        buttonText = getString(R.string.done_label),
                        cancelable = true,
                    )
                }
                else -> {
                    // Type 1000 fills in a default title and button label. Other types get an
                    // empty-title fallback and cannot be cancelled. Both use GENERAL_ERROR, so
                    // dismissal goes through onMessageDialogResult.
                    if (it.type == 1000) {
                        val title = it.title ?: getString(R.string.dialog_error_title)
                        val btnTitle = it.btnOkTitle ?: "Aceptar"
                        val icon = it.icon
                        this.showMessageDialogFragment(
                            type = it.type,
                            title = title,
                            message = it.message,
                            requestCode = GENERAL_ERROR,
                            buttonText = btnTitle,
                            icon = icon
                        )
                    } else {
                        this.showMessageDialogFragment(
                            type = it.type,
                            title = it.title ?: "",
                            message = it.message,
                            requestCode = GENERAL_ERROR,
                            cancelable = false
                        )
                    }
                }
            }
        })
        // Every emission hides the inline loader, so only the modal loader reflects later state.
        viewModel.showLoader.observe(this) {
            progressBar.visibility = View.GONE
            if (it) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        }
        // Result of the app-sync retry started from the empty-banks dialog. Success re-enters the
        // registration flow; failure shows the same dialog again.
        viewModel.appSyncCompleted.observe(this) {
            viewModel.hideLoader()
            if (it) showRegisterFlow()
            else showEmptyBanksListAlert()
        }
        // Chooses the first screen. A null OAuth URL for HAS_TRANSFER_ACCOUNT leaves the host
        // empty.
        when (signInType) {
            HAS_TRANSFER_ACCOUNT -> {
                viewModel.getOAuthUrl()?.let { url ->
                    showEnterPinFlow(getRootUrl() + url + "&channelRouting=T")
                }
            }
            NEW_ONBOARDING -> showRegisterFlow(obType)
            CHANGE_MSISDN -> viewModel.changeMsisdnFlow(newMsisdn)
            else -> viewModel.attemptValidateMdn()
        }
    }

    /**
     * Clears the whole back stack immediately and the cached user info. It then asks the host app
     * by broadcast to start the birthdate step, with FROM_BIRTHDATE set to false.
     */
    private fun showCreatePinFlow(oAuthUrl: String) {
        appPreferenceRepository.setIsOnBoardingWhiteHeader(false)

        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        appPreferenceRepository.clearCacheUserInfo()
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS_BIRTHDATE")
        intent.putExtra("FROM_BIRTHDATE", false)
        sendBroadcast(intent)
    }

    /**
     * An anonymous-user bank that exists in the bank list takes priority and goes straight to
     * input-method selection. Otherwise banks flagged for onboarding are counted: 0 shows the
     * error alert, 1 opens that bank directly, and more open bank selection. For example, three
     * banks with two flagged lead to SelectBankFragment. A null flag counts as not flagged.
     */
    private fun showRegisterFlow(onBoardingType: String = "") {

        appPreferenceRepository.setIsOnBoardingWhiteHeader(true)
        TLog.d(
            "anonymousUser -> ",
            " initRegisterFlow with anonymousBankId: ${getAnonymousUserBank()}"
        )
        val anonymousUserBankId = getAnonymousUserBank()
        anonymousUserBankId?.apply {
            val anonymousUserBank = getBanks().orEmpty().find { this == it.bankId }
            // Inside this block `this` is the matched bank, and the return ends showRegisterFlow
            // so the count-based branch is skipped.
            anonymousUserBank?.apply {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentHost,
                        InputMethodFragment.newInstance(
                            viewModel.mdn, this, onBoardingType, toolbarVisibility, ignoreReliability
                        )
                    )
                    .addToBackStack(null).commit()
                return
            }
        }

        val bankOnboarding = getBanks().orEmpty().filter { it.optionOnboarding == true }

        if(bankOnboarding.isNotEmpty()){
            TLog.i(TAG,"id bank: ${bankOnboarding.first().bankId}")
            TLog.i(TAG,"bank url: ${bankOnboarding.first().onboardingUrl}")
        }

        when(bankOnboarding.size){
            0 -> showEmptyBanksListAlert()
            1 -> goToInputMethodFragment(bankOnboarding.first(), onBoardingType)
            else -> goToSelectBankFragment()
        }



    }

    /**
     * Looks up the configured error for this code and flow, falling back to the default error. Two
     * or more buttons give a retry dialog; otherwise a single-button dialog closes the activity.
     * Either branch needs at least one button text.
     */
    private fun showEmptyBanksListAlert() {
        viewModel.hideLoader()
        appSyncErrorCP =
            ErrorNotificationManager(this).findTypeErrorByFlow("CP0002", "OnboardingN2") ?: run {
                SignInUtils.getDefaultError(this)
            }
        if (appSyncErrorCP.buttons.size > 1) {
            val title = appSyncErrorCP.subject
            val message = appSyncErrorCP.message
            val btnOkTitle = appSyncErrorCP.buttons[0]
            val btnCancelTitle = appSyncErrorCP.buttons[1]
            val icon = appSyncErrorCP.icon

            this.showOptionsMessageDialogFragmentInterface(
                type = 1000,
                title = title,
                message = message,
                requestCode = REQUEST_CODE_RETRY_APPSYNC,
                btncancel = btnCancelTitle,
                btnaccept = btnOkTitle,
                icon = icon,
                interfaceButton = object : InterfaceButtonClicMessage {
                    // Retry shows the loader and fetches app sync again. The outcome arrives
                    // through the appSyncCompleted observer.
                    override fun onClicPositiveButton() {
                        viewModel.showLoader()
                        viewModel.getOnlineAppSync()
                    }

                    override fun onClicNegativeButton() {
                        finish()
                    }
                }
            )

        } else {
            this.showMessageDialogFragment(
                type = 1000,
                title = appSyncErrorCP.subject,
                message = appSyncErrorCP.message,
                buttonText = appSyncErrorCP.buttons[0],
                icon = appSyncErrorCP.icon
            ).apply {
                setBtnOkListener {
                    finish()
                }
            }
        }
    }

    /**
     * Same arguments as the anonymous-bank path, using the single flagged bank.
     */
    private fun goToInputMethodFragment(bank: AwsBank, obType: String = "") {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentHost,
                InputMethodFragment.newInstance(
                    viewModel.mdn, bank, obType, toolbarVisibility, ignoreReliability
                )
            ).addToBackStack(null).commit()
    }

    private fun goToSelectBankFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentHost, SelectBankFragment.newInstance(viewModel.mdn))
            .addToBackStack(null).commit()
    }

    /**
     * A back-stack entry is added only when the host already shows a fragment, so back from a
     * first-screen PIN entry never lands on an empty host.
     */
    private fun showEnterPinFlow(oAuthUrl: String) {
        appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentHost)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentHost, ValidateNIPFragment.newInstance(oAuthUrl, isCreateNip))

        if (currentFragment != null) fragmentTransaction.addToBackStack(null)

        fragmentTransaction.commit()
    }

    /**
     * setPinSuccess restarts this activity on a cleared task. The call-center and sign-out ids
     * return RESULT_OK with an extra naming the next screen. Other ids do nothing.
     */
    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
        if (resId == R.id.setPinSuccess) {
            val intent = Intent(this, SignInActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (resId == R.id.actionCallCenter) {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra("toScreen", "Recover") })
            finish()
        }
        if (resId == R.id.actionSignout) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("navigateTo", R.id.actionSignout)
            })
            finish()
        }
    }

    /**
     * Registered as not exported, and paired with the unregister in onPause so the receiver only
     * runs while the activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        val filterClose = IntentFilter().apply {
            addAction("com.zensavan.claro.pay.fcm.FCMService.LAUNCH_CONSUMER_KEY")
        }
        ContextCompat.registerReceiver(this, userReceiver, filterClose, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        unregisterReceiver(userReceiver)
        super.onPause()
    }

    /**
     * The menu variant follows the onboarding launch flag, then the bar logo is refreshed for the
     * current fragment.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.getIsOnboardingLaunch()) {
            menuInflater.inflate(R.menu.sign_top_menu, menu)
        } else {
            menuInflater.inflate(R.menu.sign_top_menu_black, menu)
        }
        setupImgLogo(logoClaro)
        return true
    }

    override fun onStop() {
        hideKeyboard(this)
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // During an onboarding launch, home from PIN entry reports the item as unhandled
                // instead of going back.
                if (currentFragment is ValidateNIPFragment && viewModel.getIsOnboardingLaunch()) return false
                onBackPressed()
            }
            R.id.actionClose -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentHost)

    /**
     * Loads only a non-empty URL, so screens without an onboarding logo leave the image unchanged.
     */
    private fun setupImgLogo(
        ivLogo: ImageView
    ) {
        val logoNavBarUrl = getLogoNavBarUrl()
        if (!logoNavBarUrl.isNullOrEmpty()) {
            Picasso.get().load(logoNavBarUrl).into(ivLogo)
        }
    }

    /**
     * Only the four onboarding screens use the current bank's onboarding logo, which is null when
     * the bank or its properties are missing. Every other screen yields an empty string.
     */
    private fun getLogoNavBarUrl() = when (currentFragment) {
        is InputMethodFragment, is NewNipFragment, is BankRegisterFragment, is EndRegisterFragment -> {
            getCurrentBank()?.properties?.navBarLogoOnboarding
        }
        else -> ""
    }

    /**
     * Validation, PIN and bank-selection screens close the activity instead of popping. Any screen
     * closes it when an onboarding type was supplied. Otherwise the default back handling pops the
     * fragment back stack.
     */
    override fun onBackPressed() {
        when {
            currentFragment is ValidateMDNFragment
                    || currentFragment is ValidateOTPFragment -> {
                finish()
            }
            currentFragment is ValidateNIPFragment -> {
                finish()
            }
            currentFragment is NewNipFragment -> {
                finish()
            }
            currentFragment is SelectBankFragment -> {
                finish()
            }
            obType != "" -> {
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Resets the shared white-header flag so later screens do not inherit it, and removes the
     * exact observer added in onCreate.
     */
    override fun onDestroy() {
        appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
        OnBoardingObservable.isLogOutObservers.remove(logoutObserver)
        super.onDestroy()
    }

    /**
     * GENERAL_ERROR compares titles case-insensitively with the invalid-OTP text. A match keeps
     * the activity open so the code can be retyped; a null or different title closes it. Unknown
     * request codes also close the activity.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACCOUNT_N2_DETECTED -> {
                finish()
                this@SignInActivity.sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.CLOSE_SESSION"))
            }
            GENERAL_ERROR -> {
                val titleError = data?.getStringExtra("TITLE")?.lowercase(Locale.getDefault())
                if (titleError != getString(R.string.invalid_otp_error).lowercase(Locale.getDefault())){
                    finish()
                }
            }
            REQUEST_CODE_RETRY_APPSYNC -> TLog.i(TAG, "Retry appsync")
            else -> finish()
        }

    }

    override fun showLoader(showLoader: Boolean) {}

    /**
     * Both flags read the launch extras and are false when the extras or the key are missing.
     */
    private val isInitOnBoarding : Boolean get() = intent.extras?.getBoolean(INIT_ON_BOARDING,false)?:false
    private val isWhiteToolbar : Boolean get() = intent.extras?.getBoolean(IS_WHITE_TOOLBAR,false)?:false


}
