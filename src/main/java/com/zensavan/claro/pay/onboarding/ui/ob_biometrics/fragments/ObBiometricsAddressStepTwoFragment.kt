/*
 * Collects the second part of the address (street, exterior number, interior number and a "no
 * exterior number" checkbox) and writes each input into the activity-scoped OnboardingViewmodel,
 * which also holds the data from earlier onboarding steps. The view model drives the screen back
 * through LiveData: field errors, whether the continue button is enabled, the loader and the
 * progress step. onAttach picks up the host's optional progress handler, onCreate reads the step
 * count and preferences, onCreateView binds the layout, and onViewCreated registers observers
 * before listeners. On continue it sends analytics, calls saveCustomer with every gathered value
 * and navigates to address confirmation only on success.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsDirectionStepTwoBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.clear
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal

class ObBiometricsAddressStepTwoFragment : Fragment() {
    private lateinit var preferences: AppPreferenceRepository
    /**
     * Scoped to the activity, so names, CURP, birth data and directionInformation set by earlier
     * screens are available here for saveCustomer.
     */
    private val viewmodel: OnboardingViewmodel by activityViewModels()
    private lateinit var binding: FragmentOnBoardingBiometricsDirectionStepTwoBinding
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * Null when the fragment has no arguments; when arguments exist but lack the key, getInt
     * returns STABLE (8).
     */
    private var numberOfSteps: Int? = null
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host to ObBiometricsActivity, so hosting this fragment in any other activity
        // throws ClassCastException here.
        setupToolbar()
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", STABLE)
        // Kept for its mdn value, which is sent with saveCustomer.
        preferences = AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnBoardingBiometricsDirectionStepTwoBinding.inflate(layoutInflater)
        // Makes the binding observe with viewLifecycleOwner and expose the shared view model to
        // the layout.
        setupViewModel()
        return binding.root
    }

    // Se configura el toolbar en el fragment
    private fun setupToolbar() {
        (requireActivity() as ObBiometricsActivity).setSupportActionBar(
            SetupToolbarOBUseCase().invoke(
                (requireActivity() as ObBiometricsActivity),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go first because setupObservers also calls increaseStep; the "View" analytics
        // event is then sent every time the view is created, including returns from the back
        // stack.
        setupObservers()
        setupListeners()
        viewmodel.sendAnalyticsBiometrics(
            "onboarding_N2",
            "register_method" to viewmodel.provider.value,
            "step" to "Dirección Parte 2",
            "action" to "View",
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both host interfaces are optional: if the activity doesn't implement
        // OnBoardingProgressBarHandler, stepProgress stays null and progress updates are skipped.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        // Sets viewLifecycleOwner as the binding owner, so data binding observers live only as
        // long as the current view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBioBoardingViewModel = viewmodel
    }

    private fun setupListeners() {
        // No local validation here; the button is only enabled or disabled by the
        // directionStepTwoCompleted observer.
        binding.btnContinuePersonal.setOnClickListener {
            sendBtnContinuePersonalMetrics()
            goToSaveCostumerService()
        }

        binding.inputStreetOb.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {}

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(inputName: Editable?) {
                    // Every edit stores the whole current text as the street name and calls
                    // enableTag on the layout.
                    viewmodel.streetName = inputName.toString()
                    binding.inputStreetOb.enableTag()
                }
            },
        )

        binding.inputExtnumberOb.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {}

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(extNumber: Editable?) {
                    // Routed through the shared helper with isChecked false, so typing also sets
                    // noExtNumberChecked to false.
                    setExtNumberValueAndBehavior(extNumber.toString(), false, "doAfterTextChanged")
                }
            },
        )

        binding.inputIntNumber.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {}

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(intNumber: Editable?) {
                    // A null Editable is stored as an empty string.
                    viewmodel.intNumber = intNumber?.toString() ?: ""
                }
            },
        )

        // Only isChecked and the source are passed; extNumber keeps its "" default, which the
        // checkbox branch never writes to the view model.
        binding.cbNotExtNumber.setOnCheckedChangeListener { _, isChecked ->
            setExtNumberValueAndBehavior(comingFrom = "setOnCheckedChangeListener", isChecked = isChecked)
        }
    }

    private fun setupObservers() {
        // Reports the current step from the total, e.g. 7 steps gives step 5; a null total falls
        // back to STABLE (8), giving step 3.
        viewmodel.increaseStep(setCurrentStep(), numberOfSteps ?: STABLE)

        // Se obtiene el valor para el % en el progress bar
        viewmodel.eventNavigator.observe(
            viewLifecycleOwner,
            EventObserver { validateNavigation ->
                when (validateNavigation) {
                    is BiometricOnBoardingNavigation.NextStep -> {
                        // Passes the percentage value to the host's progress bar.
                        setupProgressbar(validateNavigation.valueStep)
                    }
                    else -> {
                        // Any navigation event other than NextStep throws, which crashes the
                        // screen instead of being ignored.
                        throw IllegalStateException("Default action exception")
                    }
                }
            },
        )

        // Se observan los errores de los EditText
        viewmodel.errorInformation.observe(
            viewLifecycleOwner,
            Observer { information ->
                binding.inputStreetOb.showHelperTextError(information.streetName)
                // Both helper texts are refreshed on every error emission.
                binding.inputExtnumberOb.showHelperTextError(information.extNumber)
            },
        )

        viewmodel.directionStepTwoCompleted.observe(
            viewLifecycleOwner,
            Observer { isFormComplete ->
                binding.btnContinuePersonal.enableOrDisableButton(isFormComplete)
            },
        )

        viewmodel.showLoader.observe(
            viewLifecycleOwner,
            Observer { showIt ->
                if (showIt) {
                    showLoaderModal()
                } else {
                    hideLoaderModal()
                }
            },
        )
    }

    // Paso actual según el total de pasos del onboarding
    private fun setCurrentStep(): Int =
        when (numberOfSteps) {
            // Any total not listed, including 0, maps to step 6.
            8 -> 3
            7 -> 5
            4 -> 2
            else -> 6
        }

    // Se da valor dl progressbar
    private fun setupProgressbar(valueStep: Int) {
        // Does nothing when the host didn't implement the progress handler.
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(screen: Int) {
        val bundle = Bundle()
        bundle.putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        findNavController().navigate(screen, bundle)
    }

    private fun setExtNumberValueAndBehavior(
        extNumber: String = "",
        isChecked: Boolean = false,
        comingFrom: String = "",
    ) {
        // The source string picks the branch; any other value touches neither the text nor the
        // field and only updates the checkbox flag at the end.
        when (comingFrom) {
            "doAfterTextChanged" -> {
                viewmodel.extNumber = extNumber
            }
            "setOnCheckedChangeListener" -> {
                if (isChecked) {
                    // If clear() changes the text, the exterior-number watcher fires inside this
                    // branch and sets noExtNumberChecked to false; the assignment at the end of
                    // this method runs later, so true is what stays stored.
                    binding.inputExtnumberOb.editText?.clear()
                    binding.inputExtnumberOb.editText?.isEnabled = false
                    binding.inputExtnumberOb.editText?.isFocusable = false
                    binding.inputExtnumberOb.editText?.isFocusableInTouchMode = false
                    // The listener is saved in the view model before being cleared so the
                    // unchecked branch can restore typing; with a null key listener the field
                    // accepts no input.
                    viewmodel.saveKeyListener(binding.inputExtnumberOb.editText?.keyListener)
                    binding.inputExtnumberOb.editText?.keyListener = null
                    binding.inputExtnumberOb.tag = false
                } else {
                    binding.inputExtnumberOb.editText?.isEnabled = true
                    binding.inputExtnumberOb.editText?.isFocusable = true
                    binding.inputExtnumberOb.editText?.isFocusableInTouchMode = true
                    // Restores whatever the view model last saved; if nothing was saved the field
                    // stays without a key listener.
                    binding.inputExtnumberOb.editText?.keyListener = viewmodel.currentKeyListener.value
                    binding.inputExtnumberOb.enableTag()
                }
            }
        }
        // Runs for both sources, so text edits always store false and checkbox changes store the
        // checkbox state.
        viewmodel.noExtNumberChecked = isChecked
    }

    private fun sendBtnContinuePersonalMetrics() {
        viewmodel.sendAnalyticsBiometrics(
            event = "onboarding_N2",
            "register_method" to viewmodel.provider.value,
            "step" to "Dirección Parte 2",
            "action" to "Click Continuar",
        )
    }

    private fun goToSaveCostumerService() {
        // The loader is shown before the request, and both callbacks hide it again.
        viewmodel.showLoaders()
        // Arguments are positional, with three fixed nulls; missing strings become "" and missing
        // IDs become "0". Address parts are read from directionInformation, not from the
        // streetName, extNumber and intNumber fields the watchers write.
        viewmodel.saveCustomer(
            viewmodel.birthDateFromOcr.value ?: "",
            viewmodel.birthStateCode,
            viewmodel.birthStateTxt.value ?: "",
            viewmodel.directionInformation.value?.districtId?.toString() ?: "0",
            viewmodel.directionInformation.value?.district ?: "",
            viewmodel.curp.value ?: "",
            null,
            viewmodel.directionInformation.value?.extNumber ?: "",
            viewmodel.gender.value ?: "",
            null,
            viewmodel.directionInformation.value?.intNumber ?: "",
            viewmodel.lastName.value ?: "",
            preferences.mdn,
            viewmodel.name.value ?: "",
            viewmodel.directionInformation.value?.neighborhoodId?.toString() ?: "0",
            viewmodel.directionInformation.value?.neighborhood ?: "",
            null,
            viewmodel.secondLastName.value ?: "",
            viewmodel.directionInformation.value?.currentStateId?.toString() ?: "0",
            viewmodel.directionInformation.value?.currentState ?: "",
            viewmodel.directionInformation.value?.streetName ?: "",
            viewmodel.directionInformation.value?.zipCode ?: "",
            onSuccess = {
                viewmodel.updateTwo = true
                viewmodel.hideLoaders()
                findNavController().navigate(R.id.action_obBiometricsAddressStepTwoFragment_to_to_obBiometricsConfirmAddressDataFragment)
            },
            onFailed = {
                viewmodel.hideLoaders()
            },
        )
    }

    companion object {
        /**
         * Default total step count used when the argument is missing or no count is known; with
         * it, setCurrentStep returns 3.
         */
        private const val STABLE = 8
    }
}
