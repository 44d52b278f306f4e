/*
 * Shows the personal data read during biometric onboarding, saves it, and then sends the user on
 * to either the address confirmation screen or the address editing screen. The activity-scoped
 * OnboardingViewmodel holds the data, the loader state, the error events and the navigation
 * events. This fragment observes that state and forwards user actions back to it. Pressing
 * Continue runs a callback chain: saveCustomer, then goToSaveOnBoardingService (saveOnboarding),
 * then fillInAddressDataIfNecessary, which awaits the address fill-in and picks the next
 * destination. The manual-entry link starts SignInActivity for a result, and onActivityResult
 * either returns to the main screen or finishes the host.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsConfirmPersonalBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.NavInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ObBiometricsConfirmPersonalDataFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingBiometricsConfirmPersonalBinding
    /**
     * Stays null when the fragment has no arguments. setupObservers then falls back to 8, and
     * navigateToNext falls back to 0.
     */
    private var numberOfSteps: Int? = null
    /**
     * Assigned in onAttach only when the host implements OnBoardingProgressBarHandler; otherwise
     * progress updates are silently skipped.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * Scoped to the activity, so the name, CURP, provider and other values gathered on earlier
     * onboarding screens are readable here.
     */
    internal val viewmodel by activityViewModels<OnboardingViewmodel>()
    private lateinit var preferences: AppPreferenceRepository
    private lateinit var appConfiguration: AppConfiguration
    /**
     * Cancelled in onDestroy. Because the scope runs on the Main dispatcher, the navigation calls
     * launched through it run on the main thread.
     */
    private var job = Job()
    private var scope = CoroutineScope(job + Dispatchers.Main)

    private var mNavInteraction: NavInteraction? = null
    /**
     * Target class for the explicit ACTION_MAIN intent built in backToMainActivity.
     */
    private val className: String = "com.zensavan.claro.pay.ui.activities.MainActivity"

    /**
     * Created once, on the first manual-entry tap, and reused afterwards. Each later tap
     * overwrites the same extras on this one instance.
     */
    private val signInIntent: Intent by lazy {
        Intent(requireActivity(), SignInActivity::class.java).apply {
            putExtra("INIT_ON_BOARDING", true)
            putExtra("IS_WHITE_TOOLBAR", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the host to be ObBiometricsActivity; any other host makes the cast throw
        // ClassCastException.
        setupToolbar()

        arguments?.let {
            // The default of 8 applies only when the key is missing from a non-null arguments
            // bundle.
            numberOfSteps = it.getInt("onBoardingNumberOfSteps", 8)
        }

        preferences =

            AppPreferenceRepository.getInstance(requireContext())
        appConfiguration = AppConfigurationProvider.getInstance(requireContext())
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = FragmentOnBoardingBiometricsConfirmPersonalBinding.inflate(layoutInflater)
        setupViewModel()

        // The result arrives asynchronously through customPersonalConfirmDataList, which
        // setupObservers passes to the card's recycler view.
        viewmodel.getPersonalConfirmData()

        return binding.root
    }

    private fun setupToolbar() {
        (requireActivity() as ObBiometricsActivity).apply {
            setSupportActionBar(SetupToolbarOBUseCase().invoke(this))
        }
    }
    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()

        // Logged every time the view is created. validatePathForNextScreen sends the matching
        // "Click Continuar" event under the same action and step.
        viewmodel.sendAnalyticsBiometrics(
            action = "onboarding_N2",
            values = arrayOf(
                "register_method" to viewmodel.provider.value,
                "step" to "Confirma datos personales",
                "action" to "View"
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before onCreate, so the host interfaces are captured before any step or progress
        // logic uses them.
        if (context is NavInteraction) {
            mNavInteraction = context
        }

        if (context is OnBoardingProgressBarHandler ) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.onBioBoardingViewModel = viewmodel
        }
    }

    private fun setupObservers() {

        // An alert appears only when the event is non-null and consume() returns a value. A
        // missing title or button text becomes an empty string.
        viewmodel.errorEvent.observe(viewLifecycleOwner) {
            it?.let { values ->
                values.consume()?.let {
                    showAlert(
                        it.title.orEmpty(),
                        it.message,
                        it.btnOkTitle.orEmpty()
                    )
                }
            }

        }

        // Both null and false hide the modal; only true shows it.
        viewmodel.showLoader.observe(viewLifecycleOwner) {
            when (it) {
                true -> { showLoaderModal()}
                else -> { hideLoaderModal() }
            }
        }

        // The step comes from the total step count. For example, numberOfSteps 7 maps to step 5,
        // giving increaseStep(5, 7). A null count maps to step 6 with a total of 8.
        setCurrentStep().let { viewmodel.increaseStep(it, numberOfSteps ?: 8) }

        viewmodel.customPersonalConfirmDataList.observe(viewLifecycleOwner){
            it?.let { list -> binding.cvData.setupRecyclerView(list) }
        }

        // Only NextStep events act here: they move the host progress bar to the reported step. Any
        // other navigation event is consumed and ignored.
        viewmodel.eventNavigator.observe(viewLifecycleOwner){
            when(val navigation = it.consume()){
                is BiometricOnBoardingNavigation.NextStep -> navigation.valueStep.apply {
                    setupProgressbar(this)
                }
                else -> {}
            }}
        }

    private fun setupListeners() {

        // Shows the loader first. The error callback hides it, and the success callback hands off
        // to goToSaveOnBoardingService, which hides it later in the chain.
        binding.btnContinuePersonal.setOnClickListener {
            viewmodel.showLoaders()
            val mdn = preferences.mdn
            val name = viewmodel.name.value.orEmpty()
            val lastName = viewmodel.lastName.value.orEmpty()
            val secondLastName = viewmodel.secondLastName.value.orEmpty()
            val birthdate = viewmodel.birthDateFromOcr.value.orEmpty()
            val nationalityName = viewmodel.birthStateTxt.value.orEmpty()
            // Passed as it is, unlike the neighbouring fields, which are turned into empty strings
            // when null.
            val nationalityId = viewmodel.birthStateCode
            val gender = viewmodel.gender.value.orEmpty()
            val curpText = viewmodel.curp.value.orEmpty()

            viewmodel.saveCustomer(
                birthDate = birthdate,
                gender = gender,
                lastName = lastName,
                mdn = mdn,
                name = name,
                secondLastName = secondLastName,
                nationalityName = nationalityName,
                nationalityId = nationalityId,
                curp = curpText,
                successCallback = { goToSaveOnBoardingService() },
                errorCallback = { viewmodel.hideLoaders() }
            )

        }
        // Offers a manual alternative by handing off to the sign-in flow instead of saving the
        // confirmed data.
        binding.tvFillYourDataManually.setOnClickListener {
            validatePossibleOb()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only coroutines started on scope. The coroutine in fillInAddressDataIfNecessary
        // runs on the view lifecycle scope, which ends with the view.
        job.cancel()
    }

    private fun showAlert(title: String, body: String?, okTitle: String) {
        val cancelTitle: String? = null

        val drawableId = resources.getIdentifier(
            "ic_outline_info",
            "drawable",
            requireContext().packageName
        )

        // Shown through childFragmentManager, so the sheet belongs to this fragment's lifecycle.
        CustomAlertDialogSheetFragment.newInstance(
            title,
            body.orEmpty(),
            "",
            okTitle,
            cancelTitle.orEmpty(),
            "ic_outline_info",
            R.drawable.ic_status_warning,
            false
        ).show(childFragmentManager, "ObBiometricsConfirmPersonal")
    }

    /**
     * Maps the total flow length to this screen's position in it: 8 or 4 steps give 2, 7 gives 5,
     * and any other value, including null, gives 6.
     */
    private fun setCurrentStep(): Int {
        return when (numberOfSteps) {
            8 -> 2
            7 -> 5
            4 -> 2
            else -> 6
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(action: Int) {
        val bundle = Bundle().apply {
            putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        }
        findNavController().navigate(action, bundle )
    }

    private fun validatePossibleOb() {
        // Each flag that is true adds an entry, and curp and ocr add the same string. With only
        // manual true, obType is "INIT_OB_MANUAL". With curp and ocr both true, the list has two
        // entries, so singleOrNull yields null and OB_TYPE is sent as null.
        val obTypes = buildList {
            val onBoardingInfo = viewmodel.getOnBoardingInfo()

            if (onBoardingInfo?.manual == true) {
                add("INIT_OB_MANUAL")
            }

            if (onBoardingInfo?.curp ==true) {
                add("INIT_OB_BIOMETRICS")
            }

            if (onBoardingInfo?.ocr == true) {
                add("INIT_OB_BIOMETRICS")
            }
        }

        val obType = obTypes.singleOrNull()

        // Mutates the shared lazy intent, so the MDN and type reflect the state at the time of
        // this tap.
        signInIntent.apply {
            putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", viewmodel.mdn)
            putExtra("SIGN_IN_TYPE", 2)
            putExtra("OB_TYPE", obType)
            putExtra("IGNORE_RELIABILITY", true)
        }
        // The result comes back in onActivityResult under the same request code.
        startActivityForResult(signInIntent, 1111)

        // The hosting activity is finished once the sign-in screen returns, so back
        // navigation does not return to this screen.

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request 1111 resets the header and returns to the main screen. Any
        // other result for request 1111 finishes the host. Other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1111) {
                // Cleared before leaving so the next screen does not keep the white onboarding
                // header.
                preferences.setIsOnBoardingWhiteHeader(false)
                backToMainActivity()
            }
        } else if (requestCode == 1111) {
            requireActivity().finish()
        }
    }

    private fun backToMainActivity () {
        try {
            // NEW_TASK together with CLEAR_TASK replaces the current task contents, making the
            // target class the root. finishAndRemoveTask then drops the onboarding task.
            Intent(Intent.ACTION_MAIN).apply {
                setPackage(requireContext().packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                setClassName(requireContext().applicationContext, className)
            }.also {
                startActivity(it)
                requireActivity().finishAndRemoveTask()
            }
        } catch (e: ActivityNotFoundException){
            Toast.makeText(requireContext().applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Runs as the success callback of saveCustomer and re-reads the same fields from the
     * viewmodel. It also adds the provider, the interview ID and the API key from
     * appConfiguration.
     */
    internal fun goToSaveOnBoardingService() {
        val mdn = preferences.mdn
        val name = viewmodel.name.value.orEmpty()
        val lastName = viewmodel.lastName.value.orEmpty()
        val secondLastName = viewmodel.secondLastName.value.orEmpty()
        val birthdate = viewmodel.birthDateFromOcr.value.orEmpty()
        val nationalityName = viewmodel.birthStateTxt.value.orEmpty()
        val gender = viewmodel.gender.value.orEmpty()
        val curp = viewmodel.curp.value.orEmpty()
        val provider = viewmodel.provider.value.orEmpty()
        val identificationIdGoFass = viewmodel.interviewId.value.orEmpty()
        val clientId = appConfiguration.claroIdUrl.apiKey
        viewmodel.saveOnboarding(
            mdn,
            provider,
            name,
            lastName,
            secondLastName,
            birthdate,
            nationalityName,
            gender,
            curp,
            isClientInRealtime = true,
            identificationIdGoFass = identificationIdGoFass,
            clientId = clientId,
            successCallback = { fillInAddressDataIfNecessary() },
            errorCallback = { viewmodel.hideLoaders() }
        )
    }

    /**
     * Hides the loader before the suspended wait. The launch is tied to the view lifecycle, so
     * leaving the screen cancels the await and the navigation that follows.
     */
    private fun fillInAddressDataIfNecessary() {
        viewmodel.hideLoaders()
        viewLifecycleOwner.lifecycleScope.launch {
            val addressDataWasFilledStatus = viewmodel.fillInMissingAddressInformation()
            addressDataWasFilledStatus.await()
            // When isMissingAddressDefault is true the flow goes straight to address editing.
            // Otherwise validatePathForNextScreen also checks isMissingAddressInfo before it
            // allows the confirmation screen.
            if (!viewmodel.isMissingAddressDefault) {
                validatePathForNextScreen()
            } else {
                goToEditAddressStepOne()
            }
        }
    }

    private fun validatePathForNextScreen() {
        viewmodel.hideLoaders()
        if (viewmodel.isMissingAddressInfo) {
            goToEditAddressStepOne()
        } else {
            viewmodel.sendAnalyticsBiometrics(
                action = "onboarding_N2",
                values = arrayOf(
                    "register_method" to viewmodel.provider.value,
                    "step" to "Confirma datos personales",
                    "action" to "Click Continuar"
                )
            )
            // Navigates through scope, which runs on the main thread and stops when the fragment
            // is destroyed.
            scope.launch {
                findNavController().navigate(R.id.action_obBiometricsConfirmPersonalDataFragment_to_obBiometricsConfirmAddressDataFragment)
            }
        }
    }
    private fun goToEditAddressStepOne() {
        scope.launch {
            // Address editing is used whenever address data is missing, reached from either branch
            // in fillInAddressDataIfNecessary or from validatePathForNextScreen.
            findNavController().navigate(R.id.action_obBiometricsConfirmPersonalDataFragment_to_obBiometricsAddressStepOneFragment)
        }
    }
}
