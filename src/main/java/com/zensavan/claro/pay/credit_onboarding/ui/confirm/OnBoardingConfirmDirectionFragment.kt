/*
 * Runs the address-confirmation step of a multi-step credit onboarding flow. It reads the flow's
 * total step count from its arguments and has the activity-scoped view model, which all steps
 * share, load the address data. It shows the list the view model publishes in a recycler view.
 * Button taps go to the view model, which replies on eventNavigator: an Action navigates onward
 * carrying the step count, and a NextStep moves the host's progress bar.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingConfirmDirectionBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.core.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnBoardingConfirmDirectionFragment : Hilt_OnBoardingConfirmDirectionFragment() {

    private lateinit var binding: FragmentOnBoardingConfirmDirectionBinding
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    /**
     * Total steps in the flow. It is null only when the fragment has no arguments bundle, and
     * every use then falls back to 0.
     */
    private var numberOfSteps: Int? = null
    /**
     * Set in onAttach only when the host activity implements the handler; otherwise progress
     * updates are skipped through the safe call.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingConfirmDirectionBinding.inflate(layoutInflater)
        // Requested before the view exists; the result arrives through
        // customDirectionConfirmDataList, which setupView observes.
        viewModel.getDirectionConfirmData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        setupListeners()
        // Called last, after observers and listeners are registered.
        viewModel.onShowConfirmDirectionStep()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupObservers() {
        val currentStep = setCurrentStep()
        // With a 7-step flow this calls increaseStep(5, 7).
        viewModel.increaseStep(currentStep, numberOfSteps ?: 0)

        // Action navigates and NextStep updates the progress bar; a navigation type that no branch
        // matches throws IllegalStateException.
        viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { navigationAction ->
            when (navigationAction) {
                is CreditOnBoardingNavigation.Action -> navigateToNext(navigationAction.actionId)
                is CreditOnBoardingNavigation.NextStep -> setupProgressbar(navigationAction.valueStep)
                is CreditOnBoardingNavigation.Behaviour -> navigationAction.isEnabled
                else -> throw IllegalStateException("Default action exception")
            }
        })
    }

    private fun setupView() {
        viewModel.customDirectionConfirmDataList.observe(viewLifecycleOwner, { list ->
            list?.let {
                // A null list is skipped, leaving the recycler as it was.
                binding.cvData.setupRecyclerView(list)
            }
        })
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.confirmDirectionClickListener()
        }
        binding.tvFillYourDataManually.setOnClickListener {
            viewModel.confirmDirectionManuallyClickListener()
        }
    }

    // Position of this step within the flow, depending on the flow's total number of steps
    private fun setCurrentStep(): Int {
        // Example: 8 total steps gives position 6, 7 gives 5 and 4 gives 2; any other count,
        // including 0 from a missing argument, falls back to 6.
        return when (numberOfSteps) {
            8 -> 6
            7 ->
                5
            4 ->
                2
            else -> 6
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun navigateToNext(action: Int) {
        val bundle = Bundle().apply {
            // Forwards the same total so the next step computes its position against the same
            // flow; a null count is sent as 0.
            putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        }
        findNavController().navigate(action, bundle)
    }
}
