/*
 * Collects the applicant's email and job occupation for the credit onboarding flow, using a view
 * model shared with the host activity. Typing and picker choices are pushed into the view model,
 * and its LiveData drives the field errors, the Continue button and whether the email field is
 * editable. Continue shows a loading sheet and asks the view model to confirm. When isCreditAllow
 * emits, the sheet closes and the view model picks a destination, which returns through
 * navigationResult and is navigated to with the step count forwarded. Observers are registered in
 * onViewCreated, after onCreateView has built the binding.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.jobOcupation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingJobOccupationStepOneBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.adapters.JobOccupation
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomJobOccupationDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomLoadingDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.zensavan.claro.pay.utilsclaro.showOrHide
import com.obderia.sdk.core.EventObserver

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnBoardingJobOccupationStepOneFragment : Hilt_OnBoardingJobOccupationStepOneFragment() {
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    private lateinit var binding: FragmentOnBoardingJobOccupationStepOneBinding
    /**
     * Stays null only when the fragment has no arguments bundle; a bundle without the key gives 0.
     * Every later use treats null as 0.
     */
    private var numberOfSteps: Int? = null
    /**
     * Set in onAttach only when the host activity implements the handler, so progress updates
     * silently do nothing otherwise.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * One instance per fragment, shown on each Continue click and dismissed when isCreditAllow
     * emits.
     */
    private val loadingDialog = CustomLoadingDialogSheetFragment()
    /**
     * Starts empty and is replaced by the view model's list, so a picker opened before the list
     * arrives has nothing to offer.
     */
    private var jobOccupationList: List<JobOccupation> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentOnBoardingJobOccupationStepOneBinding.inflate(layoutInflater)
        // Runs before the root is returned, so the layout's bindings have the view model and
        // lifecycle owner from the start.
        setupViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        setupList()
        // Called after every observer above is registered, so whatever this triggers reaches them.
        viewModel.onShowJobOccupationStepOne()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        // Makes the binding's LiveData expressions follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBoardingViewModel = viewModel
    }

    private fun setupListeners() {
        binding.apply {
            btnContinue.setOnClickListener {
                // Passes the screen title and the action label to the view model before the
                // confirmation request starts.
                viewModel.sendCreditOnboardingEvent("Cu\u00e9ntanos m\u00e1s de ti", "Click Continuar")
                openLoadingSheet()
            }
            tvEmail.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Every change pushes the whole current text, not only the edited part.
                    viewModel.setEmail(charSequence.toString())
                    binding.tvEmail.enableTag()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            etOccupation.setOnClickListener {
                openOccupationSheet()
                binding.tvOccupation.enableTag()
            }
            tvOccupation.setEndIconOnClickListener {
                openOccupationSheet()
                binding.tvOccupation.enableTag()
            }
            // With no key listener the occupation field accepts no typed input, so its value comes
            // only from the picker callback.
            etOccupation.keyListener = null
        }
    }

    private fun setupObservers() {
        // Reports this screen's position and the total step count (0 when unknown) once per view
        // creation.
        viewModel.increaseStep(setCurrentStep(), numberOfSteps ?: 0)
        viewModel.errorInformation.observe(viewLifecycleOwner) {personalInformation ->
            binding.apply {
                tvEmail.showHelperTextError(personalInformation.email)
                tvOccupation.showHelperTextError(personalInformation.occupation)
            }
        }
        viewModel.occupationStepOneCompleted.observe(viewLifecycleOwner) { allFieldsAreValid ->
            binding.apply {
                btnContinue.enableOrDisableButton(allFieldsAreValid)
            }
        }
        // EventObserver hands each navigation event over only once. NextStep moves the progress
        // bar; any other action throws.
        viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { navigationAction ->
            when (navigationAction) {
                is CreditOnBoardingNavigation.NextStep -> setupProgressbar(navigationAction.valueStep)
                else -> throw IllegalStateException("Default action exception")
            }
        })
        viewModel.isCreditAllow.observe(viewLifecycleOwner)  { response ->
            loadingDialog.dismiss()
            // The view model turns the credit response into an action id, which comes back through
            // navigationResult.
            viewModel.setCreditResponseDestination(response)
        }
        viewModel.navigationResult.observe(viewLifecycleOwner) { actionId ->
            val bundle = Bundle().apply {
                // Forwards the same argument key read in onCreate, so the next screen gets the
                // same total.
                putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
            }
           findNavController().navigate(actionId, bundle)
        }
        viewModel.disableEmailTextField.observe(viewLifecycleOwner) { showFields ->
            enableOrDisableEmailTextField(showFields)
        }
    }

    // A true value disables the email field and shows the description label.
    private fun enableOrDisableEmailTextField(showFields: Boolean) {
        binding.apply {
            etEmail.isEnabled = !showFields
            tvEmail.isEnabled = !showFields
            etEmail.isCursorVisible = !showFields
            tvLabelDescription.showOrHide(showFields)
            tvEmail.isHelperTextEnabled = !showFields
        }
    }

    private fun setupList() {
        viewModel.jobOccupationList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                jobOccupationList = list
            }
        }
    }

    private fun openLoadingSheet() {
        loadingDialog.show(requireActivity().supportFragmentManager, "loadingSheet")
        viewModel.confirmJobOccupationClickListener()
    }

    private fun openOccupationSheet() {
        // The picker receives the list as it stands now; a later update of jobOccupationList does
        // not reach an open sheet.
        val bottomSheetDialog = CustomJobOccupationDialogSheetFragment(jobOccupationList) { occupation ->
                viewModel.setOccupation(occupation)
            }
        bottomSheetDialog.show(
            requireActivity().supportFragmentManager,
            "onBoardingJobOccupationDialogSheet"
        )
    }

    /**
     * Does nothing when the activity did not implement the progress handler.
     */
    private fun setupProgressbar(valueStep: Int) = stepProgress?.setProgressBarValue(valueStep)

    // Position of this screen within the flow, depending on the total number of steps.
    private fun setCurrentStep() = when (numberOfSteps) {
        4 -> 3
        7 -> 6
        else -> 7
    }
}
