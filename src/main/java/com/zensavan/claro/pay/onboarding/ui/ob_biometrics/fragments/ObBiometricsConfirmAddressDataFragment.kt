package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsConfirmAddressBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.RegisterCostumerRequest
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model.RegisterCostumerResponse
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.enums.RegisterOnboardingState
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.getLocation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Last step of the biometric account opening: the address to confirm, the terms to accept, then
 * the terms and the customer are registered; the outcome decides the next screen.
 */
class ObBiometricsConfirmAddressDataFragment : Fragment() {

    private lateinit var binding: FragmentOnBoardingBiometricsConfirmAddressBinding
    internal val viewmodel: OnboardingViewmodel by ViewModelLazy(
        OnboardingViewmodel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this),
    )
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    private var stepProgress: OnBoardingProgressBarHandler? = null
    private var numberOfSteps: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingProgressBarHandler) stepProgress = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 8)
        (requireActivity() as ObBiometricsActivity).apply {
            setSupportActionBar(SetupToolbarOBUseCase().invoke(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoardingBiometricsConfirmAddressBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            onBioBoardingViewModel = viewmodel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.eventNavigator.observe(viewLifecycleOwner) { event ->
            (event.consume() as? com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation.NextStep)
                ?.let { stepProgress?.setProgressBarValue(it.valueStep) }
        }
        viewmodel.increaseStep(currentStep(), numberOfSteps ?: 8)
        viewmodel.directionInformation.observe(viewLifecycleOwner) { direction ->
            binding.cvAddressData.setupRecyclerView(
                listOf(
                    CustomConfirmData(R.drawable.ic_street_name, "Calle y número",
                        listOf(direction.streetName, direction.extNumber, direction.intNumber).filter { it.isNotBlank() }.joinToString(" ")),
                    CustomConfirmData(R.drawable.ic_zip_code, "Código postal", direction.zipCode),
                    CustomConfirmData(R.drawable.ic_neighborhood, "Colonia", direction.neighborhood),
                    CustomConfirmData(R.drawable.ic_born_country, "Alcaldía, municipio o delegación", direction.district),
                    CustomConfirmData(R.drawable.ic_country, "Entidad federativa", direction.currentState),
                )
            )
        }
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked -> binding.btnContinue.isEnabled = isChecked }
        binding.tvEditAddress.setOnClickListener { findNavController().popBackStack() }
        binding.btnContinue.setOnClickListener {
            viewmodel.sendAnalyticsBiometrics(
                "onboarding_N2",
                "register_method" to viewmodel.provider.value,
                "step" to "Confirma dirección",
                "action" to "Click Continuar",
            )
            viewmodel.showLoaders()
            requireActivity().getLocation { latitude, longitude ->
                LocationSaveAction(this, latitude, longitude).invoke()
            }
        }
    }

    private fun currentStep(): Int = when (numberOfSteps ?: 8) {
        8 -> 5
        7 -> 7
        4 -> 4
        else -> 8
    }

    /** The terms are recorded first; the customer is registered only once they are. */
    internal fun goToSaveTermsService(latitude: String, longitude: String) {
        val onSuccess = SaveTermsSuccessHandler { registerCustomer(latitude, longitude) }
        val onError = LocationSaveErrorHandler(this)
        SDKClaroApiDelegate.saveTerms(
            personLid = preferences.claroID,
            checkTime = System.currentTimeMillis(),
            keyDokId = preferences.claroID,
            bundleVersion = requireContext().getAppVersion(),
            apiKey = (requireActivity() as ObBiometricsActivity).appConfiguration.claroIdUrl.apiKey,
            // The bus answers on its own thread; what follows sets LiveData and navigates (main thread).
            callback = object : Callback<String> {
                override fun onResult(result: String) {
                    Handler(Looper.getMainLooper()).post { onSuccess(result) }
                }
                override fun onError(throwable: Throwable) {
                    Handler(Looper.getMainLooper()).post { onError(throwable) }
                }
            },
        )
    }

    private fun registerCustomer(latitude: String, longitude: String) {
        val direction = viewmodel.directionInformation.value
        val request = RegisterCostumerRequest(
            systemDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()),
            name = viewmodel.name.value.orEmpty(),
            firstLastName = viewmodel.lastName.value.orEmpty(),
            secondLastName = viewmodel.secondLastName.value.orEmpty(),
            addressStreet = direction?.streetName.orEmpty(),
            addressBuildingInternal = direction?.intNumber.orEmpty(),
            addressBuildingExternal = direction?.extNumber.orEmpty(),
            addressNeighbourhood = direction?.neighborhood.orEmpty(),
            addressLocation = direction?.district.orEmpty(),
            addressState = direction?.currentState.orEmpty(),
            postalCode = direction?.zipCode.orEmpty(),
            dateOfBirth = viewmodel.birthDateFromOcr.value.orEmpty(),
            birthState = viewmodel.birthStateCode,
            msisdn = preferences.mdn,
            gender = viewmodel.gender.value.orEmpty(),
            curp = viewmodel.curp.value.orEmpty(),
            receptionMSISDN = preferences.mdn,
            msisdnReception = preferences.mdn,
            latitud = latitude,
            longitud = longitude,
        )
        SDKClaroApiDelegate.registerCustomer(
            systemDate = request.systemDate, bankId = request.bankId, accessMethod = request.accessMethod,
            name = request.name, secondName = request.secondName, firstLastName = request.firstLastName,
            secondLastName = request.secondLastName, addressStreet = request.addressStreet,
            addressBuildingInternal = request.addressBuildingInternal, addressBuildingExternal = request.addressBuildingExternal,
            addressAppartment = request.addressAppartment, addressNeighbourhood = request.addressNeighbourhood,
            addressLocation = request.addressLocation, addressState = request.addressState, postalCode = request.postalCode,
            dateOfBirth = request.dateOfBirth, birthState = request.birthState, msisdn = request.msisdn,
            gender = request.gender, rfc = request.rfc, curp = request.curp, receptionMSISDN = request.receptionMSISDN,
            msisdnReception = request.msisdnReception, latitude = request.latitud, longitude = request.longitud,
            clientId = preferences.getXIbmClient(), clientSecret = preferences.getXIbmSecret(),
            callback = object : Callback<String> {
                override fun onResult(result: String) {
                    Handler(Looper.getMainLooper()).post {
                        viewmodel.hideLoaders()
                        if (!isAdded) return@post
                        val response = runCatching { Gson().fromJson(result, RegisterCostumerResponse::class.java) }.getOrNull()
                        onRegisterResult(response)
                    }
                }

                override fun onError(throwable: Throwable) {
                    Handler(Looper.getMainLooper()).post {
                        viewmodel.hideLoaders()
                        if (!isAdded) return@post
                        ShowCouldntGetInformationAction(this@ObBiometricsConfirmAddressDataFragment).invoke()
                    }
                }
            },
        )
    }

    /** Return code 0 opens the account; anything else is told to the user and ends the flow. */
    private fun onRegisterResult(response: RegisterCostumerResponse?) {
        if (response?.returnCode == "0") {
            findNavController().navigate(R.id.action_obBiometricsConfirmAddressDataFragment_to_obBiometricsNewNipCreateFragment)
        } else {
            showAlert(RegisterOnboardingState.GENERALERROR.ordinal, response?.errorDescription)
        }
    }

    private fun showAlert(type: Int, message: String?) {
        val alert = CustomAlertDialogSheetFragment.newInstance(
            title = getString(R.string.message_error_title),
            message = message?.takeIf { it.isNotBlank() } ?: getString(R.string.error_connection_message),
            btnOkTitle = "Entendido",
        )
        alert.setListenerDialog(actionExit = ShowAlertAction(type, this), actionClose = DismissAlertFirstAction(alert))
        alert.show(childFragmentManager, "ObBiometricsConfirmAddress")
    }

    internal fun showAlertCouldntGetInformation() = showAlert(RegisterOnboardingState.GENERALERROR.ordinal, null)

    internal fun goToChangeNumberScreen() {
        findNavController().navigate(R.id.action_obBiometricsConfirmAddressDataFragment_to_obBiometricsGoToChangeNumberFragment)
    }

    /** Starts the identity capture again through the sign-in screen, as a new biometric onboarding. */
    internal fun startWelcomeFlow() {
        startActivity(Intent(requireActivity(), SignInActivity::class.java).apply {
            putExtra("INIT_ON_BOARDING", true)
            putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", viewmodel.mdn)
            putExtra("SIGN_IN_TYPE", 2)
            putExtra("OB_TYPE", "INIT_OB_BIOMETRICS")
        })
        requireActivity().finish()
    }

    internal fun backToMainActivity() {
        try {
            Intent(Intent.ACTION_MAIN).apply {
                setPackage(requireContext().packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                setClassName(requireContext().applicationContext, "com.zensavan.claro.pay.ui.activities.MainActivity")
            }.also {
                startActivity(it)
                requireActivity().finishAndRemoveTask()
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext().applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
