/*
 * Collects a person's given name, first surname and second surname as one onboarding step, and
 * passes every edit to a CreditOnBoardingViewModel scoped to the host activity, so its state
 * outlives this fragment. The view model replies through three LiveData streams: error text for
 * the name and first surname fields, whether Continue is enabled, and navigation events that
 * either change destination or move the host's progress bar. The step count read from the
 * arguments in onCreate is reported to the view model when observers are set up, and is handed on
 * to the next destination. Views exist only while the fragment's view does, so every observer is
 * tied to viewLifecycleOwner.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.personal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingPersonalStepOneBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnboardingNameFilter
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnBoardingPersonalStepOneFragment: Hilt_OnBoardingPersonalStepOneFragment() {

    private lateinit var binding: FragmentOnBoardingPersonalStepOneBinding
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    /**
     * Stays null unless the host activity implements OnBoardingProgressBarHandler (see onAttach);
     * in that case progress updates are silently dropped.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null

    /**
     * Null only when the fragment has no arguments bundle; a bundle without the key gives 0,
     * Bundle.getInt's default.
     */
    private var numberOfSteps: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            numberOfSteps = it.getInt("onBoardingNumberOfSteps")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingPersonalStepOneBinding.inflate(layoutInflater)
        setupViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The checkbox listener fires only on user clicks, so a checked state restored with the
        // view would otherwise leave the second surname field enabled; reapplying it here keeps
        // the two in step.
        enableOrDisableSecondSurname(binding.cbNoSecondSurnameNeeded.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the view model is told the step is shown, so anything it
        // posts in response reaches a live observer.
        setupObservers()
        setupListeners()
        viewModel.onShowPersonalStepOne()
    }

    private fun setupViewModel() {
        // Uses viewLifecycleOwner, not the fragment, as lifecycle owner for data binding.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBoardingViewModel = viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupObservers() {
        with(binding) {
            // Runs on every view creation; a missing step count is sent as 0.
            viewModel.increaseStep(actualStep = setCurrentStep(), numberOfSteps = numberOfSteps ?: 0)
            viewModel.errorInformation.observe(viewLifecycleOwner) { errorInformation ->
                with(binding) {
                    tvName.showHelperTextError(errorInformation.name)
                    tvFirstSurname.showHelperTextError(errorInformation.firstSurname)
                }
            }
            viewModel.personalStepOneCompleted.observe(viewLifecycleOwner) { isEnabled ->
                btnContinue.enableOrDisableButton(isEnabled)
            }
            // Action changes destination, while NextStep only updates the host's progress bar; any
            // other navigation type ends in an IllegalStateException.
            viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { action ->
                when (action) {
                    is CreditOnBoardingNavigation.Action -> {
                        navigateToNext(action.actionId)
                    }
                    is CreditOnBoardingNavigation.NextStep -> {
                        setupProgressbar(action.valueStep)
                    }
                    else -> throw IllegalStateException("Default action exception")
                }
            })
        }
    }
    private fun setupListeners() {
        with(binding) {
            // Continue only notifies the view model; navigation happens later, when it posts an
            // Action on eventNavigator.
            btnContinue.setOnClickListener {
                viewModel.personalStepOneCompletedClickListener()
            }

            cbNoSecondSurnameNeeded.setOnClickListener {
                enableOrDisableSecondSurname(cbNoSecondSurnameNeeded.isChecked)
            }

            // Assigning a new array replaces any input filters already on the field, including
            // ones set in the layout XML.
            tvName.editText?.filters = arrayOf(CreditOnboardingNameFilter())
            tvName.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Sends the whole current text after each edit, not just the change, so the
                    // view model always holds the field's full value.
                    viewModel.setName(p0.toString())
                    binding.tvName.enableTag()
                }
            })

            tvFirstSurname.editText?.filters = arrayOf(CreditOnboardingNameFilter())
            tvFirstSurname.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    viewModel.setFirstSurname(p0.toString())
                    binding.tvFirstSurname.enableTag()
                }
            })

            tvSecondSurname.editText?.filters = arrayOf(CreditOnboardingNameFilter())
            tvSecondSurname.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Unlike the other two fields, this one re-enables no tag and has no error
                    // observer.
                    viewModel.setSecondSurname(p0.toString())
                }
            })
        }
    }

    // A checked "no second surname" box disables the second surname field.
    private fun enableOrDisableSecondSurname(isEnabled: Boolean) {
        with (binding) {
            // The argument is the checkbox state, so it is inverted: checked (true) disables both
            // the text field and its layout and hides the cursor, and unchecked (false) enables
            // them again.
            etSecondSurname.isEnabled = !isEnabled
            tvSecondSurname.isEnabled = !isEnabled
            etSecondSurname.isCursorVisible = !isEnabled
        }
    }


    private fun setCurrentStep(): Int {
        // Both branches return 1, so step 1 is reported whatever numberOfSteps holds, including
        // null.
        return when (numberOfSteps) {
            8, null -> 1
            else -> 1
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        // Does nothing when the host provided no progress handler.
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(actionId: Int) {
        // Passes the step count on under the same key this fragment reads, using 0 when none was
        // received.
        val args = bundleOf("onBoardingNumberOfSteps" to (numberOfSteps ?: 0))
        findNavController().navigate(actionId, args)
    }
}
