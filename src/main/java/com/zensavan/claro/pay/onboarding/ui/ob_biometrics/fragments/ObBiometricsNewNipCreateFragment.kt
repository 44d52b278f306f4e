/*
 * Runs the biometric onboarding screen where the user types a new NIP twice and, when the
 * FROM_N2_NOT_FOUND_NIP argument is set, a birth date too. onCreate reads the arguments and the
 * OB_ORIGIN preference, and onCreateView binds the activity-scoped OnboardingViewmodel.
 * onViewCreated then wires observers, listeners and the screen tag, in that order. Pressing verify
 * fetches the location and asks NewPinViewModel to create the PIN; its error event doubles as the
 * outcome, where type 0 leads to token registration and a success sheet, and any other type leads
 * to an error sheet. Every sheet exit restarts the main activity in a fresh task, some with extras
 * that pick a destination there.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.calrifen.common.CalriFenTextField
import com.calrifen.common.DateMasked
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsNewNipBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation
import com.zensavan.claro.pay.onboarding.util.getToTimeStampMilis
import com.zensavan.claro.pay.utilsclaro.R as UtilsR
import com.zensavan.claro.pay.utilsclaro.showSoftKeyboard
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertSuccesSheetFragment
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.pindialog.viewmodel.NewPinViewModel
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import org.json.JSONObject

class ObBiometricsNewNipCreateFragment : Fragment() {
    private lateinit var binding: FragmentOnBoardingBiometricsNewNipBinding
    /**
     * Fully qualified target used by all four exits: three through setClassName on an explicit
     * intent and changeToCalriFen through Class.forName.
     */
    private val className = "com.zensavan.claro.pay.ui.activities.MainActivity"
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * Captured from the confirmation field at click time and sent as the new PIN.
     */
    private var nipCodeValue = ""
    private var mNavInteraction: NavInteraction? = null
    private val viewmodel: OnboardingViewmodel by activityViewModels()
    private val newPinViewModel: NewPinViewModel by activityViewModels()
    /**
     * onCreate always sets this to 9, so setCurrentStep returns 8 and increaseStep receives (8,
     * 9).
     */
    private var numberOfSteps: Int? = null
    /**
     * The initializers below are overwritten in onCreate with the argument value, or false when
     * there are no arguments.
     */
    private var fromBirthDate = true
    private var fromCurptoNewNIP = true
    /**
     * Holds the last non-null wordingResponse; while it is still empty, showSuccesAlert falls back
     * to a string resource.
     */
    private var wording: String = ""
    /**
     * Lazy and built from requireContext, so the first access must happen while attached; onCreate
     * satisfies this because onAttach runs before it.
     */
    val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be ObBiometricsActivity; any other host throws
        // ClassCastException here.
        setupToolbar()
        fromBirthDate = arguments?.let { it.getBoolean("FROM_N2_NOT_FOUND_NIP") } ?: false
        fromCurptoNewNIP = arguments?.let { it.getBoolean("NEW_NIP_FROM_CURP") } ?: false
        // A missing key yields "", which sendSuccessMetrics routes to the same branch as
        // BIOMETRICOS and PROD.
        obOrigin = preferences.dataPreferences.getString("OB_ORIGIN", "") ?: ""
        numberOfSteps = 9
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentOnBoardingBiometricsNewNipBinding.inflate(layoutInflater)
        // Sets the lifecycle owner before the root is returned, so the layout's bound LiveData
        // expressions can update the views.
        setupViewModel()
        return binding.root

    }

    private fun setupToolbar() {
        (requireActivity() as ObBiometricsActivity).setSupportActionBar(
            SetupToolbarOBUseCase().invoke(requireActivity())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before listeners, so events posted by listener setup, such as
        // visibleDateView, already have observers.
        setupObservers()
        setupListeners()
        sendScreenTag()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either interface is optional on the host; when it is missing the field stays null and
        // progress updates become no-ops through the safe call.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = this
        binding.onBioBoardingViewModel = viewmodel
    }

    private fun setupListeners() {
        initNipViewInput()

        binding.run {
            // Only the not-found-NIP path shows the Compose birth date input and tells the view
            // model the date view is visible; the hidden path posts nothing.
            if (fromBirthDate) {
                birthDateView.visibility = View.VISIBLE
                viewmodel.visibleDateView.postValue(birthDateView.visibility == View.VISIBLE)
                initComposeBirthdateView()
            } else {
                birthDateView.visibility = View.GONE
            }

            buttonVerify.setOnClickListener {
                sendButtonClickTag()
                // Only the confirmation field is read here, and this fragment never compares it
                // with nipView itself; matching goes through shouldValidateNewNip and
                // validateNewNip in the observers.
                nipCodeValue = nipConfirmationView.text.toString()
                // The loader appears only once the location callback fires. The OCR birth date is
                // passed both as a timestamp and as its raw value, with "" for each when it is
                // null.
                requireActivity().getLocation { latitude, longitude ->
                    showLoaderModal()
                    newPinViewModel.createPin(
                        viewmodel.getMsisdn,
                        nipCodeValue,
                        "",
                        latitude,
                        longitude,
                        viewmodel.birthDateFromOcr.value?.getToTimeStampMilis() ?: "",
                        viewmodel.birthDateFromOcr.value ?: ""
                    )
                }
            }
        }

    }

    private fun setupObservers() {
        // The step is computed from numberOfSteps, which onCreate has already set, so this must
        // run after onCreate.
        val currentStep = setCurrentStep()

        viewmodel.increaseStep(
            currentStep,
            numberOfSteps ?: 8,
        )

        // Each navigation event is consumed once. Only NextStep moves the progress bar; other
        // navigation types are ignored on this screen.
        viewmodel.eventNavigator.observe(viewLifecycleOwner) { event ->
            val dangerousNavigation: BiometricOnBoardingNavigation? = event.consume()
            dangerousNavigation?.let { nextNavigation ->
                if (nextNavigation is BiometricOnBoardingNavigation.NextStep) {
                    setupProgressbar(nextNavigation.valueStep)
                }
            }
        }
        // When validation is not needed and the confirmation is empty, the NIP error flag is
        // cleared. The done button is then re-evaluated on every emission, using whether the birth
        // date field is shown.
        viewmodel.shouldValidateNewNip().observe(viewLifecycleOwner) { shouldValidate ->
            if (shouldValidate) {
                viewmodel.validateNewNip()
            } else {
                if (binding.nipConfirmationView.text.toString().isEmpty()) {
                    viewmodel.errornip.value = false
                }
            }
            viewmodel.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)
        }

        // Moves focus and the keyboard to the confirmation field when the view model signals the
        // first NIP is ready.
        viewmodel.goToConfirmationNipView().observe(viewLifecycleOwner) {
            if (it) binding.nipConfirmationView.showSoftKeyboard(requireContext())
        }

        viewmodel.wordingResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                wording = it
            }
        }

        // The loader is hidden for every emission. A null from consume skips handling; type 0
        // counts as success and continues with registerToken, and any other type shows the error
        // sheet with its message.
        newPinViewModel.getErrorEvent().observe(viewLifecycleOwner) { event ->
            hideLoaderModal()
            event.consume()?.let {
                if (it.type == 0) {
                    registerToken()
                } else {
                    showAlertSheetErrorNip(it.message)
                }
            }
        }

        // Switches the confirmation field between error styling (rojo line and text) and normal
        // styling (divisorgris line, black_two text).
        viewmodel.errorValidateNip.observe(viewLifecycleOwner) { result ->
            if (result) {
                binding.nipConfirmationView.setIsError(true)
                binding.nipConfirmationView.setLineColor(
                    ContextCompat.getColor(requireContext(), R.color.rojo))
                binding.nipConfirmationView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.rojo
                    )
                )
            } else {
                binding.nipConfirmationView.setIsError(false)
                binding.nipConfirmationView.setLineColor(
                    ContextCompat.getColor(requireContext(), R.color.divisorgris))
                binding.nipConfirmationView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_two
                    )
                )
            }
        }

    }

    /**
     * Maps the total step count to this screen's position. For example, 9 gives 8 and 8 gives 3,
     * while any unlisted count, or null, gives 6.
     */
    private fun setCurrentStep(): Int {
        return when (numberOfSteps) {
            4 -> 2
            8 -> 3
            7 -> 5
            9 -> 8
            else -> 6
        }
    }

    private fun setupProgressbar(step: Int) {
        stepProgress?.setProgressBarValue(step)
    }

    /**
     * Forwards the step count to the destination under onBoardingNumberOfSteps, sending 0 when it
     * is null.
     */
    private fun navigateToNext(nextFragment: Int) {
        val bundle = bundleOf().apply {
            putInt(
                "onBoardingNumberOfSteps",
                numberOfSteps ?: 0
            )
        }
        findNavController().navigate(
            nextFragment, bundle
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        // Picks the menu by the host's class name: a black close icon inside ObBiometricsActivity
        // and categories_menu anywhere else.
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity" ->
                inflater.inflate(UtilsR.menu.menu_close_black, menu)

            else -> inflater.inflate(R.menu.categories_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            UtilsR.id.actionCloseBlack -> {
                // Closing is routed through the activity's back handling rather than finishing the
                // activity directly.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSuccesAlert() {
        // The success metric is sent before the sheet is built, whichever button the user later
        // picks.
        sendSuccessMetrics()
        if (wording == "") {
            wording =
                getString(R.string.alert_dialog_succes_nip_subtitle_2)
        }
        CustomAlertSuccesSheetFragment.newInstance(
            wording
        ).let {
            it.show(
                requireActivity().supportFragmentManager,
                "onCreateNipSheet"
            )

            // Each of the three buttons leaves onboarding: activate card, get card, or plain
            // return to the main activity.
            it.setListenerDialog(
                actionActive = { navigateMyCard() },
                actionGet = { navigateGetMyCard() },
                actionExit = { backToMainActivity() }
            )
        }
    }


    private fun showAlertSheetErrorNip(errorDescription: String?) {
        // The failure metric carries the server description, while the sheet's text comes from the
        // CP0500 entry for the OnboardingN2 flow rather than from that description.
        sendFailedMetrics(errorDescription)

        val errorNotification = ErrorNotificationManager(requireContext())
        // The !! throws NullPointerException when no entry matches this code and flow.
        val title = errorNotification.findTypeErrorByFlow("CP0500", "OnboardingN2")!!

        // Only the first button text is used; the second slot is passed empty.
        CustomAlertDialogSheetFragment.newInstance(
            title.subject,
            title.message,
            title.type,
            title.buttons[0],
            "",
            title.icon
        ).let {
            it.show(
                requireActivity().supportFragmentManager,
                "onCreateNipSheet"
            )

            it.setListenerDialog(
                actionClose = { backToMainActivity() }
            )
        }
    }

    /**
     * Falls back to the connection error text when the message is empty.
     */
    private fun showAlertError(message: String) {
        viewmodel.sendAnalyticsBiometrics(
            "NIP_OK",
            "step" to "Confirma tu NIP",
            "action" to "Response NOK"
        )
        showMessageDialogFragment(
            type = 1,
            title = getString(R.string.message_error_title),
            message = message.ifEmpty { getString(R.string.error_connection_message) }
        )
    }

    private fun backToMainActivity() {
        try {
            // Uses an explicit component in this package with NEW_TASK and CLEAR_TASK, then
            // finishAndRemoveTask, so the onboarding task is not left behind.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(requireActivity().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.setClassName(requireContext(), className)
            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (unableFindingIntent: ActivityNotFoundException) {

            Toast.makeText(
                requireContext(),
                "${unableFindingIntent.message}", Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun navigateMyCard() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(requireActivity().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Same restart as backToMainActivity plus two extras; NAVIGATE_TO_ACTIVE_CARD and
            // activation_type are read by the main activity.
            intent.putExtra("NAVIGATE_TO_ACTIVE_CARD", true)
            intent.putExtra("activation_type", "activation")
            intent.setClassName(requireContext(), className)
            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (unableFindingIntent: ActivityNotFoundException) {

            Toast.makeText(
                requireContext(),
                "${unableFindingIntent.message}", Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun navigateGetMyCard() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(requireActivity().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Same restart with only the NAVIGATE_TO_GET_CARD extra.
            intent.putExtra("NAVIGATE_TO_GET_CARD", true)
            intent.setClassName(requireContext(), className)
            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (unableFindingIntent: ActivityNotFoundException) {

            Toast.makeText(
                requireContext(),
                "${unableFindingIntent.message}", Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun initNipViewInput() {
        binding.appCompatTextNipShowHide.setOnClickListener {
            // Flipping showInput and then reading it back decides the label: hide text while the
            // digits are visible, show text while they are masked.
            binding.nipView.showInput = !binding.nipView.showInput
            val nipViewShowHideText = if (binding.nipView.showInput) {
                getString(R.string.nipHideTitle)
            } else {
                getString(R.string.nipShowTitle)
            }
            val content = SpannableString(nipViewShowHideText)
            // The underline span covers the whole label and is rebuilt on every click because the
            // text is replaced.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.appCompatTextNipShowHide.text = content
        }

        binding.appCompatTextNipConfirmationShowHide.setOnClickListener {
            binding.nipConfirmationView.showInput = !binding.nipConfirmationView.showInput
            val nipViewShowHideText = if (binding.nipConfirmationView.showInput) {
                getString(R.string.nipHideTitle)
            } else {
                getString(R.string.nipShowTitle)
            }
            val content = SpannableString(nipViewShowHideText)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.appCompatTextNipConfirmationShowHide.text = content
        }
    }

    private fun initComposeBirthdateView() {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the window.
        binding.birthDateView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.birthDateView.setContent {

            val text = remember { mutableStateOf("") }

            Column(
                modifier = Modifier.height(100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                CalriFenTextField.DateTextNewNip(
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { birthday ->
                        if (birthday.length >= 8) {
                            val day = birthday.substring(0, 2)
                            val month = birthday.substring(3, 5)
                            val year = birthday.substring(6, 10)
                            viewmodel.errordate.value =
                                !DateMasked.existingDateValidator(day, month, year)

                            viewmodel.setBirthdayInHumanReadableFormat(birthday)
                            viewmodel.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)
                        } else {
                            // Shorter input clears the stored birthday, so the done button check
                            // sees no date.
                            viewmodel.setBirthdayInHumanReadableFormat("")
                            viewmodel.isPossibleTurnOnDoneButton(binding.birthDateView.visibility == View.VISIBLE)

                        }

                    },
                    text = text.value,
                    invalidDateErrorMessage = viewmodel.invalidDateError,
                    incompleteDateErrorMessage = viewmodel.incompleteDateError
                )
            }
        }
    }

    /**
     * The event name separates the birth date path (create_PIN) from the plain N2 path.
     */
    private fun sendScreenTag() {
        viewmodel.sendAnalyticsBiometrics(
            if (fromBirthDate) "create_PIN" else "onboarding_N2",
            "step" to "Confirma tu NIP",
            "action" to "View"
        )
    }

    private fun sendButtonClickTag() {
        viewmodel.sendAnalyticsBiometrics(
            if (fromBirthDate) "create_PIN" else "onboarding_N2",
            "step" to "Confirma tu NIP",
            "action" to "Click Terminar"
        )
    }

    private fun registerToken() {
        // Both outcomes end in the success sheet; only a successful registration also deletes the
        // stored lite user info.
        viewmodel.registerTokenFromBiometrics(object : Callback<PlainResponse> {
            override fun onResult(result: PlainResponse) {
                viewmodel.deleteUserInfoLite()
                showSuccesAlert()
            }

            override fun onError(throwable: Throwable) {
                showSuccesAlert()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns focus and the keyboard to the first NIP field.
        binding.nipView.showSoftKeyboard(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with this request code is logged as a close click and followed by the exit
        // warning.
        if (requestCode == 52050) {
            viewmodel.sendAnalyticsBiometrics(
                "onboarding_N2",
                "step" to "Confirma tu NIP",
                "action" to "Click Cerrar"
            )
            showExitWarning()
        }
    }

    private fun showExitWarning() {
        val errorNotification = ErrorNotificationManager(requireContext())
        // The !! throws when CP0479 has no entry, and the entry must provide at least two button
        // texts.
        val title = errorNotification.findTypeError("CP0479")!!

        CustomAlertDialogSheetFragment.newInstance(
            title.subject,
            title.message,
            title.type,
            title.buttons[0],
            title.buttons[1],
            title.icon
        ).let {
            // Unlike the other sheets, this one uses the parent fragment manager.
            it.show(
                parentFragmentManager,
                "onCreateNipSheet"
            )

            // The first button leaves onboarding; the second only dismisses.
            it.setListenerDialog(
                { changeToCalriFen() },
                {}
            )
        }
    }

    private fun changeToCalriFen(){
        // Loads the class by name and starts it without the clear-task flags, then finishes just
        // this activity.
        val intent = Intent(requireContext(), Class.forName(className))
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Initialized at construction, so it holds "" until onCreate reads the preference.
     */
    private var obOrigin = ""

    private fun sendSuccessMetrics() {
        var eventName = ""
        var action = ""
        var attributes: Bundle = bundleOf()
        var params = JSONObject()
        var metric = ""
        var addEventParameter = false
        var addHmacParameter = false
        var addFlowParameter = false
        var addStep = ""

        // Each origin sets the event fields differently. For example, ONBORDING_WEB on the plain
        // N2 path logs onboarding_N2 with action View confirmation, metric NIP_OK, a
        // confirmation_id attribute and the flow parameter, but no HMAC. BIOMETRICOS, PROD or ""
        // logs NIP_OK with HMAC and an empty metric. Any other origin keeps every string empty and
        // every flag false.
        when (obOrigin) {
            "ONBORDING_WEB" -> {
                eventName =
                    if (fromBirthDate) "create_PIN" else "onboarding_N2"

                attributes = bundleOf("confirmation_id" to "Cuenta creada y Activa tarjeta")
                params = JSONObject()
                    .put("status", "success")

                action = "View confirmation"
                addStep = "Confirma tu NIP"
                metric = "NIP_OK"
                addEventParameter = true
                addHmacParameter = false
                addFlowParameter = true
            }

            "BIOMETRICOS", "PROD", "" -> {
                eventName = "NIP_OK"
                action = "Response OK"
                addStep = "Confirma tu NIP"
                addEventParameter = true
                addHmacParameter = true
                addFlowParameter = false

                params = JSONObject()
                    .put("status", "success")
            }
        }

        viewmodel.sendAnalyticsBiometrics(
            eventName,
            "step" to addStep,
            "action" to action,
            *attributes.keySet().map { key -> key to attributes[key] }.toTypedArray(),
            addEventParameter = addEventParameter,
            addHmacParameter = addHmacParameter,
            addFlowParameter = addFlowParameter,
            metric = metric,
            avroParams = params
        )
    }

    private fun sendFailedMetrics(errorDescription: String?) {
        // A null description becomes the text "null" through toString.
        val params = JSONObject()
            .put("status", "fail")
            .put("error", errorDescription.toString())

        viewmodel.sendAnalyticsBiometrics(
            "NIP_OK",
            "step" to "Confirma tu NIP",
            "action" to "Response NOK",
            addEventParameter = false,
            addHmacParameter = true,
            addFlowParameter = false,
            avroParams = params
        )
    }

}
