/*
 * Shows the biometric onboarding error screen and passes the error text from its arguments to the
 * activity-scoped view model that the bound layout reads. Host callbacks are captured in onAttach,
 * which runs before onCreate, so onCreate can already install the toolbar and reset the progress
 * bar to zero. The two buttons and the options menu either navigate to the main biometrics
 * fragment or restart MainActivity in a fresh task and finish the current activity.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentObBiometricsErrorBinding
import com.zensavan.claro.pay.onboarding.domain.model.SetupToolbarOBUseCase
import com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.base.OnBoardingProgressBarHandler
import com.obderia.sdk.utils.NavInteraction

class ObBiometricsErrorFragment : Fragment() {

    private lateinit var binding: FragmentObBiometricsErrorBinding
    /**
     * Scoped to the activity, so the error text set here lives in the instance shared with the
     * host's other fragments.
     */
    private val viewModel: OnboardingViewmodel by activityViewModels()
    private var mNavInteraction: NavInteraction? = null
    /**
     * Stays null when the host does not implement OnBoardingProgressBarHandler, and
     * setupProgressbar then does nothing.
     */
    private var stepProgress: OnBoardingProgressBarHandler? = null

    companion object{
        /**
         * Argument key for the error text. A missing value becomes an empty string in
         * onViewCreated.
         */
        const val ERROR_TO_SHOW = "ERROR_TO_SHOW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupProgressbar(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentObBiometricsErrorBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.onBoardingBiometricsViewModel = viewModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if(context is OnBoardingProgressBarHandler){
            stepProgress = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorToShow = arguments?.getString(ERROR_TO_SHOW) ?: ""
        viewModel.setErrorTextToShow(errorToShow)
        setListener()
    }

    private fun setupToolbar(){
        (requireActivity() as ObBiometricsActivity).apply {
            val toolbar = SetupToolbarOBUseCase().invoke(this)
            setSupportActionBar(toolbar)
        }
    }

    private fun setListener(){
        binding.btnResetRegister.setOnClickListener {
            findNavController().navigate(R.id.action_obBiometricsErrorFragment_to_ObBiometricsMainFragment)
        }
        binding.btnNotNow.setOnClickListener {
            backToMainActivity()
        }
    }

    private fun backToMainActivity() {
        try {
            val toMainIntent = Intent().apply {
                action = Intent.ACTION_MAIN
                setPackage(requireActivity().packageName)
                // NEW_TASK together with CLEAR_TASK removes the existing task so MainActivity
                // starts as the new root, and finish() then ends this activity.
                addFlags(FLAG_ACTIVITY_NEW_TASK)
                addFlags(FLAG_ACTIVITY_CLEAR_TASK)
                setClassName(requireContext(), "com.zensavan.claro.pay.ui.activities.MainActivity")
            }
            startActivity(toMainIntent)
            requireActivity().finish()
        } catch (e: ActivityNotFoundException) {
            // If MainActivity cannot be resolved, the exception message is shown in a toast and
            // the user stays on this screen.
            val duration = Toast.LENGTH_LONG
            Toast.makeText(requireContext(), e.message.toString(), duration).show()
        }
    }

    private fun setupProgressbar(valueStep: Int) {
        stepProgress?.setProgressBarValue(valueStep)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        // The close menu is used only when the host's fully qualified class name is exactly
        // ObBiometricsActivity. Any other host, or no host at all (null name), gets
        // categories_menu.
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.onboarding.ui.ob_biometrics.activity.ObBiometricsActivity" -> {
                inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            }
            else -> {
                inflater.inflate(R.menu.categories_menu, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item is handled here and returns true. Every other item first navigates to the
        // main biometrics fragment and then leaves the return value to the base implementation.
        return if(item.itemId == com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack) {
            backToMainActivity()
            true
        } else {
            findNavController().navigate(R.id.action_obBiometricsErrorFragment_to_ObBiometricsMainFragment)
            super.onOptionsItemSelected(item)
        }
    }
}
