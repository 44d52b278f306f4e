/*
 * A screen where a partner edits a business profile: name, commerce category, employee count,
 * whether the location follows the device, and address. onViewCreated wires listeners and
 * observers, then asks the view model for categories and employee options. When loadDataProfile
 * succeeds, buildRequest copies the loaded profile into the shared request. Each later edit, from
 * a widget or one of the address and category dialogs, writes into that request and calls
 * validateChanges. validateChanges enables the save button only while the edits differ from the
 * view model's profileData. Saving sends the request through attempUpdateInfo, and a successful
 * update disables the button again.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData
import com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.MyProfileViewModel
import com.zensavan.claro.pay.claroid.databinding.FragmentMyProfilePartnerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.formatAddress
import com.zensavan.claro.pay.utilsclaro.reversingGeocode
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.QuantityEmployeesAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.AddressManuallyPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CategoryCommercePartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.ConfirmationAddressPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.EnterAddressPartnerDialog
import com.google.android.gms.maps.model.LatLng
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog

class MyProfilePartnerFragment : Fragment() {

    private lateinit var binding: FragmentMyProfilePartnerBinding

    /**
     * Lazy because requireContext only works once the fragment is attached; the view model factory
     * below also reads it.
     */
    private val preferences by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    /**
     * The factory builds the view model from the repository singleton and the same preferences
     * instance that buildRequest later reads claroID from.
     */
    private val viewModel: MyProfileViewModel by viewModels {
        BaseViewModelFactory { MyProfileViewModel(ClaroIdRepository.getInstance(requireContext()), preferences) }
    }

    /**
     * Set only when the host activity implements NavInteraction; otherwise it stays null.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Taken from a string-array resource and handed to the layout binding in onCreateView.
     */
    private val listOptions: List<String> by lazy {
        resources.getStringArray(R.array.quantity_employee).toList()
    }

    /**
     * Stays null until the categories observer fires; showCategoryCommerce then passes an empty
     * list instead.
     */
    private var listCategories: List<CategoryCommerce>? = null
    /**
     * The last spinner selection; validateChanges compares it with the profile's employee count.
     */
    private var itemEmployee: String = ""
    /**
     * Keeps the first element of the most recently chosen category pair.
     */
    private var groupOperations: String? = null

    /**
     * Assigned only in buildRequest, after the profile loads successfully. The text, switch and
     * spinner listeners check isInitialized before writing to it, and validateChanges waits for it.
     */
    private lateinit var request: AssociateProfileBody


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentMyProfilePartnerBinding.inflate(inflater, container, false)
        // The layout reads the view model, the employee options and isButtonEnabled through the
        // binding, with LiveData tied to the view lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listOptions = listOptions
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers go in before the data requests, so results that arrive
        // afterwards are already observed.
        setupListeners()
        setupObservers()
        viewModel.getCategories()
        viewModel.getEmployee()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items contributed by the host so that only the close action is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.actionCloseBlack) {
            findNavController().popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only results carrying request code 987 go to onRequestLocationResult, which hands back
        // coordinates that are stored in the request.
        if (requestCode == 987) {
            onRequestLocationResult(grantResults) { latitude, longitude ->
                request.loclat = latitude
                request.loclng = longitude
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupListeners() {
        binding.tvEditCategoryCommerce.setOnClickListener { showCategoryCommerce() }

        binding.etNameBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every keystroke writes the whole text into associateName; validateChanges reads the
            // EditText itself rather than the request.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                text?.let {
                    if (::request.isInitialized) request.associateName = text.toString()
                    validateChanges()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.swCurrentLocation.setOnCheckedChangeListener { _, isChecked ->
            if (::request.isInitialized) request.locfixed = if (isChecked) "0" else "1"
            validateChanges()
        }

        binding.spNumberEmployee.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, id: Long) {
                    // The adapter is built from a String array, so the item can be cast to String.
                    itemEmployee = binding.spNumberEmployee.getItemAtPosition(pos) as String
                    if (::request.isInitialized) request.employees = itemEmployee

                    TLog.i("Spinner", "onItemSelected: $id $pos $itemEmployee")

                    validateChanges()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

        binding.tvEditAddressMyProfile.setOnClickListener { showEnterAddress() }

        // Sends the request exactly as the listeners and dialogs last left it.
        binding.btnSaveChanges.setOnClickListener { viewModel.attempUpdateInfo(request) }
    }

    private fun setupEmployeeSpinner(listEmployee: List<String>) {
        // A new adapter is built each time the employees LiveData emits.
        binding.spNumberEmployee.adapter =
            QuantityEmployeesAdapter(requireContext(), listEmployee.toTypedArray())
    }

    private fun setupObservers() {
        viewModel.categories.observe(viewLifecycleOwner) { listMessage ->
            listCategories = listMessage
        }

        viewModel.employees.observe(viewLifecycleOwner) { listEmployee ->
            setupEmployeeSpinner(listEmployee)
        }

        // Only a success disables the save button; after an error the button keeps its state so
        // the user can retry.
        viewModel.updateProfile.observe(viewLifecycleOwner) {
            when (it) {
                StateUI.Loading -> {
                    showLoaderModal()
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    binding.isButtonEnabled = false
                }
                is StateUI.Error -> {
                    hideLoaderModal()
                }
            }
        }

        viewModel.loadDataProfile.observe(viewLifecycleOwner) {
            when (it) {
                StateUI.Loading -> {
                    showLoaderModal()
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    // The success payload is cast to ProfileData?; buildRequest falls back to
                    // empty strings for a null profile.
                    val profileData = it.data as ProfileData?
                    buildRequest(profileData)
                    // Runs right after the request exists, because every validateChanges call
                    // before this point returned early.
                    validateChanges()
                }
                is StateUI.Error -> {
                    hideLoaderModal()
                }
            }
        }
    }

    private fun showCategoryCommerce() {


        // The dialog reports a pair: the first element goes to groupOperations and the second is
        // both the shown text and operations.
        CategoryCommercePartnerDialog.newInstance(listCategories ?: emptyList()).apply {

            setDialogListener { category ->
                binding.tvCategoryCommerce.setText(category.second)
                groupOperations = category.first
                // validateChanges compares operations, not groupOperations, against the loaded
                // profile.
                request.operations = category.second
                request.groupOperations = category.first
                validateChanges()
            }
        }.show(childFragmentManager, "CATEGORY_COMMERCE_DIALOG")
    }


    private fun showEnterAddress() {

        // The dialog takes three callbacks, in this order: manual entry, a picked point with its
        // name, and use of the device location.
        EnterAddressPartnerDialog.newInstance().apply {
            setDialogListener(
                {
                    showAddressManually()
                },
                { latLng, addressName ->
                    showConfirmLocations(latLng, addressName)
                },
                {
                    // The address text fields are cleared, so the request describes the address
                    // only by coordinates; a 0.0 latitude or longitude leaves the request
                    // unchanged.
                    this@MyProfilePartnerFragment.askLocationPermission { latitude, longitude ->
                        if (latitude.toDouble() != 0.0 && longitude.toDouble() != 0.0) {

                            request.loclat = latitude
                            request.loclng = longitude
                            request.street = ""
                            request.externalNumber = ""
                            request.internalNumber = ""
                            request.neighborhood = ""
                            request.city = ""
                            request.postalCode = ""
                            request.state = ""
                            request.country = ""

                            validateChanges()
                            // Shows the first line of the reverse-geocoded address, or an empty
                            // text when no address is found.
                            binding.tvAddressMyProfile.text =
                                requireActivity().reversingGeocode(latitude.toDouble(), longitude.toDouble())?.getAddressLine(0)
                                    ?: ""
                        }
                        // Dismisses the enter-address dialog whether or not the coordinates were
                        // usable.
                        this.dismiss()
                    }
                }
            )
        }.show(childFragmentManager, "ENTER_ADDRESS_DIALOG")
    }

    private fun showConfirmLocations(latLng: LatLng?, name: String?) {

        ConfirmationAddressPartnerDialog.newInstance().apply {
            // The dialog receives the picked point and its name through its arguments under these
            // two keys.
            arguments = bundleOf("LAT_LNG" to latLng, "NAME_ADDRESS" to name)
            setDialogListener {

                binding.tvAddressMyProfile.text = it.second

                request.loclat = it.first?.latitude?.toString() ?: "0.0"
                request.loclng = it.first?.longitude?.toString() ?: "0.0"
                request.street = ""
                request.externalNumber = ""
                request.internalNumber = ""
                request.neighborhood = ""
                request.city = ""
                request.postalCode = ""
                request.state = ""
                request.country = ""

                validateChanges()
            }
        }.show(childFragmentManager, ConfirmationAddressPartnerDialog.CONFIRMATION_ADDRESS_DIALOG)
    }

    private fun showAddressManually() {

        AddressManuallyPartnerDialog.newInstance().apply {
            setDialogListeners {

                // Null fields from the dialog become empty strings so that the street comparison
                // in validateChanges never contains "null".
                request.street = it.street ?: ""
                request.externalNumber = it.externalNumber ?: ""
                request.internalNumber = it.internalNumber ?: ""
                request.neighborhood = it.neighborhood ?: ""
                request.city = it.city ?: ""
                request.postalCode = it.postalCode ?: ""
                request.state = it.state ?: ""
                request.country = it.country ?: ""
                // "0" parses to 0.0, so against a profile with a non-zero location the coordinate
                // check alone enables saving.
                request.loclat = "0"
                request.loclng = "0"

                validateChanges()

                binding.tvAddressMyProfile.text = it.formatAddress()
            }
        }.show(childFragmentManager, "ADDRESS_MANUALLY_DIALOG")
    }

    // Enables the save button only when the edited data differs from the loaded profile
    fun validateChanges() {
        // When no profile data or no request is held yet, the button state is left untouched.
        if (!::request.isInitialized) return
        // With no loaded profile, the button state is also left as it is.
        viewModel.profileData.get()?.let {

            // Both sides are flattened into one text, for example "Main 10, Centro, Leon, Gto";
            // the internal number, postal code and country are not compared.
            val street = "${it.street} ${it.externalNumber}, ${it.neighborhood}, ${it.city}, ${it.state}"
            val streetRequest = "${request.street} ${request.externalNumber}, ${request.neighborhood}, ${request.city}, ${request.state}"

            binding.isButtonEnabled =
                !(it.associateName == binding.etNameBusiness.text.toString() &&
                        it.operations == request.operations &&
                        it.numberEmployee == itemEmployee &&
                        (it.numberEmployee.isNotEmpty() || itemEmployee == "Elige el número de empleados") &&
                        it.locationDynamic == binding.swCurrentLocation.isChecked &&
                        (street == streetRequest || it.street.isEmpty()) &&
                        (it.location.latitude == request.loclat.toDouble() &&
                                it.location.longitude == request.loclng.toDouble()))
        }
    }

    /**
     * Rebuilds the request from scratch on every successful load, which discards edits not yet
     * saved.
     */
    private fun buildRequest(profileData: ProfileData?) {
        // The neighborhood and city ids are always "0", and locfixed follows the same "0"/"1"
        // mapping as the switch listener.
        request = AssociateProfileBody(
            personLid = preferences.claroID,
            associateName = profileData?.associateName ?: "",
            groupOperations = profileData?.groupOperations ?: "",
            operations = profileData?.operations ?: "",
            street = profileData?.street ?: "",
            externalNumber = profileData?.externalNumber ?: "",
            internalNumber = profileData?.internalNumber ?: "",
            neighborhoodId = "0",
            neighborhood = profileData?.neighborhood ?: "",
            cityId = "0",
            city = profileData?.city ?: "",
            postalCode = profileData?.zipCode ?: "",
            "0",
            state = profileData?.state ?: "",
            country = profileData?.country ?: "",
            loclat = profileData?.latitud.toString(),
            loclng = profileData?.longitud.toString(),
            locfixed = if (profileData?.locationDynamic == true) "0" else "1",
            employees = profileData?.numberEmployee ?: ""
        )
        TLog.i("TAG", "buildRequest: request: $request")
    }
}
