/*
 * Shows a credit invitation cancellation screen whose title, description and button action depend
 * on whether the host activity is the main activity named by className. After the view is created
 * it checks the host, fills the text, wires the button, reports the current step to the
 * activity-shared view model and observes its navigation events. Outside the main activity it also
 * calls onShowInvitationCreditCancel. Progress values and destinations reach the host through the
 * interfaces captured in onAttach.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.credit_onboarding.R
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentInvitationCreditCancelBinding
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationCreditCancelFragment : Hilt_InvitationCreditCancelFragment() {
    /**
     * Scoped to the host activity, so this instance is shared with the other fragments of that
     * activity.
     */
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement NavInteraction, and navigation calls are then
     * skipped by the safe call.
     */
    private var mNavInteraction: NavInteraction? = null
    private var stepProgress: OnBoardingProgressBarHandler? = null
    private var numberOfSteps: Int? = null

    private val packageName = "com.zensavan.claro.pay.ui.activities"
    private val activityName = ".MainActivity"
    private var isMainActivity = false
    private val className = "$packageName$activityName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle this is null, and with a bundle lacking the key it is 0.
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because initView and initListeners both read isMainActivity.
        isFromMainActivity()
        initView()
        initListeners()
        setupObservers()
        if (!isMainActivity) viewModel.onShowInvitationCreditCancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    private fun initView(){
        val titleTextView = if (isMainActivity) getString(R.string.invitation_credit_cancel_title)
        else getString(R.string.invitation_credit_cancel_apologize_title)

        val descriptionTextView = if (isMainActivity) getString(R.string.invitation_credit_cancel_description_error_anyone)
        else getString(R.string.invitation_credit_cancel_description_error_failed)

        binding.tvTitle.text = titleTextView
        binding.tvDescription.text = descriptionTextView
    }

    private fun initListeners() {
        with(binding) {
            btnAgree.setOnClickListener {
                if (isMainActivity) {
                    viewModel.backToHome()
                } else {
                    backToMainActivity()
                }
            }
        }
    }

    private fun isFromMainActivity() {
        // ActivityInfo.name is the fully qualified class name, so this matches only when the host
        // is exactly the class in className.
        isMainActivity = getMyActivityName() == "$packageName$activityName"
    }

    private lateinit var binding: FragmentInvitationCreditCancelBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitationCreditCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupObservers() {
        val currentStep = setCurrentStep()
        // For example, numberOfSteps 7 gives increaseStep(7, 7), 5 gives (8, 5), a missing key
        // gives (8, 0) and a missing bundle gives (8, 1).
        viewModel.increaseStep(currentStep, numberOfSteps ?: 1)

        // NextStep values are forwarded to the host's progress bar, and any other navigation type
        // throws.
        viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { next: CreditOnBoardingNavigation ->
            when (next) {
                is CreditOnBoardingNavigation.NextStep -> setupProgressbar(next.valueStep)
                else -> throw IllegalStateException("Default action exception")
            }
        })

        // Each destination id is passed to the host with null arguments and false as the third
        // argument.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { action: NavEvent ->
            mNavInteraction?.onNavigationEvent(action.destId, null, false)
        })
    }

    private fun getMyActivityName(): String {
        var activityName = ""
        try {
            val info = requireActivity().packageManager.getActivityInfo(
                requireActivity().componentName,
                0
            )
            activityName = info.name
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the exception message is returned in place of a class name.
            activityName = e.message.toString()
        }
        return activityName
    }

    // Steps 8, 7 and 4 keep their own value; anything else falls back to 8
    private fun setCurrentStep() = when (numberOfSteps) {
        8 -> 8
        7 -> 7
        4 -> 4
        else -> 8
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun backToMainActivity() {
        try {
            // The intent is explicit, naming the main activity as its component, and it starts in
            // a new task after clearing any existing one.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setPackage(packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // setClassName with a context takes the package from that context and pairs it with
            // className.
            intent.setClassName(requireContext(), className)
            startActivity(intent)
            // Runs only after startActivity returns without throwing, and closes this activity and
            // removes its task.
            requireActivity().finishAndRemoveTask()
        }catch (activityException: ActivityNotFoundException){
            // When no activity matches, the error text is shown and the current activity stays
            // open.
            Toast.makeText(requireContext(), activityException.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
