/*
 * Runs the first address step of biometric onboarding. The user types a zip code, the shared
 * viewmodel answers with district data, and that data fills a read-only neighborhood dropdown.
 * Picking a neighborhood feeds the viewmodel's confirmation data, which comes back as the list
 * shown in the summary card. Continue sends metrics and saves the customer with identity fields
 * from earlier steps, then opens address step two on success. The order is fixed: onCreate reads
 * the step count, onCreateView binds and requests data, and onViewCreated registers observers and
 * listeners.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentOnBoardingBiometricsDirectionStepOneBinding
import com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation
import com.zensavan.claro.pay.onboarding.domain.model.DistrictResponse
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.onboarding.util.BiometricOnBoardingNavigation
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.model.CustomConfirmData
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal

class ObBiometricsAddressStepOneFragment : Fragment() {
    /**
     * Scoped to the activity, so name, CURP, gender and address values written by other onboarding
     * fragments are read here.
     */
    private val viewmodel: OnboardingViewmodel by activityViewModels()

    private var mNavInteraction: NavInteraction? = null
    private lateinit var binding: FragmentOnBoardingBiometricsDirectionStepOneBinding
    private lateinit var preferences: AppPreferenceRepository

    private var directionConfirmList: List<CustomConfirmData> = mutableListOf()
    /**
     * Holds the latest zip code result, and the neighborhood click reads from it by dropdown
     * position. It is replaced in the same observer that builds the adapter, so the positions
     * match the shown items.
     */
    private var districtResponse: DistrictResponse = DistrictResponse()
    private var numberOfSteps: Int? = null
    private var stepProgress: OnBoardingProgressBarHandler? = null

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Falls back to 8 when the key is absent; it is null only when the fragment has no
        // arguments.
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 8)
        // Used only to read the mdn sent with saveCustomer.
        preferences = AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent, so container and the passed
        // inflater are not used.
        binding =
            FragmentOnBoardingBiometricsDirectionStepOneBinding.inflate(layoutInflater)
        setupViewModel()
        // Results arrive through LiveData observed in onViewCreated, which still receives the
        // latest value once it is registered.
        viewmodel.getDirectionOneStepData()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
        viewmodel.sendAnalyticsBiometrics(
            "onboarding_N2",
            Pair("register_method", viewmodel.provider.value),
            Pair("step", "Dirección"),
            Pair("action", "View")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both host interfaces are optional; when the host does not implement them the fields stay
        // null and the safe calls do nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }
    // endregion

    // region SetUps
    private fun setupToolbar() {
        // Both casts throw ClassCastException unless the host is ObBiometricsActivity.
        val toolbar = SetupToolbarOBUseCase().invoke(requireActivity() as ObBiometricsActivity)
        val activity =
            requireActivity() as ObBiometricsActivity
        activity.setSupportActionBar(toolbar)
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBoardingViewModel = viewmodel
        // Removing the key listener stops typing, so the field can only be filled from the
        // dropdown. It stays disabled until the first zip code result.
        binding.tvSpnNeighborhood.keyListener = null
        binding.tvSpnNeighborhood.isEnabled = false
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            sendBtnContinueMetrics()
            goToSaveCustomerService()
        }

        binding.tvZipCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Not implemented
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // Not implemented
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit pushes the whole text to the viewmodel; a null Editable becomes the
                // string "null".
                viewmodel.currentZipCode = p0.toString()
                binding.tvZipCode.enableTag()
            }
        })

        // The position indexes neighborhoodList. Nothing happens when the current response has no
        // addressList.
        binding.tvSpnNeighborhood.setOnItemClickListener { _, _, position, _ ->
            districtResponse.addressList?.let { addressList ->
                viewmodel.neighborhoodName = addressList.neighborhoodList[position].name
                viewmodel.setConfirmData(
                    districtResponse,
                    addressList.neighborhoodList[position].name
                )

                viewmodel.neighborhoodId = addressList.neighborhoodList[position].neighborhoodId
                requireActivity().hideKeyboard()
            }
        }
    }

    private fun setupObservers() {
        // With 8 steps the current step is 3. With a null count setCurrentStep falls to 6 while
        // the total falls back to 8.
        viewmodel.increaseStep(setCurrentStep(), numberOfSteps ?: 8)

        // Any event other than NextStep throws and crashes the screen, so the viewmodel must only
        // emit NextStep while this fragment observes.
        viewmodel.eventNavigator.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is BiometricOnBoardingNavigation.NextStep -> {
                    setupProgressbar(it.valueStep)
                }
                else -> throw IllegalStateException("Default action exception")
            }
        })

        viewmodel.dataFromZipCode.observe(
            viewLifecycleOwner,
            {
                districtResponse = it
                // A response without addressList gives an empty dropdown, and the field is still
                // enabled. Items are shown through their toString.
                val neighborhoodList = it.addressList?.neighborhoodList ?: listOf()
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    neighborhoodList
                )

                binding.tvSpnNeighborhood.setAdapter(adapter)
                // setAdapter runs again on every zip code result, so read-only is set again and the
                // field is enabled here, keeping the neighborhood field selectable only from the dropdown.
                binding.tvSpnNeighborhood.keyListener = null
                binding.tvSpnNeighborhood.isEnabled = true
            }
        )

        viewmodel.showLoader_2.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    showLoaderModal()
                } else {
                    hideLoaderModal()
                }
            }
        )

        viewmodel.directionConfirmListLiveData.observe(
            viewLifecycleOwner,
            {
                it?.let {
                    directionConfirmList = it
                    // The card is rebuilt from the full list on every emission; null emissions
                    // leave the previous list in place.
                    binding.cvDirectionData.setupRecyclerView(directionConfirmList)
                }
            }
        )

        viewmodel.directionStepOneCompleted.observe(
            viewLifecycleOwner,
            {
                // Continue is enabled only while the viewmodel reports the step as complete.
                binding.btnContinue.enableOrDisableButton(it)
            }
        )

        // The zip code field shows whatever zip code error text the viewmodel sends.
        viewmodel.errorInformation.observe(viewLifecycleOwner, {
            binding.tvZipCode.showHelperTextError(it.zipCode)
        })
    }
    // endregion

    // region NavHelperMethods
    private fun setCurrentStep(): Int {
        // Maps the total flow length to this screen's position: 8 gives 3, 7 gives 5, 4 gives 2,
        // and any other value, null included, gives 6.
        return when (numberOfSteps) {
            8 -> 3
            7 -> 5
            4 -> 2
            else -> 6
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(action: Int) {
        val args = bundleOf(
            "onBoardingNumberOfSteps" to (numberOfSteps ?: 0)
        )

        findNavController().navigate(action, args)
    }

    // endregion

    // region Helper methods
    private fun sendBtnContinueMetrics() {
        // Set before the save so the viewmodel can tell this came from a Continue click.
        viewmodel.updateOne = true
        viewmodel.sendAnalyticsBiometrics(
            "onboarding_N2",
            Pair("register_method", viewmodel.provider.value),
            Pair("step", "Dirección"),
            Pair("action", "Click Continuar")
        )
    }

    private fun goToSaveCustomerService() {
        // The loader is hidden in both the success and the failure callback, so it never stays up
        // after the call ends.
        viewmodel.showLoaders()

        val mdn: String = preferences.mdn
        val name: String = viewmodel.name.value ?: ""
        val lastName: String = viewmodel.lastName.value ?: ""
        val secondLastName: String = viewmodel.secondLastName.value ?: ""
        val date: String = viewmodel.birthDateFromOcr.value ?: ""
        val birthStateTxt: String = viewmodel.birthStateTxt.value ?: ""
        // Read directly as a String, unlike the other fields, which default to an empty string
        // when their LiveData is empty.
        val birthState: String = viewmodel.birthStateCode
        val gender: String = viewmodel.gender.value ?: ""
        val curp: String = viewmodel.curp.value ?: ""
        // The address comes from the viewmodel's directionInformation, not from districtResponse.
        // Missing IDs are sent as "0" and missing names as "". For example, a null districtId
        // sends onboardingDistrictCode "0".
        val directionInformation: DirectionInformation? = viewmodel.directionInformation.value
        val zipcode: String = directionInformation?.zipCode ?: ""
        val neighborhoodName: String = directionInformation?.neighborhood ?: ""
        val neighborhoodId: String = directionInformation?.neighborhoodId?.toString() ?: "0"
        val stateName: String = directionInformation?.currentState ?: ""
        val stateId: String = directionInformation?.currentStateId?.toString() ?: "0"
        val districtName: String = directionInformation?.district ?: ""
        val districtId: String = directionInformation?.districtId?.toString() ?: "0"

        // On success this navigates straight to step two by action id with no argument bundle. On
        // failure it only hides the loader and stays on this screen.
        viewmodel.saveCustomer(
            onboardingBirthdate = date,
            onboardingBirthplace = birthState,
            onboardingBirthplaceTxt = birthStateTxt,
            onboardingDistrictCode = districtId,
            onboardingDistrictTxt = districtName,
            onboardingCurp = curp,
            onboardingGender = gender,
            onboardingLastname = lastName,
            onboardingMdn = mdn,
            onboardingName = name,
            onboardingNeighborhoodId = neighborhoodId,
            onboardingNeighborhoodTxt = neighborhoodName,
            onboardingSecondLastname = secondLastName,
            onboardingStateCode = stateId,
            onboardingStateTxt = stateName,
            onboardingZipCode = zipcode,
            onSuccess = {
                viewmodel.hideLoaders()
                findNavController().navigate(
                    R.id.action_obBiometricsAddressStepOneFragment_to_obBiometricsAddressStepTwoFragment
                )
            },
            onFailure = {
                viewmodel.hideLoaders()
            }
        )
    }


    // endregion
}
