/*
 * Runs the personal-data confirmation step of the same multi-step credit onboarding flow. It reads
 * the total step count from its arguments and binds the activity-scoped view model into the
 * layout. It asks the view model to load the personal data and shows the published list in a
 * recycler view. Continue and manual-entry taps go to the view model, whose eventNavigator replies
 * with either an Action that navigates onward carrying the step count or a NextStep that moves the
 * host's progress bar.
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
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingConfirmPersonalBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.core.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnBoardingConfirmPersonalFragment : Hilt_OnBoardingConfirmPersonalFragment() {

    private lateinit var binding: FragmentOnBoardingConfirmPersonalBinding
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    /**
     * Total steps in the flow. It is null only without an arguments bundle and is read as 0
     * wherever it is used.
     */
    private var numberOfSteps: Int? = null
    /**
     * Non-null only when the host activity implements the handler, as checked in onAttach.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing from the bundle.
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingConfirmPersonalBinding.inflate(layoutInflater)
        // Must follow the inflate call, since it writes to the newly created binding.
        setupViewModel()
        // The result arrives through customPersonalConfirmDataList, which setupObservers observes
        // once the view exists.
        viewModel.getPersonalConfirmData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
        viewModel.onShowConfirmPersonalStep()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupViewModel() {
        // Lets data binding expressions in the layout observe view model LiveData with this
        // fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the shared view model to the layout's data binding variable.
        binding.onBoardingViewModel = viewModel
    }

    private fun setupObservers() {
        val currentStep = setCurrentStep()
        // With an 8-step flow this calls increaseStep(3, 8).
        viewModel.increaseStep(currentStep, numberOfSteps ?: 0)

        viewModel.customPersonalConfirmDataList.observe(viewLifecycleOwner, { list ->
            list?.let {
                binding.cvData.setupRecyclerView(list)
            }
        })

        // Only Action and NextStep are handled here; any other navigation type, including a
        // Behaviour event, throws IllegalStateException.
        viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { navigationAction ->
            when (navigationAction) {
                is CreditOnBoardingNavigation.Action -> navigateToNext(navigationAction.actionId)
                is CreditOnBoardingNavigation.NextStep -> setupProgressbar(navigationAction.valueStep)
                else -> throw IllegalStateException("Default action exception")
            }
        })
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.confirmPersonalClickListener()
        }
        binding.tvFillYourDataManually.setOnClickListener {
            viewModel.confirmPersonalManuallyClickListener()
        }
    }

    // Position of this step within the flow, depending on the flow's total number of steps
    private fun setCurrentStep(): Int {
        // Example: 8 gives 3, 7 gives 2 and 4 gives 1, and any other count, 0 included, falls back
        // to 3. Each position comes before the address step's position for the same total.
        return when (numberOfSteps) {
            8 -> 3
            7 ->
                2
            4 ->
                1
            else -> 3
        }
    }

    private fun navigateToNext(action: Int) {
        val bundle = Bundle().apply {
            // Passes the total on unchanged, or 0 if it was null, so the next step maps the same
            // flow.
            putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        }
        findNavController().navigate(action, bundle)
    }

    private fun setupProgressbar(valueStep: Int) {
        // Does nothing when the host activity does not implement OnBoardingProgressBarHandler.
        stepProgress?.setProgressBarValue(valueStep)
    }
}
