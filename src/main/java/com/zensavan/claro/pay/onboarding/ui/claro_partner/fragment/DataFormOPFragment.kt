/*
 * Collects the first step of a partner onboarding form: business name, commerce category and
 * number of employees. In onCreate it asks the view model for the categories and employee options.
 * After the view is built it requests saved partner data to fill the form. Observers keep those
 * lists in fields, feed the spinner and react to the registration state. Continue sends an
 * AssociateProfileBody, and a successful reply is passed as DataOnboarding to the address form.
 * The continue button is enabled only while the name and category both pass formValidation.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileBody
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentDataFormOpBinding
import com.zensavan.claro.pay.onboarding.domain.model.DataOnboarding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.formValidation
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.base.ProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_partner.adapter.QuantityEmployeesAdapter
import com.zensavan.claro.pay.utilsclaro.claro_partner.domain.CategoryCommerce
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CategoryCommercePartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DataFormOPFragment : Hilt_DataFormOPFragment() {

    private val viewModel: OnboardingViewmodel by viewModels()
    /**
     * Set in onAttach only when the host activity implements ProgressBarHandler; otherwise it
     * stays null and the step bar is left alone.
     */
    private var stepProgress: ProgressBarHandler? = null

    private lateinit var binding: FragmentDataFormOpBinding

    /**
     * Group id of the chosen category, set by the category dialog or by the prefilled data; sent
     * as groupOperations, with "" when still null.
     */
    private var groupOperation: String? = null
    /**
     * Starts from the IS_COMMERCE argument, but a successful prefill overwrites it with the stored
     * value, or false when that is null.
     */
    private var isCommerce: Boolean = false


    private var listCategories = emptyList<CategoryCommerce>()
    /**
     * Kept so prefilled employee text can be mapped back to a spinner position.
     */
    private var listEmployee = emptyList<String>()

    /**
     * Lazy because requireActivity only works once the fragment is attached; it is first read when
     * continue is tapped.
     */
    private val preferences by lazy {
        AppPreferenceRepository.getInstance(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has already run here, so stepProgress is set if the activity supports it.
        setupProgressbar()
        viewModel.getOperations()
        viewModel.getEmployee()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataFormOpBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets data-bound expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        isCommerce = arguments?.getBoolean("IS_COMMERCE") ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFieldListeners()
        setupObservers()
        // Requested after setupObservers so the prefill response reaches claroPartnerData's
        // observer.
        viewModel.getClaroPartnerData()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button state when the fragment comes back to the foreground, since no
        // text change fires then.
        validateFields()
    }

    private fun setupFieldListeners() {
        binding.etNameBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No se requiere implementación específica
            }

            override fun afterTextChanged(s: Editable?) {
                // No se requiere implementación específica
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                binding.apply {
                    // Only the name comes from s; the category is read from its field, so the
                    // button needs both to pass.
                    isButtonContinueEnabled =
                        s.toString().formValidation() && etCategoryBusiness.text.toString()
                            .formValidation()
                    // The info card under the name is shown while the typed name fails validation,
                    // e.g. it shows again when the text becomes invalid.
                    cvInfoNameField.isVisible =
                        !s.toString().formValidation()
                }
            }
        })

        binding.etCategoryBusiness.setOnClickListener {
            // The keyboard is hidden because category is picked from a dialog, not typed.
            requireActivity().hideKeyboard(requireView())
            showCategories()
        }

        binding.btnContinueDataForm.setOnClickListener {
            // step is fixed to "1" for this form, and employees is "" when the spinner is on its
            // first position.
            val user = AssociateProfileBody(
                personLid = preferences.claroID,
                associateName = binding.etNameBusiness.text.toString(),
                operations = binding.etCategoryBusiness.text.toString(),
                groupOperations = groupOperation ?: "",
                employees = validateEmployee(),
                step = "1",
                isCommerce = isCommerce)
            viewModel.attempRegister(user)
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            categories.observe(viewLifecycleOwner) {
                this@DataFormOPFragment.listCategories = it
            }

            employees.observe(viewLifecycleOwner) { list ->
                this@DataFormOPFragment.listEmployee = list
                // The adapter is rebuilt on every emission, so the spinner selection goes back to
                // the adapter's default.
                this@DataFormOPFragment.setupEmployeeSpinner(list)
            }

            // A failed categories or employees request is told in the alert.
            errorEvent.observe(viewLifecycleOwner, EventObserver { showAlertError(it.title, it.message) })

            registrationClaroPartner.observe(viewLifecycleOwner, EventObserver { request ->
                when (request) {
                    StateUI.Loading -> showLoaderModal()

                    is StateUI.Success -> {
                        hideLoaderModal()

                        // Null fields in the reply become "" or false so the next form always gets
                        // non-null values.
                        val body = DataOnboarding(
                            namePartner = request.data.associateName ?: "",
                            categoryCommerce = request.data.operations ?: "",
                            grouOperation = request.data.groupoperations ?: "",
                            employees = request.data.employees ?: "",
                            isCommerce = request.data.isCommerce ?: false)

                        val bundle = bundleOf(
                            "DATA_ONBOARDING" to body
                        )
                        // Moves to the address form with the DataOnboarding under key
                        // DATA_ONBOARDING.
                        findNavController().navigate(
                            R.id.action_dataFormOP_to_addressFormOP,
                            bundle
                        )
                    }

                    is StateUI.Error -> {
                        hideLoaderModal()
                        // Called with no arguments, so the default sorry and request-not-processed
                        // texts are shown.
                        showAlertError()
                    }
                }

            })

            claroPartnerData.observe(viewLifecycleOwner, EventObserver { response ->
                when (response) {
                    StateUI.Loading -> showLoaderModal()

                    is StateUI.Success -> {
                        hideLoaderModal()
                        binding.etNameBusiness.setText(response.data.associateName)
                        binding.etCategoryBusiness.setText(response.data.operations)

                        // Stored so that a continue without picking a new category sends the saved
                        // group id.
                        groupOperation = response.data.groupoperations
                        isCommerce = response.data.isCommerce ?: false

                        val employee = response.data.employees
                        // An empty or null stored count selects position 0, which validateEmployee
                        // treats as no choice.
                        if (employee.isNullOrEmpty()) {
                            binding.spNumberEmployee.setSelection(0)
                        } else {
                            // Looks the stored text up in the last options list, e.g. "11-50" at
                            // index 3 selects position 3.
                            val index = listEmployee.indexOf(employee)
                            binding.spNumberEmployee.setSelection(index)
                        }

                        // setText does fire the name watcher, but this call makes the final button
                        // state depend on both filled fields.
                        validateFields()
                    }

                    is StateUI.Error -> {
                        // A failed prefill only hides the loader; the form stays empty for manual
                        // entry.
                        hideLoaderModal()
                    }
                }
            })
        }
    }

    private fun setupProgressbar() {
        stepProgress?.apply {
            showProgressStep(true)
            // Moves the shared step bar forward by 10 each time this fragment is created.
            increaseStep(10)
        }
    }

    private fun setupEmployeeSpinner(list: List<String>) {
        val adapter = QuantityEmployeesAdapter(
            requireContext(),
            listOptions = list.toTypedArray()
        )

        binding.spNumberEmployee.adapter = adapter
    }

    private fun showCategories() {
        CategoryCommercePartnerDialog.newInstance(listCategories).apply {
            // The listener gets a pair: the first value becomes groupOperation and the second is
            // shown in the category field.
            setDialogListener { (id, category) ->
                groupOperation = id
                binding.etCategoryBusiness.setText(category)
                // Needed here because filling the category does not trigger the name field's
                // watcher.
                validateFields()
            }
        }.show(childFragmentManager, "CATEGORY_COMMERCE_DIALOG")
    }

    private fun showAlertError(
        title: String? = null,
        message: String? = null
    ) {
        // Null title or message fall back to string resources, so a call with no arguments shows a
        // generic error.
        val tittleDialog = title ?: getString(R.string.sorry_label)
        val descriptionDialog = message ?: getString(R.string.request_not_processed_label)

        CustomDialogPartner.newInstance(
            title = tittleDialog,
            message = descriptionDialog,
            alertId = 2,
            type = "BASIC_ALERT"
        ).show(
            childFragmentManager,
            "ALERT_DIALOG"
        )
    }

    private fun validateFields() {
        binding.apply {
            isButtonContinueEnabled =
                etNameBusiness.text.toString().formValidation() &&
                        etCategoryBusiness.text.toString().formValidation()
        }
    }

    /**
     * Position 0 counts as no selection and gives ""; any later position returns that item's text.
     */
    private fun validateEmployee(): String =
        if (binding.spNumberEmployee.selectedItemPosition > 0) {
            binding.spNumberEmployee.selectedItem as String
        } else {
            ""
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is checked, so a host without ProgressBarHandler simply gets no progress
        // updates.
        if (context is ProgressBarHandler)
            stepProgress = context
    }
}
