/*
 * Fragment for the first CURP step of credit onboarding. It feeds each edit of the CURP field into
 * the activity-scoped view model and reacts to that view model's LiveData. Typing calls setCurp,
 * Continue sends the stored curpInformation to getPersonalInformationByCurp, and the manual-entry
 * link clears the CURP before calling confirmCurpManualClickListener. Observers then drive the
 * button state, the field error, the loader modal and navigation events, which navigate, open the
 * invalid-CURP sheet or move the host's progress bar. The step total read in onCreate goes to
 * increaseStep and is forwarded with every navigation.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.curp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentOnBoardingCurpStepOneBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomCURPDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.enableOrDisableButton
import com.zensavan.claro.pay.utilsclaro.enableTag
import com.zensavan.claro.pay.utilsclaro.showHelperTextError
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OnBoardingCurpStepOneFragment : Hilt_OnBoardingCurpStepOneFragment() {

    private lateinit var binding: FragmentOnBoardingCurpStepOneBinding
    /**
     * Scoped to the activity, so the CURP value and navigation events are shared with the other
     * onboarding fragments hosted there.
     */
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()

    /**
     * Stays null unless the host activity implements the handler, in which case progress updates
     * are silently skipped.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null
    private var numberOfSteps: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps",0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingCurpStepOneBinding.inflate(layoutInflater)
        setupViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        // Runs after listeners and observers are registered, so whatever the view model emits in
        // response is already being watched.
        viewModel.onShowCurpStepOne()
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBoardingViewModel = viewModel
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.getPersonalInformationByCurp(viewModel.curpInformation.value.toString())
        }

        binding.tvCurp.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including deletions, replaces the stored CURP and resets the field
                // tag through enableTag.
                viewModel.setCurp(s.toString())
                binding.tvCurp.enableTag()
            }
        })

        binding.tvFillYourDataManually.setOnClickListener {
            // The stored CURP is emptied before the manual path starts, so a typed value is not
            // carried into it.
            viewModel.setCurp("")
            viewModel.confirmCurpManualClickListener()
        }
    }

    private fun setupObservers() {
        // This screen reports itself as step 1 of the total, e.g. arguments holding 5 give
        // increaseStep(1, 5).
        viewModel.increaseStep(actualStep = setCurrentStep(), numberOfSteps = numberOfSteps ?: 0)

        viewModel.curpStepOneCompleted.observe(viewLifecycleOwner) {
            // Null emissions are ignored, and otherwise the Continue button follows the boolean.
            it?.apply {
                binding.btnContinue.enableOrDisableButton(it)
            }
        }


        viewModel.errorInformation.observe(viewLifecycleOwner){
            binding.tvCurp.showHelperTextError(it.curp)
        }

        // The loader observer is registered on a later main-looper message rather than during this
        // setup pass.
        Handler(Looper.getMainLooper()).post{
            viewModel.showLoader.observe(viewLifecycleOwner){ loaderResponse ->
                when(loaderResponse){
                    true -> {
                        showLoaderModal()
                    }
                    false ->{
                        hideLoaderModal()
                    }
                }
            }
        }



        // Only Action, AlertDialog and NextStep are handled, and any other navigation type throws,
        // so a new subtype must be added to this when.
        viewModel.eventNavigator.observe(
            viewLifecycleOwner,
            EventObserver { navigator ->
                when (navigator) {
                    is CreditOnBoardingNavigation.Action -> {
                        navigateToNext(navigator.actionId)
                    }
                    is CreditOnBoardingNavigation.AlertDialog -> {
                        openInvalidCURPDialog(navigator.error)
                    }
                    is CreditOnBoardingNavigation.NextStep -> {
                        setupProgressbar(navigator.valueStep)
                    }
                    else -> throw IllegalArgumentException("eventNavigator not found")
                }

            }
        )
    }

    private fun openInvalidCURPDialog(appError: AppError) {
        val invalidCURPDialog = CustomCURPDialogSheetFragment.newInstance(
            urlIcon = appError.icon,
            title = appError.title,
            message = appError.message,
            acceptButton = appError.btnCancelTitle,
        )
        // A true result clears the stored CURP so the user can type again, while false leaves it
        // as it was.
        invalidCURPDialog.callback = {
            when (it) {
                true -> {
                    viewModel.setCurp("")
                }
                false -> {}
            }
        }
        // The sheet goes on the activity's fragment manager under a fixed tag, not on this
        // fragment's child manager.
        invalidCURPDialog.show(requireActivity().supportFragmentManager, "onBoardingCURPDialogSheet")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The progress handler is only ever taken from the host activity, so NextStep events need
        // a host that implements it.
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    /**
     * Fixed index for this screen, passed to increaseStep.
     */
    private fun setCurrentStep(): Int {
        return 1
    }

    private fun navigateToNext(actionId: Int) {
        val bundle = Bundle()
        // The same step total is passed on, so the next screen keeps counting against it.
        bundle.putInt("onBoardingNumberOfSteps", numberOfSteps ?: 0)
        findNavController().navigate(actionId, bundle)

    }

}
