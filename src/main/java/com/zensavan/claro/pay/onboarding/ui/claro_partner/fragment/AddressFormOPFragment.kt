/*
 * Lets the user pick the business address for an associate registration: the registered address, a
 * typed-in address, a searched or current location, or a non-fixed location. Each path turns its
 * choice into an AddressInformation, geocoding or reverse-geocoding where needed, and buildRequest
 * stores a single AssociateProfileBody in request. The PIN dialog then sends the entered PIN to
 * the view model, and a successful check starts registration with the stored request. A completed
 * registration shows a success dialog and navigates on through the host, which also gets
 * progress-bar step changes that the back handler undoes.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation
import com.zensavan.claro.pay.claro_core.claroid.domain.model.toAddressInformation
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentAddressFormOpBinding
import com.zensavan.claro.pay.onboarding.domain.model.DataOnboarding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.R as resUtilsClaro
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.base.ProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.AddressManuallyPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.ConfirmationAddressPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.EnterAddressPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.zensavan.claro.pay.utilsclaro.formatAddress
import com.zensavan.claro.pay.utilsclaro.geocode
import com.zensavan.claro.pay.utilsclaro.reversingGeocode
import com.google.android.gms.maps.model.LatLng
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AddressFormOPFragment : Hilt_AddressFormOPFragment() {

    /**
     * Lazy because requireActivity only works once the fragment is attached, and the first use
     * comes from buildRequest or showSuccessRegister.
     */
    private val preferences by lazy {
        AppPreferenceRepository.getInstance(requireActivity())
    }
    /**
     * Holds the most recently shown PIN dialog, so the observers dismiss it or flag an error on
     * it. Each showPinDialog call replaces it.
     */
    private var pinPartner: PinPartnerDialog? = null
    private val viewModel: OnboardingViewmodel by viewModels()

    /**
     * Uses data binding: the layout reads viewModel, selectedOption and isButtonNextEnabled from
     * it. The listeners and observers write the last two.
     */
    lateinit var binding: FragmentAddressFormOpBinding
    private var dataOnboarding: DataOnboarding? = null
    private var navStep: ProgressBarHandler? = null

    /**
     * The last request built. Every address choice overwrites it, and it is the value sent once
     * the PIN is accepted.
     */
    private var request: AssociateProfileBody? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressFormOpBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddressFormOPFragment.viewModel
            // -1 means no address option is selected. The listeners set 2 for the registered
            // address, 0 for an entered or located address, and 1 for a valid non-fixed location.
            selectedOption = -1
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before any buildRequest call, because the request copies name,
        // operations and employees from dataOnboarding.
        retrieveArguments()
        setupListeners()
        setupObservers()
        setupProgressBar()
        viewModel.getAddressCalriFen()
    }

    /**
     * The host counts as a ProgressBarHandler only if the activity implements it; otherwise
     * navStep stays null and all step changes are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProgressBarHandler) {
            navStep = context
        }
        // The callback is tied to this fragment's lifecycle, so it stops handling back presses
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navStep?.let {
                        val isEnabled = binding.isButtonNextEnabled ?: false
                        // Undoes the steps this screen added. setupProgressBar adds 10 when the
                        // view is created, and the first tap on the registered address adds
                        // another 10. With the next button enabled, back removes 10 + 10 = 20;
                        // without it, back removes only 10.
                        val step = if (isEnabled) 20 else 10
                        it.decreaseStep(step)
                    }
                    findNavController().navigateUp()
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only results for request code 987 are handled here. Any other code goes to the default
        // handling.
        if (requestCode == 987) {
            onRequestLocationResult(grantResults) { latitude, longitude ->
                if (latitude != "0.0" && longitude != "0.0") {
                    val address =
                        requireActivity().reversingGeocode(latitude.toDouble(), longitude.toDouble())
                    buildRequest(address?.toAddressInformation())
                    showPinDialog()
                }
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupProgressBar() {
        navStep?.apply {
            showProgressStep(true)
            increaseStep(10)
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Choosing the registered address does not open the PIN dialog. It only enables the
            // next button, whose listener opens it.
            lyAdressOptions.cvRegisteredAddress.setOnClickListener {
                selectedOption = 2
                val wasEnabled = binding.isButtonNextEnabled ?: false
                binding.isButtonNextEnabled = true
                // The coordinates are geocoded from the formatted address text and written onto
                // the address object from the view model. A failed geocode leaves them null, which
                // buildRequest turns into empty strings.
                this@AddressFormOPFragment.viewModel.mAddressCalriFen.get()?.let { addr ->
                    val address = addr.formatAddress()
                    val latlng = requireActivity().geocode(address)
                    addr.loclat = latlng?.latitude?.toString()
                    addr.loclng = latlng?.longitude?.toString()

                    buildRequest(addr)
                }
                // The first tap that enables the next button adds another 10 to the progress bar.
                if (!wasEnabled) setupProgressBar()
            }

            lyAdressOptions.cvEnterAddress.setOnClickListener {
                val enterAddress = EnterAddressPartnerDialog.newInstance()
                // The three callbacks handle manual entry, a picked place to confirm, and the
                // device's current location, in that order.
                enterAddress.setDialogListener({
                    showAddressManually()
                }, { latLng, name ->
                    showConfirmLocations(latLng, name)
                }, {
                    askLocationPermission { latitude, longitude ->
                        if (latitude != "0.0" && longitude != "0.0") {
                            val address =
                                requireActivity().reversingGeocode(latitude.toDouble(), longitude.toDouble())
                            buildRequest(address?.toAddressInformation())
                            showPinDialog()
                            binding.selectedOption = 0
                        }
                    }
                })
                enterAddress.show(childFragmentManager, "ENTER_ADDRESS_DIALOG")
            }

            lyAdressOptions.cvNotFixedLocation.setOnClickListener {
                showDynamicLocation()
            }

            btnNextAddressForm.setOnClickListener {
                showPinDialog()
            }
        }
    }

    private fun retrieveArguments() {
        arguments?.let {
            dataOnboarding = it.getParcelable("DATA_ONBOARDING")
        }
    }

    /**
     * The observers are chained: an accepted PIN starts registration with the stored request, and
     * the registration result decides between the success and error dialogs.
     */
    private fun setupObservers() {
        viewModel.nipLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateUI.Loading -> showLoaderModal()
                is StateUI.Success -> {
                    hideLoaderModal()
                    viewModel.attempRegister(request)
                    pinPartner?.dismiss()
                }
                else -> {
                    hideLoaderModal()
                    pinPartner?.setError()
                }
            }
        }

        viewModel.registrationClaroPartner.observe(
            viewLifecycleOwner,
            EventObserver { state ->
                when (state) {
                    is StateUI.Loading -> showLoaderModal()
                    is StateUI.Success -> {
                        hideLoaderModal()
                        // A Success whose data has associateDataComplete set to false only hides
                        // the loader and shows nothing more.
                        if (state.data.associateDataComplete) {
                            showSuccessRegister()
                        }
                    }

                    is StateUI.Error -> {
                        hideLoaderModal()
                        showAlertError()
                    }
                }
            },
        )

        // Fired after checkRestorePinAvailability. It closes the PIN dialog and lets the host
        // navigate to the destination and bundle that the model provides.
        viewModel.recoverNip.observe(viewLifecycleOwner, EventObserver { model ->
            pinPartner?.dismiss()
            navStep?.let { nav ->
                (nav as NavInteraction).onNavigationEvent(
                    resId = model.destId,
                    bundle = model.bundle,
                )
            }
        })

    }

    /**
     * latLng and name are passed to the dialog as arguments. The listener reverse-geocodes the
     * confirmed point in model.first rather than latLng.
     */
    fun showConfirmLocations(latLng: LatLng?, name: String?) {
        val confirmAddress = ConfirmationAddressPartnerDialog.newInstance().apply {
            arguments = bundleOf("LAT_LNG" to latLng, "NAME_ADDRESS" to name)
        }
        confirmAddress.setDialogListener { model ->
            if (latLng?.longitude != 0.0 && latLng?.latitude != 0.0) {
                val address = requireActivity().reversingGeocode(
                    model.first?.latitude ?: 0.0, model.first?.longitude ?: 0.0
                )
                buildRequest(address?.toAddressInformation())
                binding.selectedOption = 0
                showPinDialog()
            }
        }
        confirmAddress.show(
            childFragmentManager,
            ConfirmationAddressPartnerDialog.CONFIRMATION_ADDRESS_DIALOG
        )
    }

    /**
     * Geocodes the typed address the same way the registered-address tap does, then goes straight
     * to the PIN dialog.
     */
    fun showAddressManually() {
        val addressManually = AddressManuallyPartnerDialog.newInstance()
        addressManually.setDialogListeners {
            val address = it.formatAddress()
            val latlng = requireActivity().geocode(address)
            it.loclat = latlng?.latitude?.toString()
            it.loclng = latlng?.longitude?.toString()

            buildRequest(it)
            showPinDialog()
            binding.selectedOption = 0
        }
        addressManually.show(childFragmentManager, "ADDRESS_MANUALLY_DIALOG")
    }

    private fun showDynamicLocation() {
        // Passes the current request's locfixed so the dialog can reflect the previous choice. It
        // is null before any request exists.
        val locfixed = request?.locfixed
        val dynamicLocation = DynamicLocationOPDialog.newInstance(locfixed)
        dynamicLocation.setListenerDialog { isValid, lat, lng ->
            binding.selectedOption = if (isValid) 1 else -1
            // A valid non-fixed location builds the request with dynamicLocation 0, giving
            // locfixed "0" and isItinerant true. An invalid one builds it with 1, giving locfixed
            // "1" and isItinerant false. Both keep only the coordinates.
            buildRequest(
                AddressInformation(
                    loclat = lat,
                    loclng = lng
                ), if (isValid) 0 else 1
            )
            val wasEnabled = binding.isButtonNextEnabled ?: false
            binding.isButtonNextEnabled = isValid
            // The step changes by 10 only when the next button's enabled state changes.
            if (isValid && !wasEnabled) navStep?.increaseStep(10)
            else if (!isValid && wasEnabled) navStep?.decreaseStep(10)
        }
        dynamicLocation.show(childFragmentManager, "DYNAMIC_LOCATION")
    }

    /**
     * A new dialog is created on each call, and it becomes the instance the observers act on.
     */
    fun showPinDialog() {
        pinPartner = PinPartnerDialog.newInstance()
        pinPartner?.let {
            it.show(childFragmentManager, "NIP_DIALOG")
            // The first callback sends the entered PIN for validation. The second asks whether the
            // PIN can be restored, which answers through recoverNip.
            it.setListeners({ nip ->
                viewModel.validateNip(nip)
            }, {
                viewModel.checkRestorePinAvailability()
            })
            // The first toolbar action only closes the dialog. The second has the host navigate to
            // a fixed destination.
            it.setupToolbarListeners({
                it.dismiss()
            }, {
                navStep?.let { nav ->
                    (nav as NavInteraction).onNavigationEvent(resId = R.id.changeToCalriFen)
                }
            })
        }
    }

    private fun showSuccessRegister() {
        val success =
            CustomDialogPartner.newInstance(
                title = getString(resUtilsClaro.string.congrulations_label),
                message = getString(resUtilsClaro.string.you_are_claro_partner_label),
                alertId = 0,
                type = "BASIC_ALERT"
            ).apply {
                // The continue button and the close action lead to the same success destination.
                setDialogListener({
                    navStep?.let {
                        (it as NavInteraction).onNavigationEvent(
                            resId = R.id.actionRegisterClaroPartnerSuccess,
                        )
                    }
                }, this@AddressFormOPFragment.getString(resUtilsClaro.string.continue_label))
                setCloseListener {
                    navStep?.let {
                        (it as NavInteraction).onNavigationEvent(
                            resId = R.id.actionRegisterClaroPartnerSuccess,
                        )
                    }
                }
            }
        success.show(childFragmentManager, "SUCCESS_REGISTER_DIALOG")
        // Writes 1 under the account-type key when the success dialog is shown, whether or not the
        // user goes on.
        preferences.setOrDeletePreference(1, "[ACCOUNT_TYPE]")
    }

    private fun showAlertError(
        title: String? = null,
        message: String? = null
    ) {
        // The title and message fall back to generic resource strings when none are passed, which
        // is how the registration error observer calls this.
        val titleError = title ?: getString(R.string.sorry_label)
        val messageError = message ?: getString(R.string.request_not_processed_label)
        val success = CustomDialogPartner.newInstance(
            title = titleError,
            message = messageError,
            alertId = 2,
            type = "BASIC_ALERT"
        )
        success.show(childFragmentManager, "ALERT_DIALOG")
    }

    // dynamicLocation: 0 when the location is dynamic (not fixed), 1 otherwise
    private fun buildRequest(
        address: AddressInformation? = null,
        dynamicLocation: Int = 1
    ) {
        // Builds a whole new body on each call. Missing address or onboarding fields become empty
        // strings, the neighborhood, city and state ids are always "0", and locfixed is the string
        // form of dynamicLocation.
        request = AssociateProfileBody(
            personLid = preferences.getClaroID(),
            associateName = dataOnboarding?.namePartner.orEmpty(),
            groupOperations = dataOnboarding?.grouOperation.orEmpty(),
            operations = dataOnboarding?.categoryCommerce.orEmpty(),
            street = address?.street.orEmpty(),
            externalNumber = address?.externalNumber.orEmpty(),
            internalNumber = address?.internalNumber.orEmpty(),
            neighborhoodId = "0",
            neighborhood = address?.neighborhood.orEmpty(),
            cityId = "0",
            city = address?.city.orEmpty(),
            postalCode = address?.postalCode.orEmpty(),
            stateId = "0",
            state = address?.state.orEmpty(),
            country = address?.country.orEmpty(),
            loclat = address?.loclat.orEmpty(),
            loclng = address?.loclng.orEmpty(),
            locfixed = dynamicLocation.toString(),
            employees = dataOnboarding?.employees.orEmpty(),
            isCommerce = dataOnboarding?.isCommerce ?: false,
            isItinerant = dynamicLocation == 0
        )
        // Logs the complete request, address and coordinates included.
        TLog.i("TAG", "buildRequest: request: $request")
    }

    private fun showUserBlockedDialog() {
        val blockedDialog = UserBlockedDialogFragment.newInstance()
        blockedDialog.setListeners {
        }
        blockedDialog.show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

}
