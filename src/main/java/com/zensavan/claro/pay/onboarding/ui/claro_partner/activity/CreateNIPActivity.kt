/*
 * Runs a two-step screen for creating a six-digit NIP: the user types it, presses Continue, then
 * types it again to confirm. The confirmNIP flag selects the step. Each change to it is followed
 * by label updates and a new setupToolbar call so the texts and back arrow match. nipCodeValue
 * carries the first entry into the comparison. On confirm, the stored birthday, the phone number
 * and the device location go to NewPinViewModel.createPin, whose error event opens a success
 * sheet, a birth date sheet or a generic error dialog. Leaving the screen restarts the main
 * activity in a cleared task, and each step logs analytics under one event name.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityCreateNipBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.clear
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertSuccesSheetFragment
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.pindialog.viewmodel.NewPinViewModel
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.onTextChange
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The annotation names AppCompatActivity as the real superclass, and Hilt generates
 * Hilt_CreateNIPActivity to sit between them and inject this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CreateNIPActivity : Hilt_CreateNIPActivity() {
    private lateinit var binding: ActivityCreateNipBinding
    /**
     * False during the first entry and true during the confirmation entry. Text handling, the
     * Continue button, the toolbar, back handling and every analytics step label read it.
     */
    var confirmNIP = false
    /**
     * Fully qualified class started explicitly by backToMainActivity, navigateMyCard and
     * navigateGetMyCard. If no such class exists in this app's package, those calls end in their
     * ActivityNotFoundException branch.
     */
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"

    private lateinit var partnerToolbar: Toolbar
    private lateinit var imageHeader: AppCompatImageView

    private val birthDateIntent: Intent by lazy {
        Intent(this@CreateNIPActivity, BirthDateActivity::class.java)
    }

    private val viewModelOnboarding: OnboardingViewmodel by viewModels()
    internal val newPinViewModel: NewPinViewModel by viewModels()

    /**
     * Text for the success sheet, set by the wordingResponse observer. It stays empty if no
     * non-null value arrives, and showSuccesAlert then falls back to a string resource.
     */
    private var wording = ""

    /**
     * True when the launching intent set FROM_BIRTHDATE. Only then does the first step show an Up
     * arrow and let back close this screen.
     */
    private var fromBirthDate = false

    /**
     * Resolved on first use in onCreate, after super.onCreate. It supplies the onboarding flag,
     * the stored birthday and the phone number sent with the new NIP.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_nip)
        // The shared event name follows this flag each time the screen is created,
        // because it is a var in the companion object.
        if(preferences.dataPreferences.getBoolean("ONBORDING_WEB", false)){
            CREATE_NIP_NAME_EVENT_CONTINUE = "onboarding_N2"
        } else {
            CREATE_NIP_NAME_EVENT_CONTINUE = "create_PIN"
        }
        // Read before setupToolbar runs, because that method uses it to decide whether the first
        // step shows an Up arrow.
        fromBirthDate = intent.getBooleanExtra("FROM_BIRTHDATE", false)
        viewModelOnboarding.sendAnalyticsEvent(
            CREATE_NIP_NAME_EVENT_CONTINUE,
            CREATE_NIP_ACTION,
            CREATE_NIP_STEP
        )
        // Requests the wording early so it can arrive before the success sheet needs it; the
        // result is picked up in observers.
        viewModelOnboarding.getWordingCreado()
        // Runs with confirmNIP still false, so at this point Up is enabled only when fromBirthDate
        // is true.
        setupToolbar()
        listeners()
        observers()
    }

    /* INICIO DE LA CONFIGURACION DE LA TOOLBAR ----------------------*/
    private fun setupToolbar() {
        // Both ids come from the utilities module's R class, so the inflated layout must contain
        // that module's toolbar views.
        partnerToolbar = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.partnerToolbar)
        imageHeader = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.imgToolbarLogo)
        val drawable = AppCompatResources.getDrawable(
            applicationContext,
            R.drawable.ic_logo_header
        )
        imageHeader.setImageDrawable(drawable)
        // Must precede the supportActionBar calls below, since supportActionBar refers to this
        // toolbar only after it is set.
        setSupportActionBar(partnerToolbar)
        // The branches differ only in whether Up is enabled: always in the confirmation step, and
        // in the first step only when opened from the birth date screen. Because the flag is read
        // here, callers invoke this again after changing confirmNIP.
        if (confirmNIP) {
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                this.setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_black_arrow)
            }
        } else {
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(fromBirthDate)
                setDisplayHomeAsUpEnabled(fromBirthDate)
                this.setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_black_arrow)
            }
        }
    }

    /**
     * Inflates the shared close menu; onOptionsItemSelected sends its item to the exit
     * confirmation sheet.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        return true
    }

    /**
     * In the confirmation step, back returns to the first step: it clears the flag, restores the
     * texts, empties the input, resets the error colours and rebuilds the toolbar so Up follows
     * fromBirthDate again. nipCodeValue is kept until the next Continue overwrites it. In the
     * first step the screen finishes only when opened from the birth date screen; otherwise the
     * press does nothing, since super is not called.
     */
    override fun onBackPressed() {
        if (confirmNIP) {
            binding.apply {
                confirmNIP = false
                lblCreateNip.text = getString(R.string.continua_registro_nip)
                btnContinue.text = getString(R.string.continue_label)
                nipCode.clear()
                lblError.isVisible = false
                nipCode.setLineColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.divisorgris
                    )
                )
                nipCode.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.black_two
                    )
                )
                setupToolbar()
                // Forces the input back to masked with the show label, whatever the toggle state
                // was.
                toggleNip(confirmNipLayout = true)
            }
        }else{
            if(fromBirthDate){
                birthDateIntent
                finish()
            }
        }
    }

    private fun observers() {
        // Null values are ignored, so an earlier wording or the empty default is kept.
        viewModelOnboarding.wordingResponse.observe(this) {
            if (it != null) {
                wording = it
            }
        }

        // The error type decides the outcome of createPin: 0 opens the success sheet, 1 opens the
        // birth date sheet, and any other type opens a generic error dialog with the event's
        // message.
        newPinViewModel.getErrorEvent().observe(this, EventObserver { error ->
            when (error.type) {
                0 -> {
                    showSuccesAlert()
                }
                1 -> {
                    showAlertSheetErrorBirthDate()
                }
                else -> {
                    showAlertError(error.message)
                }
            }
        })
    }

    /**
     * The close item and two other ids open the same exit confirmation sheet. Up goes through
     * onBackPressed so it follows the same two-step rules. The return value is always the
     * superclass result for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                showAlertSheet()
            }

            R.id.actionClarificationDetail -> {
                showAlertSheet()
            }

            R.id.actionChargeCode -> {
                showAlertSheet()
            }

            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun listeners() {
        // Flags 0 is the legacy HTML mode, so markup in these string resources renders as styled
        // text.
        binding.lblView.text =
            HtmlCompat.fromHtml(getString(R.string.continua_registro_nip_ver), 0)
        binding.txtInformation.text =
            HtmlCompat.fromHtml(getString(R.string.continua_registro_nip_detail), 0)

        // In the first step, Continue is enabled only at exactly six characters, e.g. five keeps
        // it disabled and six enables it. In the confirmation step, this callback sets the inner
        // listener below on the same field, and that listener does the comparison.
        binding.nipCode.onTextChange(on = { text, _, _, _ ->
            if (confirmNIP) {
                binding.nipCode.onTextChange(on = { text2, _, _, _ ->
                    if (text2!!.length == 6 && confirmNIP) { // Validar igualdad entre NIP
                        if (nipCodeValue != text2.toString()) {
                            binding.lblError.isVisible = true
                            binding.nipCode.setIsError(true)
                            binding.nipCode.setLineColor(
                                ContextCompat.getColor(applicationContext, R.color.red)
                            )
                            binding.nipCode.setTextColor(
                                ContextCompat.getColor(applicationContext, R.color.red)
                            )
                            binding.btnContinue.isEnabled = false
                        } else {
                            binding.btnContinue.isEnabled = true
                        }
                    } else {
                        // Any length other than six clears the error styling, so deleting a digit
                        // after a mismatch restores the neutral colours.
                        binding.lblError.isVisible = false
                        binding.nipCode.setIsError(false)
                        binding.nipCode.setLineColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.divisorgris
                            )
                        )
                        binding.nipCode.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.black_two
                            )
                        )
                        binding.btnContinue.isEnabled = text2.length == 6
                    }
                })
            } else {
                binding.btnContinue.isEnabled = text!!.length == 6
            }
        })

        binding.nipCode.requestFocus()

        // The first press saves the entry, then empties and masks the field, switches to the
        // confirmation texts and toolbar, and logs the confirmation view. The second press formats
        // the birthday and sends the NIP.
        binding.btnContinue.setOnClickListener {
            if (!confirmNIP) {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_CONTINUE,
                    CREATE_NIP_STEP
                )
                confirmNIP = true
                binding.lblCreateNip.text = getString(R.string.continua_registro_confirm_nip)
                binding.btnContinue.text = getString(R.string.continua_registro_confirm_nip_btn)
                // Captured before the clear on the next line; in the reverse order the saved value
                // would be empty.
                nipCodeValue = binding.nipCode.text.toString()
                binding.nipCode.clear()
                toggleNip(confirmNipLayout = true)
                // Disabled explicitly because the emptied field holds no six-character
                // confirmation yet.
                binding.btnContinue.isEnabled = false
                // Rebuilt after the flag changes so Up is enabled in the confirmation step.
                setupToolbar()
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION,
                    CREATE_NIP_STEP_CONFIRM
                )
            } else {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_CONFIRM,
                    CREATE_NIP_STEP_CONFIRM
                )
                // The stored birthday is read as milliseconds since the epoch and formatted in UTC
                // as day/month/year, e.g. 86400000 gives 02/01/1970. An empty value sends an empty
                // date, and a non-numeric value makes toLong throw NumberFormatException.
                val date: String = if (!TextUtils.isEmpty(preferences.birthDay)) {
                    val sdf = SimpleDateFormat("dd/MM/yyyy")
                    sdf.timeZone = TimeZone.getTimeZone("GMT-0:00")
                    sdf.format(preferences.birthDay.toLong())
                } else ""
                // Nothing is sent until a location arrives. The loader appears and createPin runs
                // only inside the callback. It receives the phone number, the first entry, an
                // empty third argument, the coordinates, the birthday with any slashes removed and
                // the formatted date.
                getLocation { lat, lon ->
                    showLoaderModal()
                    newPinViewModel.createPin(
                        preferences.mdn,
                        nipCodeValue,
                        "",
                        lat,
                        lon,
                        preferences.birthDay.replace("/", ""),
                        date
                    )
                }
            }
        }

        // Tapping the label switches between showing and masking the digits.
        binding.lblView.setOnClickListener {
            toggleNip()
        }
    }

    /**
     * First entry, kept across the two steps. The confirmation comparison reads it and createPin
     * receives it.
     */
    var nipCodeValue = ""

    /**
     * With confirmNipLayout true, the field is always masked and the label reads show. Otherwise
     * showInput flips and the label names the next action: hide while digits are visible, show
     * while masked.
     */
    private fun toggleNip(confirmNipLayout: Boolean = false) {
        if(confirmNipLayout){
            binding.apply {
                lblView.text =
                    HtmlCompat.fromHtml(getString(R.string.continua_registro_nip_ver), 0)
                nipCode.showInput = false
            }
            return
        }
        binding.apply {
            nipCode.showInput = !nipCode.showInput
            if (nipCode.showInput) {
                lblView.text =
                    HtmlCompat.fromHtml(getString(R.string.continua_registro_nip_ocultar), 0)
            } else {
                lblView.text =
                    HtmlCompat.fromHtml(getString(R.string.continua_registro_nip_ver), 0)
            }
        }
    }

    /**
     * Asks the user to confirm leaving. Before the sheet appears, it logs the close click and the
     * alert view, both labelled with the current step.
     */
    private fun showAlertSheet() {
        if (confirmNIP) {
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_CLOSE,
                CREATE_NIP_STEP_CONFIRM
            )
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_VIEW_ALERT,
                CREATE_NIP_STEP_CONFIRM,
                CREATE_NIP_ACTION_ALERT_ID_DONE
            )
        } else {
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_CLOSE,
                CREATE_NIP_STEP
            )
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_VIEW_ALERT,
                CREATE_NIP_STEP,
                CREATE_NIP_ACTION_ALERT_ID_DONE
            )
        }

        val errorNotificationManager = ErrorNotificationManager(applicationContext)
        // The sheet's texts, type, two button labels and icon come from the entry for this code.
        // The !! and buttons[1] require that entry to exist with at least two buttons; otherwise
        // this throws.
        val errorTypeAlert = errorNotificationManager.findTypeError("CP0479")

        val modal = CustomAlertDialogSheetFragment.newInstance(
            errorTypeAlert!!.subject,
            errorTypeAlert.message,
            errorTypeAlert.type,
            errorTypeAlert.buttons[0],
            errorTypeAlert.buttons[1],
            errorTypeAlert.icon
        )
        modal.show(supportFragmentManager, "onCreateNipSheet")

        // The first listener logs the exit and leaves for the main activity. The second only logs
        // continuing, and the user stays on this screen.
        modal.setListenerDialog({
            if (confirmNIP) {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_EXIT,
                    CREATE_NIP_STEP_CONFIRM,
                    CREATE_NIP_ACTION_ALERT_ID_DONE
                )
            } else {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_EXIT,
                    CREATE_NIP_STEP,
                    CREATE_NIP_ACTION_ALERT_ID_DONE
                )
            }
            backToMainActivity()
        }, {
            if (confirmNIP) {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_CONTINUE,
                    CREATE_NIP_STEP_CONFIRM,
                    CREATE_NIP_ACTION_ALERT_ID_DONE
                )
            } else {
                viewModelOnboarding.sendAnalyticsEvent(
                    CREATE_NIP_NAME_EVENT_CONTINUE,
                    CREATE_NIP_ACTION_CONTINUE,
                    CREATE_NIP_STEP,
                    CREATE_NIP_ACTION_ALERT_ID_DONE
                )
            }
        })
    }

    private fun showAlertError(message: String) {
        // Logged under the confirmation step, the only step that calls createPin.
        viewModelOnboarding.sendAnalyticsEvent(
            CREATE_NIP_NAME_EVENT_CONTINUE,
            CREATE_NIP_ACTION_VIEW_ALERT,
            CREATE_NIP_STEP_CONFIRM,
            CREATE_NIP_ACTION_ALERT_ERROR
        )
        val title = getString(R.string.message_error_title)
        // An empty message falls back to the connection error text.
        val subtitle = if (message.isEmpty()) getString(R.string.error_connection_message) else message
        showMessageDialogFragment(1, title, subtitle)
    }

    /**
     * Starts the main activity by explicit class name with NEW_TASK and CLEAR_TASK, then removes
     * this task. If the class cannot be found, the exception text appears as a toast and this
     * screen stays open.
     */
    private fun backToMainActivity() {
        try {
            val intentMainApp = Intent(Intent.ACTION_MAIN)
            intentMainApp.`package` = packageName
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentMainApp.setClassName(applicationContext, className)
            startActivity(intentMainApp)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun showSuccesAlert() {
        // Runs on every success event, before the sheet is shown or any of its buttons is pressed.
        viewModelOnboarding.deleteUserInfoLite()
        viewModelOnboarding.sendAnalyticsEvent(
            CREATE_NIP_NAME_EVENT_CONTINUE,
            CREATE_NIP_ACTION_VIEW_ALERT_CONFIRMATION,
            CREATE_NIP_STEP_CONFIRM,
            actionAlertId = CREATE_NIP_ACTION_ALERT_CONFIRMATION
        )
        // Uses the received wording when one arrived, otherwise the subtitle resource.
        if (wording == "") wording =
            getString(R.string.alert_dialog_succes_nip_subtitle_2)
        val modal = CustomAlertSuccesSheetFragment.newInstance(wording)
        modal.show(supportFragmentManager, "onCreateNipSheet")
        // The three buttons are activate the card, get a card, and another time. Each logs its
        // click under the confirmation alert id and then leaves for the main activity; the first
        // two add extras naming a destination.
        modal.setListenerDialog({
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_CLICK_CONFIRMATION_ACTIVATED,
                CREATE_NIP_STEP_CONFIRM,
                actionAlertId = CREATE_NIP_ACTION_ALERT_CONFIRMATION
            )
            navigateMyCard()
        }, {
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_CLICK_CONFIRMATION_GET,
                CREATE_NIP_STEP_CONFIRM,
                actionAlertId = CREATE_NIP_ACTION_ALERT_CONFIRMATION
            )
            navigateGetMyCard()
        }, {
            viewModelOnboarding.sendAnalyticsEvent(
                CREATE_NIP_NAME_EVENT_CONTINUE,
                CREATE_NIP_ACTION_CLICK_CONFIRMATION_ANOTHER,
                CREATE_NIP_STEP_CONFIRM,
                actionAlertId = CREATE_NIP_ACTION_ALERT_CONFIRMATION
            )
            backToMainActivity()
        })
    }

    /**
     * Same launch as backToMainActivity, plus the NAVIGATE_TO_ACTIVE_CARD flag and an
     * activation_type extra.
     */
    private fun navigateMyCard() {
        try {
            val intentMainApp = Intent(Intent.ACTION_MAIN)
            intentMainApp.`package` = packageName
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentMainApp.putExtra("NAVIGATE_TO_ACTIVE_CARD", true)
            intentMainApp.putExtra("activation_type", "activation")
            intentMainApp.setClassName(applicationContext, className)
            startActivity(intentMainApp)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same launch as backToMainActivity, plus the NAVIGATE_TO_GET_CARD flag.
     */
    private fun navigateGetMyCard() {
        try {
            val intentMainApp = Intent(Intent.ACTION_MAIN)
            intentMainApp.`package` = packageName
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentMainApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentMainApp.putExtra("NAVIGATE_TO_GET_CARD", true)
            intentMainApp.setClassName(applicationContext, className)
            startActivity(intentMainApp)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shown for createPin error type 1 and logged under the first step with the wrong date alert
     * id.
     */
    private fun showAlertSheetErrorBirthDate() {
        viewModelOnboarding.sendAnalyticsEvent(
            CREATE_NIP_NAME_EVENT_CONTINUE,
            CREATE_NIP_ACTION_VIEW_ALERT,
            CREATE_NIP_STEP,
            CREATE_NIP_ACTION_ALERT_ID
        )

        val errorNotificationManager = ErrorNotificationManager(applicationContext)
        val errorTypeAlert = errorNotificationManager.findTypeError("CP0478")

        // The sheet text comes from the CP0478 entry, which must exist for the !! to pass. Only
        // the first button label is used and the second is passed empty. The single listener
        // leaves for the main activity.
        val modal = CustomAlertDialogSheetFragment.newInstance(
            errorTypeAlert!!.subject,
            errorTypeAlert.message,
            errorTypeAlert.type,
            errorTypeAlert.buttons[0],
            "",
            errorTypeAlert.icon
        )
        modal.show(supportFragmentManager, "onCreateNipSheet")

        modal.setListenerDialog({
            backToMainActivity()
        })
    }

    /**
     * Analytics labels passed to sendAnalyticsEvent as name, action, step and alert id. All are
     * constants except the event name, which onCreate reassigns, so every later event uses that
     * choice.
     */
    companion object {
        private const val CREATE_NIP_ACTION = "View"
        private const val CREATE_NIP_STEP = "Crea tu NIP"
        private const val CREATE_NIP_STEP_CONFIRM = "Confirma tu NIP"
        private const val CREATE_NIP_ACTION_CONTINUE = "Click Continuar"
        private const val CREATE_NIP_ACTION_CONFIRM = "Click Confirmar"
        private const val CREATE_NIP_ACTION_CLOSE = "Click Cerrar"
        private const val CREATE_NIP_ACTION_EXIT = "Click Salir"
        private const val CREATE_NIP_ACTION_VIEW_ALERT = "View alert"
        private const val CREATE_NIP_ACTION_VIEW_ALERT_CONFIRMATION = "View confirmation"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_ACTIVATED = "Click confirmation Activar"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_GET = "Click confirmation Obtener"
        private const val CREATE_NIP_ACTION_CLICK_CONFIRMATION_ANOTHER =
            "Click confirmation En otro momento"
        private var CREATE_NIP_NAME_EVENT_CONTINUE = "create_PIN"
        private const val CREATE_NIP_ACTION_ALERT_ID = "Fecha incorrecta"
        private const val CREATE_NIP_ACTION_ALERT_ID_DONE = "Registro por terminar"
        private const val CREATE_NIP_ACTION_ALERT_CONFIRMATION = "Cuenta creada y Activa tarjeta"
        private const val CREATE_NIP_ACTION_ALERT_ERROR = "Imposible crear NIP"
    }
}
