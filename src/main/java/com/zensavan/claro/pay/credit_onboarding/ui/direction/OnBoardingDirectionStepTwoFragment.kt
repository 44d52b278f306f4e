/*
 * Runs the second address step of credit onboarding. Each street, exterior-number and
 * interior-number edit, and the no-exterior-number checkbox, is pushed into the activity-scoped
 * view model. The view model answers through LiveData: errorInformation sets field helper errors,
 * directionStepTwoCompleted toggles the continue button, and eventNavigator sends actions to
 * navigate, lock the exterior-number field or move the progress bar. The step total comes in
 * through the arguments, picks this screen's step number and is passed on to the next destination.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.direction

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingDirectionStepTwoBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * This Fragment display the direction form.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnBoardingDirectionStepTwoFragment : Hilt_OnBoardingDirectionStepTwoFragment() {

    private lateinit var binding: FragmentOnBoardingDirectionStepTwoBinding
    /**
     * Stays null only when the fragment has no arguments; a missing key gives 0 through the getInt
     * default.
     */
    private var numberOfSteps: Int? = null

    /**
     * Set only when the host activity implements the handler; otherwise progress updates are
     * silently dropped.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null
    /**
     * Scoped to the activity, so form values and events are shared with the other onboarding
     * steps.
     */
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here and the fragment
        // framework adds it.
        binding = FragmentOnBoardingDirectionStepTwoBinding.inflate(layoutInflater)
        setupViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()

        viewModel.onShowDirectionStepTwo()
    }

    private fun setupViewModel() {
        binding.apply {
            // Lets the layout's bindings observe the view model's LiveData for the view's
            // lifetime.
            lifecycleOwner = viewLifecycleOwner
            onBoardingViewModel = viewModel
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            // Reports this screen's position out of the total, e.g. a total of 7 reports step 4.
            increaseStep(setCurrentStep(), this@OnBoardingDirectionStepTwoFragment.numberOfSteps ?: 0)
            errorInformation.observe(viewLifecycleOwner) {
                binding.tvStreet.showHelperTextError(it.streetName)
                binding.tvExtNumber.showHelperTextError(it.extNumber)
            }

            directionStepTwoCompleted.observe(viewLifecycleOwner) { isValid ->
                binding.btnContinue.enableOrDisableButton(isValid)
            }

            eventNavigator.observe(
                viewLifecycleOwner,
                EventObserver { action ->
                    when (action) {
                        is CreditOnBoardingNavigation.Action -> {
                            // The id is a navigation action; navigateToNext forwards the step
                            // total with it.
                            navigateToNext(action.actionId)
                        }
                        is CreditOnBoardingNavigation.Behaviour -> enableOrDisableExtNumber(action.isEnabled)
                        is CreditOnBoardingNavigation.NextStep -> setupProgressbar(action.valueStep)
                        else -> throw IllegalStateException("Default action exception")
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked state restored by the view system does not fire the click listener, so it is
        // re-sent on every resume.
        viewModel.setExtNumberNotRequired(binding.cbNoExtNumberNeeded.isChecked)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Plain activities that don't implement the handler leave stepProgress null.
        if (context is OnBoardingProgressBarHandler)
            stepProgress = context
    }

    private fun enableOrDisableExtNumber(isEnabled: Boolean) {
        // The flag is inverted: true means no exterior number is needed, so the layout, its edit
        // text and cursor are all disabled.
        binding.tvExtNumber.isEnabled = !isEnabled
        binding.etExtNumber.isEnabled = !isEnabled
        binding.etExtNumber.isCursorVisible = !isEnabled
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.directionStepTwoCompletedClickListener()
        }
        // editText is nullable, so no watcher is attached if the layout holds no edit text.
        binding.tvStreet.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires after every change with the full current text, not just the edited part.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setStreetName(s.toString())
                binding.tvStreet.enableTag()
            }
        })

        binding.tvExtNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setExtNumber(s.toString())
                binding.tvExtNumber.enableTag()
            }
        })

        binding.tvIntNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Unlike street and exterior number, the interior number gets no tag or error
                // handling here.
                viewModel.setIntNumber(s.toString())
            }
        })

        // Read in the click listener, after the checkbox has already toggled, so the new state is
        // sent.
        binding.cbNoExtNumberNeeded.setOnClickListener {
            viewModel.setExtNumberNotRequired(binding.cbNoExtNumberNeeded.isChecked)
        }
    }

    /**
     * Maps the flow's total steps to this screen's position: 8 gives 5, 4 gives 2, 7 gives 4, and
     * any other value, including 0, gives 5.
     */
    private fun setCurrentStep() =
        when (numberOfSteps) {
            8 -> 5
            4 -> 2
            7 -> 4
            else -> 5
        }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(actionId: Int) {
        val bundle = Bundle().apply {
            // A null total is sent as 0, which the next screen reads like a missing argument.
            putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        }
        findNavController().navigate(actionId, bundle)
    }
}
