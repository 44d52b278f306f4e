/*
 * Runs the screen where the user creates and confirms a NIP and, when needed, enters a birth date
 * before the NIP is sent to NewPinViewModel.createPin. onCreate reads launch extras and stored
 * preferences, then picks the birth-date source: the onboarding response, a remote user-info
 * lookup, or a Compose date field the user fills in. OnboardingViewmodel holds the NIP and date
 * state, and its LiveData drive validation, field styling and the done button. The PIN view
 * model's error event then either registers a token and shows the success sheet, or shows an error
 * sheet. Every exit path restarts the main activity in a fresh task through an explicit class
 * name.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calrifen.common.CalriFenTextField
import com.calrifen.common.DateMasked
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.notification.dto.ErrorType
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityCreateNipNewBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.getToAcceptedFormat
import com.zensavan.claro.pay.onboarding.util.getToTimeStampMilis
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertSuccesSheetFragment
import com.zensavan.claro.pay.utilsclaro.showSoftKeyboard
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.pindialog.viewmodel.NewPinViewModel
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Hilt entry point that binds OnboardingViewmodel to the data-binding layout, so most UI state
 * lives in that view model and this activity mainly wires observers, click listeners and
 * navigation.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class CreateNIPNewActivity: Hilt_CreateNIPNewActivity() {

    lateinit var binding: ActivityCreateNipNewBinding
    /**
     * Holds the confirmation field's text, copied when the verify button is pressed, and passed to
     * createPin as the NIP.
     */
    var nipCodeValue = ""
    /**
     * Only read by setupToolbar and onBackPressed; it starts false and is only ever set back to
     * false, so the else branch of setupToolbar is the one that runs.
     */
    private var confirmNIP = false
    /**
     * Launch extra FROM_BIRTHDATE; it is also forwarded to the view model, and it decides whether
     * the up button is shown and whether the extra tap analytics event is sent.
     */
    private var fromBirthDate = false
    /**
     * True when the launch intent carries the obdResp key at all, even if the parcel has no birth
     * date.
     */
    private var comeFromOb: Boolean = false
    /**
     * Fully qualified name of the activity started by every exit path, resolved inside this app's
     * own package.
     */
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"
    /**
     * Success-sheet text delivered by wordingResponse; when it is still empty at success time, a
     * string resource is used instead.
     */
    private var wording: String = ""
    /**
     * Origin label read from stored preferences; sendSuccessMetrics switches on it to choose event
     * names and flags.
     */
    private var obOrigin = ""

    private var birthDayCostumer = ""
    /**
     * Birth date taken from the onboarding response; when non-empty, the date field is hidden and
     * no remote lookup happens.
     */
    private var birthdateFromOb = ""

    internal val viewModelOnboarding: OnboardingViewmodel by viewModels()
    internal val newPinViewModel: NewPinViewModel by viewModels()

    private lateinit var partnerToolbar: Toolbar
    private lateinit var imageHeader: AppCompatImageView

    /**
     * Lazily created preference repository; its mdn value is the phone identifier sent with
     * createPin.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_nip_new)
        // Falls back to an empty string when the key is absent, and an empty origin is handled as
        // one of the biometric-style origins in sendSuccessMetrics.
        obOrigin = AppPreferenceRepository.getInstance(this).dataPreferences.getString("OB_ORIGIN", "") ?: ""
        fromBirthDate = (intent.getBooleanExtra("FROM_BIRTHDATE",false) ?: false)
        viewModelOnboarding.setIsFromBirthDate(fromBirthDate)

        // containsKey is used instead of a null check on the parcel, so an intent that has the key
        // but a response without a birth date still takes the remote-lookup branch below.
        comeFromOb = intent.extras?.containsKey("obdResp") ?: false

        intent.getParcelableExtra<OnboardingResp>("obdResp")?.let {
            birthdateFromOb = it.birthDate ?: ""
        }

        // Records the view of the confirm step as soon as the screen is created, before any input.
        viewModelOnboarding.sendAnalyticsBiometrics(CREATE_NIP_NAME_EVENT_CONTINUE, CREATE_NIP_STEP_CONFIRM to CREATE_NIP_ACTION)
        // Requests the success wording; the result arrives later through the wordingResponse
        // observer registered in observers().
        viewModelOnboarding.getWordingCreado(false)

        // The toolbar needs fromBirthDate set above, and the observers must be registered before
        // the birth-date state is pushed into the view model below, so these calls run in this
        // order.
        setupToolbar()
        observers()
        setupViewModel()
        initNipViewInput()

        // Chooses the date source in order of preference. Example: obdResp with birthDate
        // "1990-12-25" stores the converted date and hides the field. obdResp with no date starts
        // the async lookup. No obdResp clears the date and shows the input.
        if (birthdateFromOb.isNotEmpty()) {
            setBirthDateViewModel(birthdateFromOb)
            hideBirthDateView()
        } else if (comeFromOb) {
            getClientBirthDay()
        } else {
            setBirthDateViewModel("")
            showBirthDateView()
        }
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = this
        binding.onBioBoardingViewModel = viewModelOnboarding
    }

    /**
     * Loads the header logo and installs the toolbar as the action bar. With confirmNIP false, the
     * up button appears only when the screen was opened from the birth-date flow, and it uses the
     * white toolbar drawable as its indicator.
     */
    private fun setupToolbar() {
        partnerToolbar = findViewById(R.id.biometricsToolbar)
        imageHeader = findViewById(R.id.img_logo)
        AppCompatResources.getDrawable(applicationContext, R.drawable.ic_logo_header)
            .also { imageHeader.setImageDrawable(it) }
        setSupportActionBar(partnerToolbar)
        if (confirmNIP){
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.background_white_toolbar)
            }
        }else{
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(fromBirthDate)
                setDisplayHomeAsUpEnabled(fromBirthDate)
                setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.background_white_toolbar)
            }
        }

    }

    /**
     * Adds the close item; its selection is handled in onOptionsItemSelected and opens the exit
     * confirmation sheet.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        return true
    }


    /**
     * Back press, including the toolbar up button that calls it, only clears confirmNIP; it does
     * not finish the activity, so leaving goes through the close sheet.
     */
    override fun onBackPressed() {
        if (confirmNIP) confirmNIP = false
    }

    /**
     * Converts the date with getToAcceptedFormat and writes the same converted string to both
     * view-model date fields. The verify click later reads the human-readable one as a timestamp
     * and the other one as-is. An empty string is passed to clear both.
     */
    internal fun setBirthDateViewModel(birthDate: String) {
        val birthdayInAcceptedFormat = birthDate.getToAcceptedFormat()
        viewModelOnboarding.setBirthdayInHumanReadableFormat(birthdayInAcceptedFormat)
        viewModelOnboarding.setBirthDateFromOcrOrSdkClaro(birthdayInAcceptedFormat)
    }

    /**
     * Showing the field also builds its Compose content, so the date input only exists on paths
     * where it is needed.
     */
    internal fun showBirthDateView() {
        binding.birthDateView.visibility = View.VISIBLE
        initComposeBirthdateView()
    }

    internal fun hideBirthDateView() {
        binding.birthDateView.visibility = View.GONE
    }

    /**
     * Registers every LiveData and event observer against this activity's lifecycle; they stop
     * delivering once it is destroyed.
     */
    private fun observers() {
        viewModelOnboarding.wordingResponse.observe(this, Observer {
            it?.let {
                wording = it
            }
        })

        // The loader shown by the verify click is hidden before branching. An event of type 0
        // leads to token registration and the success sheet. Type 23170037 opens the birth-date
        // error sheet with the server message. Any other type shows the generic connection error.
        newPinViewModel.getErrorEvent().observe(this, EventObserver { error ->
            hideLoaderModal()
            when (error.type) {
                0 -> registerToken()
                23170037 -> showAlertSheetErrorBirthDate(error.message)
                else -> showAlertError("")
            }
        })

        // When the view model says both NIP entries can be compared, it runs the check. Otherwise
        // an empty confirmation field clears the NIP error, so no red state shows before the user
        // types.
        viewModelOnboarding.shouldValidateNewNip().observe(this, Observer {
            if (it) {
                viewModelOnboarding.validateNewNip()
            } else {
                if (binding.nipConfirmationView.text.toString().isEmpty())
                    viewModelOnboarding.errornip.value = false
            }
            // Tells the view model whether the date field is on screen, so the done button can
            // also require a date only when the user has to enter one.
            viewModelOnboarding.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)
        })
        // Moves focus and the keyboard to the confirmation field once the first NIP is complete.
        viewModelOnboarding.goToConfirmationNipView().observe(
            this, Observer {
                if (it) binding.nipConfirmationView.showSoftKeyboard(this)
            }
        )
        // Switches the confirmation field between error styling (red line and text) and normal
        // styling (grey line, dark text) whenever the comparison result changes.
        viewModelOnboarding.errorValidateNip.observe(this, Observer {
            if (it) {
                binding.nipConfirmationView.setIsError(true)
                binding.nipConfirmationView.setLineColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.rojo
                    )
                )
                binding.nipConfirmationView.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.rojo
                    )
                )
            } else {
                binding.nipConfirmationView.setIsError(false)
                binding.nipConfirmationView.setLineColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.divisorgris
                    )
                )
                binding.nipConfirmationView.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.black_two
                    )
                )
            }
        })
    }

    /**
     * All three close-style item ids log a close action and open the exit confirmation sheet. The
     * toolbar home id is sent to onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.actionClarificationDetail,com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack,R.id.actionChargeCode -> {
                viewModelOnboarding.sendAnalyticsBiometrics(CREATE_NIP_NAME_EVENT_CONTINUE, CREATE_NIP_STEP_CONFIRM to CREATE_NIP_ACTION_CLOSE)
                showAlertSheet()
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Always returns the superclass result, even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun showAlertSheet() {
        // Looks up the CP0479 message definition and falls back to the built-in one when the
        // lookup returns null. Its buttons list needs at least two entries because both are passed
        // to the sheet.
        val error = ErrorNotificationManager(applicationContext).findTypeError("CP0479") ?: getDefaultCloseError()
        val bsd = CustomAlertDialogSheetFragment.newInstance(error.subject,error.message,error.type,error.buttons[0],error.buttons[1],error.icon)
        bsd.show(supportFragmentManager, "onCreateNipSheet")
        // The close action leaves for the main activity. The exit action is empty, so that button
        // just dismisses the sheet and the user keeps registering.
        bsd.setListenerDialog(
            actionClose = {
                backToMainActivity()
            },
            actionExit = {
            }
        )
    }

    /**
     * The message only reaches the failure metrics; the dialog always shows the fixed title and
     * connection-error text from resources.
     */
    private fun showAlertError(message: String?) {
        sendFailedMetrics(message)
        val errorTitle = getString(R.string.message_error_title)
        val errorMessage = getString(R.string.error_connection_message)

        showMessageDialogFragment(1,errorTitle,errorMessage)
    }

    /**
     * ACTION_MAIN with NEW_TASK and CLEAR_TASK starts the main activity as the root of a fresh
     * task, and finishAndRemoveTask then drops this task too. If the class cannot be resolved, the
     * exception text is shown in a toast and the screen stays open.
     */
    private fun backToMainActivity(){
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (ex: ActivityNotFoundException){
            Toast.makeText(applicationContext, ex.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Logs success metrics, then shows the success sheet. Its three buttons go to card activation,
     * card retrieval, or plain return to the main activity.
     */
    private fun showSuccesAlert() {
        sendSuccessMetrics()
        if (wording == "")  wording = getString(R.string.alert_dialog_succes_nip_subtitle_2)
        val bsd = CustomAlertSuccesSheetFragment.newInstance(wording)
        bsd.show(supportFragmentManager, "onCreateNipSheet")
        bsd.setListenerDialog(
            actionActive = { navigateMyCard() },
            actionGet = { navigateGetMyCard() },
            actionExit = { backToMainActivity() }
        )
    }

    /**
     * Same fresh-task restart as backToMainActivity, plus extras that ask the main activity to
     * open card activation with activation_type set to activation.
     */
    private fun navigateMyCard(){
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("NAVIGATE_TO_ACTIVE_CARD", true)
            intent.putExtra("activation_type", "activation")
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (ex: ActivityNotFoundException){
            Toast.makeText(applicationContext, ex.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same restart, carrying only the flag that asks the main activity to open the get-card flow.
     */
    private fun navigateGetMyCard(){
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("NAVIGATE_TO_GET_CARD", true)
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (ex: ActivityNotFoundException){
            Toast.makeText(applicationContext, ex.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Uses the CP0478 definition with a non-null assertion and an empty second button label, so
     * the sheet offers one action. That action leaves for the main activity.
     */
    private fun showAlertSheetErrorBirthDate(errorDescription: String?) {
        sendFailedMetrics(errorDescription)
        val error = ErrorNotificationManager(applicationContext).findTypeError("CP0478")!!
        val bsd = CustomAlertDialogSheetFragment.newInstance(error.subject,error.message,error.type,error.buttons[0],"",error.icon)
        bsd.show(supportFragmentManager, "onCreateNipSheet")
        bsd.setListenerDialog(
            actionClose = {
                backToMainActivity()
            }
        )
    }

    /**
     * Wires the two show/hide toggles and the verify button; each toggle flips masking on its own
     * NIP field and relabels itself.
     */
    private fun initNipViewInput() {
        binding.appCompatTextNipShowHide.setOnClickListener {
            binding.nipView.showInput = !binding.nipView.showInput
            val content = if (binding.nipView.showInput) SpannableString(
                getString(R.string.nipHideTitle)
            ) else SpannableString(getString(R.string.nipShowTitle))
            val underline = UnderlineSpan()
            // Underlines the whole label, from index 0 to its length, so it reads as a link in
            // both states.
            content.setSpan(underline, 0, content.length, 0)
            binding.appCompatTextNipShowHide.text = content
        }
        binding.appCompatTextNipConfirmationShowHide.setOnClickListener {
            binding.nipConfirmationView.showInput = !binding.nipConfirmationView.showInput
            val content = if (binding.nipConfirmationView.showInput) SpannableString(
                getString(R.string.nipHideTitle)
            ) else SpannableString(getString(R.string.nipShowTitle))
            val underline = UnderlineSpan()
            content.setSpan(underline, 0, content.length, 0)
            binding.appCompatTextNipConfirmationShowHide.text = content
        }

        // When opened from the birth-date flow, an extra tap event is logged before the NIP is
        // sent.
        binding.buttonVerify.setOnClickListener {
            if(fromBirthDate)
                viewModelOnboarding.sendAnalyticsBiometrics(CREATE_NIP_NAME_EVENT_CONTINUE, CREATE_NIP_STEP_CONFIRM to "Click Terminar")
            // Only the confirmation field is sent, because by the time the button can be used the
            // two entries have already been compared.
            nipCodeValue = binding.nipConfirmationView.text.toString()
            // The PIN request waits for the location callback, so the loader appears only once
            // coordinates exist. The human-readable date becomes a millisecond timestamp, or an
            // empty string when no date is set, and the second date value is sent as stored.
            getLocation(listener = { lat, long ->
                showLoaderModal()
                newPinViewModel.createPin(
                    preferences.mdn,
                    nipCodeValue,
                    "",
                    lat,
                    long,
                    viewModelOnboarding.birthDateHumanReadableFormat.value?.getToTimeStampMilis()
                        ?: "",
                    viewModelOnboarding.birthDateFromOcr.value ?: ""
                )
            })
        }
    }

    /**
     * Builds the date input in Compose inside the layout's ComposeView. Each change in the field
     * pushes the date into the view model and rechecks the done button.
     */
    private fun initComposeBirthdateView() {
        binding.birthDateView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the activity instead of window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                var displayedBirthday = remember { mutableStateOf("") }

                Column(modifier = Modifier.height(100.dp)) {
                        CalriFenTextField.DateTextNewNip(
                            modifier = Modifier.fillMaxWidth(),
                            onValueChange = { inputBirthday ->
                                // expects "dd/MM/yyyy"
                                if (inputBirthday.length >= 10) {
                                    // The fixed offsets split the masked text; for "25/12/1990"
                                    // they give day "25", month "12" and year "1990". Longer input
                                    // is ignored past index 10.
                                    val day = inputBirthday.substring(0, 2)
                                    val month = inputBirthday.substring(3, 5)
                                    val year = inputBirthday.substring(6, 10)
                                    // Marks the date as wrong when the parts do not form a real
                                    // calendar date; for example, 31/02/2000 sets the error.
                                    viewModelOnboarding.errordate.value = !DateMasked.existingDateValidator(day, month, year)
                                    viewModelOnboarding.setBirthdayInHumanReadableFormat(inputBirthday)
                                    // This sets the human-readable value again after format
                                    // conversion, so the converted form is the value that remains
                                    // in both fields.
                                    setBirthDateViewModel(inputBirthday)
                                    viewModelOnboarding.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)
                                } else setBirthDateViewModel("").also {
                                    viewModelOnboarding.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)
                                }
                            },
                            text = displayedBirthday.value,
                            invalidDateErrorMessage = viewModelOnboarding.invalidDateError,
                            incompleteDateErrorMessage = viewModelOnboarding.incompleteDateError,
                        )
                } // Column
            } // setContent
        }
    }

    /**
     * After a successful PIN creation, registers the token. Both the result and the error callback
     * end on the success sheet, and only the result path first deletes the cached lite user info.
     */
    private fun registerToken() {
        viewModelOnboarding.registerTokenFromBiometrics(object :
            Callback<PlainResponse> {

            override fun onResult(result: PlainResponse) {
                // DELETE USER INFO LITE
                viewModelOnboarding.deleteUserInfoLite()
                showSuccesAlert()
            }

            override fun onError(throwable: Throwable) {
                showSuccesAlert()
            }
        })
    }

    /**
     * Puts focus and the keyboard on the first NIP field each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.nipView.showSoftKeyboard(this)
    }

    /**
     * Analytics step and action labels for this screen; values are sent verbatim as event
     * parameters.
     */
    companion object {
        private const val CREATE_NIP_STEP = "Crea NIP"
        private const val CREATE_NIP_STEP_CONFIRM = "Confirma tu NIP"
        private const val CREATE_NIP_ACTION = "View"
        private var CREATE_NIP_NAME_EVENT_CONTINUE = "create_PIN"

        private const val CREATE_NIP_ACTION_CONTINUE = "Click Continuar"
        private const val CREATE_NIP_ACTION_CONFIRM = "Click Confirmar"
        private const val CREATE_NIP_ACTION_CLOSE = "Click Cerrar"
        private const val CREATE_NIP_ACTION_EXIT = "Click Salir"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_GET = "Click confirmation Obtener"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_ACTIVATED = "Click confirmation Activar"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_ANOTHER = "Click confirmation En otro momento"
        private const val CREATE_NIP_ACTION_VIEW_ALERT = "View alert"
        private const val CREATE_NIP_ACTION_VIEW_ALERT_CONFIRMATION = "View confirmation"
        private const val CREATE_NIP_ACTION_ALERT_ID = "Fecha incorrecta"
        private const val CREATE_NIP_ACTION_ALERT_ID_DONE = "Registro por terminar"
        private const val CREATE_NIP_ACTION_ALERT_ERROR = "Imposible crear NIP"
        private const val CREATE_NIP_ACTION_ALERT_CONFIRMATION = "Cuenta creada y Activa tarjeta"
    }

    /**
     * Builds one success analytics event whose name, parameters and flags depend on obOrigin.
     */
    private fun sendSuccessMetrics() {
        var eventName = ""
        var step = ""
        var action = ""
        var event_params = bundleOf()
        var responseOk = false
        var processed = false
        var success = false
        var secondaryEvent = ""

        // The web origin reports a confirmation view with a success flag and an NIP_OK secondary
        // event. The biometric, empty and PROD origins report NIP_OK as processed with a
        // response-OK flag. Any other origin keeps the empty strings and false flags set above.
        when (obOrigin) {
            "ONBORDING_WEB" -> {
                eventName = when {
                    fromBirthDate ->
                        "create_PIN"
                    else ->
                        "onboarding_N2"
                }
                event_params = bundleOf("confirmation_id" to CREATE_NIP_ACTION_ALERT_CONFIRMATION)
                step = CREATE_NIP_STEP_CONFIRM
                action = CREATE_NIP_ACTION_VIEW_ALERT_CONFIRMATION
                secondaryEvent = "NIP_OK"
                responseOk = true
                success = true
            }
            "BIOMETRICOS", "", "PROD" -> {
                eventName = "NIP_OK"
                step = CREATE_NIP_STEP_CONFIRM
                action = "Response OK"
                responseOk = true
                processed = true
            }
        }
        // Flattens the bundle into key/value pairs so they can be spread into the vararg call
        // after the step and action pairs. Outside the web origin the bundle is empty, so nothing
        // is added.
        val bundlePairs = event_params.keySet().map { it to event_params.get(it) }.toTypedArray()
        viewModelOnboarding.sendAnalyticsBiometrics(eventName, "step" to step, "action" to action, *bundlePairs, responseOK = responseOk, processed = processed, success = success, wording = secondaryEvent, eventDetails = JSONObject().put("status", "success"))
    }

    /**
     * Every failure, whatever its cause, is logged under NIP_OK as processed but unsuccessful. A
     * null description is written as the text "null" by toString.
     */
    private fun sendFailedMetrics(errorDescription: String?) {
        val eventName = "NIP_OK"
        val eventDetails = JSONObject().put("status", "fail").put("error", errorDescription.toString())
        viewModelOnboarding.sendAnalyticsBiometrics(eventName, "step" to CREATE_NIP_STEP_CONFIRM, "action" to "Response NOK", responseOK = false, processed = true, success = false, eventDetails = eventDetails)
    }

    /**
     * Wraps the callback-based user-info lookup in a suspend call. A null lite object or missing
     * birth date resumes with an empty string, and the error callback rethrows into the caller.
     */
    private suspend fun getClientBirthDayData(): String = suspendCoroutine { continuation ->
        var birthDay: String? = ""

        ClaroIdRepository.getInstance(this).getUserInfoLite(
            onNext = { lite ->
                birthDay = lite?.birthDateStr
                continuation.resume(birthDay ?: "")
            },
            onError = { continuation.resumeWithException(it) }
        )
    }
    /**
     * Emits the single looked-up date; flowOn moves the lookup onto the IO dispatcher while
     * collection stays on the main thread.
     */
    private suspend fun getClientBirthDayDomain(): Flow<String> =
        flow { emit(getClientBirthDayData()) }.flowOn(Dispatchers.IO)


    /**
     * Shows the loader, then waits for the remote birth date. Both outcomes hide the loader before
     * touching the UI.
     */
    private fun getClientBirthDay() {
        showLoaderModal()

        // This scope is tied to the activity lifecycle, so the lookup is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            // A failed lookup is handled like a missing date: the stored value is cleared and the
            // user gets the input field.
            getClientBirthDayDomain().catch {
                hideLoaderModal()
                setBirthDateViewModel("")
                showBirthDateView()
            }.collect { birthDay ->
                hideLoaderModal()
                setBirthDateViewModel(birthDay)
                // An empty date from a successful lookup also falls back to the input field. A
                // non-empty one is stored and the field stays hidden.
                if (birthDay.isNotEmpty()) hideBirthDateView()
                else showBirthDateView()
            }
        }

    }

    /**
     * Built-in exit confirmation used when the CP0479 lookup finds nothing. It supplies the two
     * button labels that showAlertSheet reads at indexes 0 and 1.
     */
    fun getDefaultCloseError(): ErrorType {
        return ErrorType(listOf("No, continuar registro", "S\u00ed, salir"), "https://logos.example/mensajeria/icono_alerta.png", "\u00bfSeguro que quieres salir?", "Est\u00e1s por terminar tu registro", "POPUP", "CP0479")
    }

}
