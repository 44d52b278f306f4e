/*
 * Introductory screen of the partner onboarding flow. On creation it asks the view model for the
 * partner's data, and its observers show a loader while each request runs. If the returned profile
 * is incomplete, a dialog offers to resume: accepting navigates to a form chosen from the saved
 * step and commerce flag, while cancelling asks the view model to remove the registration, and a
 * failed removal shows an error alert. Back and the "another moment" link both send the same event
 * to the host activity, and continue goes to the selector screen.
 */
package com.zensavan.claro.pay.onboarding.ui.claro_partner.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.zensavan.claro.pay.onboarding.R
import com.zensavan.claro.pay.onboarding.databinding.FragmentPresentationOpBinding
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PresentationOPFragment : Hilt_PresentationOPFragment() {

    private val preferences by lazy { AppPreferenceRepository.getInstance(requireActivity()) }
    private lateinit var binding: FragmentPresentationOpBinding
    /**
     * Set only when the host activity implements NavInteraction; while null, back presses and the
     * link tap do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    private val viewModel by viewModels<OnboardingViewmodel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Issued in onCreate, not onViewCreated, so returning from the back stack (which rebuilds
        // only the view) does not request the data again.
        viewModel.getClaroPartnerData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPresentationOpBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again here for the next view.
        subscribeObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Registered with the fragment as lifecycle owner, so it intercepts back only while this
        // fragment is started and replaces the default pop with the host's navigation event.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mNavInteraction?.onNavigationEvent(R.id.changeToCalriFen)
            }
        })
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            findNavController().navigate(R.id.action_presentation_to_selector)
        }

        binding.tvAnotherMoment.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.changeToCalriFen)
        }
    }

    private fun subscribeObservers() {
        viewModel.claroPartnerData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                StateUI.Loading -> {
                    showLoaderModal()
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    // Only an incomplete profile prompts the user; a complete one leaves the
                    // screen as it is.
                    if (!it.data.associateDataComplete) {
                        showPreRegistrationAlert(it.data)
                    }
                }
                is StateUI.Error -> {
                    // A failed data request only clears the loader; no message is shown for it.
                    hideLoaderModal()
                }
            }
        })

        viewModel.deleteRegister.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                StateUI.Loading -> {
                    showLoaderModal()
                }

                is StateUI.Success -> {
                    hideLoaderModal()
                }

                is StateUI.Error -> {
                    hideLoaderModal()
                    // Only a failed removal is reported, using the default sorry and not-processed
                    // texts.
                    showAlertError()
                }
            }
        })
    }

    private fun showPreRegistrationAlert(data: AssociateProfileResponse) {
        CustomDialogPartner.newInstance(
            title = getString(R.string.pre_registration_label),
            message = getString(R.string.do_you_want_continue_label),
            alertId = 2,
            type = "BASIC_CANCEL_ACCEPT",
        ).apply {
            setDialogListener(
                onAccept = {
                    //Go to Form Data
                    val step = data.step
                    if (!step.isNullOrEmpty()) {
                        navigateForm(
                            step = step.toInt(),
                            isCommerce = data.isCommerce ?: false,
                        )
                    }
                },
                acceptText = "S\u00ed",
                onCancel = {
                    viewModel.removeAssociateRegister()
                },
                cancelText = "No",
            )
        }.show(childFragmentManager, "PRE_REGISTRATION_DIALOG")
    }

    private fun showAlertError(title: String? = null, message: String? = null) {
        CustomDialogPartner.newInstance(
            title = title ?: getString(R.string.sorry_label),
            message = message ?: getString(R.string.request_not_processed_label),
            alertId = 2,
            type = "BASIC_ALERT",
        ).show(childFragmentManager, "ALERT_DIALOG")
    }

    /**
     * Only step 1 navigates: for example, step 1 with isCommerce true opens the business form, and
     * step 1 with false opens the non-business form; any other step does nothing. The flag is also
     * passed on as IS_COMMERCE.
     */
    fun navigateForm(step: Int, isCommerce: Boolean) {
        //Go to Form Data
        when (step) {
            1 -> {
                if (isCommerce) {
                    //Merchants
                    findNavController().navigate(R.id.action_presentation_to_dataFormBussines, bundleOf("IS_COMMERCE" to isCommerce))
                } else {
                    //No Merchants
                    findNavController().navigate(R.id.action_presentation_to_dataFormNoBussines, bundleOf("IS_COMMERCE" to isCommerce))
                }
            }
        }
    }

}
