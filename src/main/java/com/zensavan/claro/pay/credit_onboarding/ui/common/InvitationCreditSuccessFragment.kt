/*
 * Shows the screen confirming that a credit was authorized, with the amount, an entry to an
 * infographic and a button that leaves onboarding. The fragment reads its step count from its
 * arguments and takes shared state from the activity-scoped CreditOnBoardingViewModel. It mirrors
 * that view model's LiveData into the views, the host's progress bar and a loader modal. User
 * actions send analytics events through the view model, then either navigate to the infographic
 * destination or launch the main activity in a fresh task and close this one. Each time the view
 * is created it also clears the cached lite user info in app preferences.
 */
package com.zensavan.claro.pay.credit_onboarding.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.credit_onboarding.R
import com.zensavan.claro.pay.credit_onboarding.databinding.FragmentInvitationCreditSuccessBinding
import com.zensavan.claro.pay.credit_onboarding.domain.SetupToolbarUseCase
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity
import com.zensavan.claro.pay.credit_onboarding.utils.CreditOnBoardingNavigation
import com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.LoaderModalFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.setHtml

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationCreditSuccessFragment : Hilt_InvitationCreditSuccessFragment() {

    private val packageName = "com.zensavan.claro.pay.ui.activities"
    private val activityName = ".MainActivity"
    /**
     * Resolves to com.zensavan.claro.pay.ui.activities.MainActivity, the class name both exit
     * methods launch.
     */
    private val className = "${packageName}${activityName}"
    /**
     * Holds the latest amount emitted by the view model and stays 0.0 until the first emission.
     */
    private var authorizedValue : Double = 0.0
    /**
     * Null when the fragment has no arguments and 0 when the arguments lack the key; later uses
     * treat null as 0.
     */
    private var numberOfSteps: Int? = null

    private lateinit var binding: FragmentInvitationCreditSuccessBinding
    private val viewModel: CreditOnBoardingViewModel by activityViewModels()

    private var navInteraction: NavInteraction? = null
    private var stepProgress: OnBoardingProgressBarHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the host must already be a CreditOnBoardingActivity; any other host
        // makes the cast throw ClassCastException.
        setupToolbar()
        numberOfSteps = arguments?.getInt("onBoardingNumberOfSteps", 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both interfaces are optional; a host without OnBoardingProgressBarHandler leaves
        // stepProgress null, so setupProgressbar does nothing.
        if (context is NavInteraction) {
            navInteraction = context
        }
        if (context is OnBoardingProgressBarHandler) {
            stepProgress = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call the system would not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        binding = FragmentInvitationCreditSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items added by the activity or earlier fragments, so only clarification_menu is
        // shown over the black bar with a white up arrow.
        menu.clear()
        getSupportActionBar()?.let {
            it.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.black))
            it.setDisplayShowTitleEnabled(false)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(com.zensavan.claro.pay.utilsclaro.R.drawable.ic_back_white_arrow)
        }
        inflater.inflate(R.menu.clarification_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back, and both menu actions leave for the main activity; in every case the
        // result of super is returned.
        when(item.itemId){
            android.R.id.home -> {
                requireActivity().onBackPressed()
            }
            R.id.actionClarificationDetail, R.id.actionChargeCode -> {
                backToMainActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the view model is told the screen is shown, so emissions
        // triggered by onShowInvitationCreditSuccess reach them.
        setupObservers()
        setupView()
        setupListeners()
        viewModel.onShowInvitationCreditSuccess()
        deleteGetUserInfoLite()
    }

    private fun setupView() {
        viewModel.authorizedValue.observe(viewLifecycleOwner){
            authorizedValue = it
            // For example 1500.0 becomes "1500.00"; the decimal separator follows the default
            // locale because no locale is passed.
            val formattedString = String.format("%.2f", authorizedValue)
            binding.tvAuthorizedCreditValue.setHtml(getString(R.string.authorized_credit_value, formattedString))
        }
        viewModel.onBoardingSuccessData.observe(viewLifecycleOwner) {
            // A null or empty value leaves the card without a click listener, so tapping it does
            // nothing; each non-empty emission sets a new listener that captures that URL.
            val imageURL = it ?: ""
            if (imageURL.isNotEmpty()) {
                binding.cardUseCredit.setOnClickListener {
                    viewModel.sendCreditOnboardingEvent(
                        "Crédito aprobado",
                        "Click Cómo usarlo"
                    )
                    navigateToDetail(imageURL)
                }
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = SetupToolbarUseCase()(requireActivity() as CreditOnBoardingActivity)
        (requireActivity() as CreditOnBoardingActivity).setSupportActionBar(toolbar)
    }

    private fun setupListeners(){
        binding.btnUseMyCredit.setOnClickListener {
            viewModel.sendCreditOnboardingEvent(
                "Crédito aprobado",
                "Click Usar mi crédito"
            )
            backToPaymentServicesHome()
        }
    }

    private fun setupObservers(){
        // Called with setCurrentStep() and the argument count, or 0 when it is null, every time
        // the view is created.
        viewModel.increaseStep(setCurrentStep(), numberOfSteps ?: 0)
        viewModel.eventNavigator.observe(viewLifecycleOwner, EventObserver { action ->
            when(action) {
                is CreditOnBoardingNavigation.NextStep -> setupProgressbar(action.valueStep)
                else -> throw IllegalStateException("Default action exception")
            }
        })

        viewModel.showLoader.observe(viewLifecycleOwner){
            // True shows a new LoaderModalFragment under that tag, and false asks hideLoaderModal
            // to dismiss it.
            if (it) {
                LoaderModalFragment().show(parentFragmentManager, "com.obderia.sdk.utils.LoaderModalFragment")
            } else {
                hideLoaderModal()
            }
        }
    }

    private fun navigateToDetail(imageURL: String){
        val bundle: Bundle = Bundle()
        bundle.putString("INF_URL_INFOGRAFIA_CREDIT", imageURL)
        findNavController().navigate(R.id.infographicContainerFragment, bundle)
    }

    /**
     * Keeps 8, 7 or 4 as given and maps every other count to 8; for example 5, 0 or a null count
     * all give 8.
     */
    private fun setCurrentStep() = when{
        numberOfSteps == 8 -> 8
        numberOfSteps == 7 -> 7
        numberOfSteps == 4 -> 4
        else -> 8
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    private fun backToPaymentServicesHome() {

        try {
            // NEW_TASK with CLEAR_TASK makes the launched activity the root of a fresh task, and
            // the extra carries the actionPayServicesCategories id to it.
            val intent = Intent(Intent.ACTION_MAIN).apply {
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                putExtra(
                    "actionPayServicesCategories",
                    R.id.actionPayServicesCategories
                )

                setClassName(requireContext(),
                    className
                )
            }

            // finishAndRemoveTask runs only if startActivity returns; when no activity matches,
            // the catch shows the exception message in a toast and this screen stays open.
            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), ex.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun backToMainActivity() {

        try {
            // Same launch as backToPaymentServicesHome, but without the
            // actionPayServicesCategories extra.
            val intent = Intent(Intent.ACTION_MAIN).apply {
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                setClassName(requireContext(),
                    className
                )
            }

            startActivity(intent)
            requireActivity().finishAndRemoveTask()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), ex.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    // Clears the cached lite user info so it is fetched again
    private fun deleteGetUserInfoLite(){
        val repository = AppPreferenceRepository.getInstance(requireContext())
        repository.userInfoLite = ""
        repository.userInfoLiteCurrentTime = 0L
    }
}
