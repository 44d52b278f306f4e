/*
 * Collects a birth date in a Compose date field inside a data-bound layout and stores it in app
 * preferences before moving on to CreateNIPNewActivity. Each keystroke in the field checks whether
 * the text forms a complete, existing dd/MM/yyyy date, and the result enables or disables
 * Continue. The field writes the shared localDate, and the Continue handler reads it back. The
 * close menu items and the "another time" label both open the same alert sheet, whose listener
 * relaunches a main activity in a fresh task. Analytics events are sent through the view model at
 * each of these steps.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.calrifen.common.CalriFenTextField
import com.calrifen.common.DateMasked
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.ActivityBirthDateBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class BirthDateActivity : Hilt_BirthDateActivity() {

    /**
     * Activity-scoped view model used for analytics events and for the invalid-date message shown
     * by the field.
     */
    private val viewModel : OnboardingViewmodel by viewModels()
    private lateinit var partnerToolbar: Toolbar
    private lateinit var imageHeader: AppCompatImageView
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"
    lateinit var binding : ActivityBirthDateBinding
    /**
     * Holds the last complete ten-character date typed. It also seeds the Compose state, and the
     * Continue handler parses it.
     */
    var localDate = ""
    /**
     * Lazy, so the repository is fetched with this activity as context on first use, not during
     * construction.
     */
    val preferences by lazy {
        AppPreferenceRepository.getInstance(this@BirthDateActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated first, because setupToolbar looks up toolbar views by id and
        // listeners reads binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_birth_date)
        setupToolbar()
        listeners()

        val intent = Intent(applicationContext, CreateNIPNewActivity::class.java)
        intent.putExtra("FROM_BIRTHDATE", true)
        startActivity(intent)

        viewModel.sendAnalyticsEvent(CREATE_NIP_NAME_EVENT, CREATE_NIP_ACTION, CREATE_NIP_STEP)
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        menuInflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        return true
    }

    /**
     * Any of the three listed ids opens the exit alert sheet, and the call still falls through to
     * super for default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        when (item.itemId) {
            com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack, R.id.actionClarificationDetail, R.id.actionChargeCode -> {
                showAlertSheet()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        partnerToolbar = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.partnerToolbar)
        imageHeader = findViewById(com.zensavan.claro.pay.utilsclaro.R.id.imgToolbarLogo)
        imageHeader.setImageDrawable(AppCompatResources.getDrawable(applicationContext, R.drawable.ic_logo_header))
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // close menu inside it.
        setSupportActionBar(partnerToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Parses in the default locale and time zone and returns milliseconds since the epoch as a
     * string. For example, "05/03/1990" becomes midnight local time on 5 March 1990. The !!
     * assumes a parsable date, which the Continue button only allows after validation.
     */
    private fun getDateTime(dateTimeString: String): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val date : Date = sdf.parse(dateTimeString)!!
        return date.time.toString()
    }

    private fun listeners(){
        with(binding.composeView){
            // Disposes the composition when the hosting view tree's lifecycle is destroyed, so it
            // does not outlive the activity.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                // Seeded once per composition from localDate and kept in sync by the change
                // handler.
                var date by remember { mutableStateOf(localDate) }

                Column(
                    modifier = Modifier
                        .height(100.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CalriFenTextField.DateText(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            // Value is expected as dd/MM/yyyy
                            if(it.length >= 10){
                                // Splits the fixed dd/MM/yyyy positions. For "25/12/1999" this
                                // gives day "25", month "12" and year "1999", skipping the
                                // separators at indices 2 and 5.
                                val myDay =
                                    it.substring(0, 2)
                                val myMonth = it.substring(3, 5)
                                val myYear = it.substring(6, 10)
                                val isValid = DateMasked.existingDateValidator(myDay, myMonth, myYear)
                                binding.btnContinue.isEnabled = isValid
                                date = it
                                localDate = it
                            } else {
                                // Any input shorter than ten characters cannot be complete, so
                                // Continue stays disabled.
                                binding.btnContinue.isEnabled = false
                            }
                        },
                        text = date,
                        invalidDateErrorMessage = viewModel.invalidDateError
                    )
                }
            }
        }

        binding.lblAnotherTime.setOnClickListener{
            viewModel.sendAnalyticsEvent(CREATE_NIP_NAME_EVENT, CREATE_NIP_ACTION_ANOTHER, CREATE_NIP_STEP)
            showAlertSheet()
        }

        binding.btnContinue.setOnClickListener{
            viewModel.sendAnalyticsEvent(CREATE_NIP_NAME_EVENT, CREATE_NIP_ACTION_CONTINUE, CREATE_NIP_STEP)
            // Relies on localDate holding a validated date, since this button is enabled only
            // after existingDateValidator accepts one.
            preferences.setBirthDay(getDateTime(localDate))
            val intent = Intent(applicationContext, CreateNIPNewActivity::class.java)
            intent.putExtra("FROM_BIRTHDATE", true)
            startActivity(intent)
        }
    }

    private fun showAlertSheet() {
        // Sends the alert-view event before the sheet is built, whichever of the menu or label
        // triggered it.
        viewModel.sendAnalyticsEvent(CREATE_NIP_NAME_EVENT, CREATE_NIP_ACTION_VIEW_ALERT, CREATE_NIP_STEP, CREATE_NIP_ACTION_ALERT_ID_DONE)
        ErrorNotificationManager(applicationContext).run {
            // The !! requires that this code resolves to an alert. Reading buttons[0] and
            // buttons[1] also requires that alert to define at least two buttons.
            val typeAlert = findTypeError("CP0479")!!
            val bottomSheetFragment =
                CustomAlertDialogSheetFragment.newInstance(
                    typeAlert.subject,
                    typeAlert.message,
                    typeAlert.type,
                    typeAlert.buttons[0],
                    typeAlert.buttons[1],
                    typeAlert.icon
                )
            bottomSheetFragment.show(supportFragmentManager, "onCreateNipSheet")

            // The listener is registered after show. When it fires, it leaves onboarding through
            // backToMainActivity.
            bottomSheetFragment.setListenerDialog({
                backToMainActivity()
            })
        }
    }

    /**
     * Starts the class named in className within this package as a new task with its old task
     * cleared, then removes this task. If the class cannot be resolved, the exception message is
     * shown in a long toast instead.
     */
    private fun backToMainActivity() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(applicationContext, className)
            startActivity(intent)
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Analytics labels. Every event sent from this screen uses the same event name and step and
     * varies only the action.
     */
    companion object {
        private const val CREATE_NIP_NAME_EVENT = "create_PIN"
        private const val CREATE_NIP_ACTION = "View"
        private const val CREATE_NIP_STEP = "Fecha de nacimiento"
        private const val CREATE_NIP_ACTION_ALERT_ID = "Fecha incorrecta"
        private const val CREATE_NIP_ACTION_ALERT_ID_DONE = "Registro por terminar"
        private const val CREATE_NIP_ACTION_ANOTHER = "Click En otro momento"
        private const val CREATE_NIP_ACTION_CONTINUE = "Click Continuar"
        private const val CREATE_NIP_ACTION_VIEW_ALERT = "View alert"
    }
}
