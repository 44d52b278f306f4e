/*
 * Shows the help menu in partner mode and sends each tap to the about, contact, tutorial, FAQ or
 * clarification flow. The help data and events come from a view model shared with the host
 * activity. A host that implements NavInteraction is captured on attach and receives loader
 * toggles and destination ids. The binding is created in onCreateView before onViewCreated wires
 * observers and listeners, and it is released in onDestroyView.
 */
package com.zensavan.claro.pay.help.ui.claro_partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.help.R
import com.zensavan.claro.pay.help.databinding.HelpFragmentBinding
import com.zensavan.claro.pay.help.viewmodel.HelpViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_HelpPartnerFragment base class that performs injection for this
 * fragment.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HelpPartnerFragment : Hilt_HelpPartnerFragment() {
    private var mBinding: HelpFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = mBinding!!
    /**
     * Scoped to the host activity, so its data and pending events outlive this fragment's view and
     * are shared with sibling fragments.
     */
    private val viewModel: HelpViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement NavInteraction; every use goes through ?., so
     * loader and navigation requests are then dropped.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu would never run for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Load the help sections only once; the view model is shared with the activity
        if (viewModel.helpData.value == null)
            viewModel.getSections()

        mBinding = HelpFragmentBinding.inflate(inflater, container, false).apply {
            isClaroPartner = true
            // Tying the binding to the view lifecycle lets LiveData used in the layout update the
            // views and stop when they are destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive while it sits on
        // the back stack.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after onCreateView, because setupListeners reads binding.
        setupObservers()
        setupListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        // Removes items that other fragments or the activity added, so only the close item shows;
        // the up arrow hidden above is turned back on by navigation events.
        menu.clear()
        inflater.inflate(R.menu.menu_close_claro_core_partner, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionCloseBlack) {
            // Returning true marks the close item as handled, so the item is not passed on to
            // other handlers.
            mNavInteraction?.onNavigationEvent(com.zensavan.claro.pay.help.R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun setupObservers() {
        // The view model's loader state is forwarded to the host as is.
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver { startSignInActivity() })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { appError ->
            val machine = CustomDialogPartner.newInstance(
                title = appError.title ?: getString(R.string.dialog_error_title),
                message = appError.message,
                alertId = 1,
                type = "BASIC_ALERT"
            )

            machine.show(requireActivity().supportFragmentManager, "ERROR_DIALOG")
            // The error dialog is shown and the screen is left in the same step, so the dialog is
            // attached to the activity's manager, which outlives this fragment, while the activity
            // handles back.
            requireActivity().onBackPressed()
        })
        // The up arrow is enabled before the host navigates, because this screen turned it off.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { event ->
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            mNavInteraction?.onNavigationEvent(event.destId)
        })
    }

    private fun startSignInActivity() {
        requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
    }

    private fun setupListeners() = binding.apply {
        ctlAboutOf.setOnClickListener {
            findNavController().navigate(com.zensavan.claro.pay.help.R.id.action_to_about_from_main)
        }
        contactCL.setOnClickListener {
            findNavController().navigate(com.zensavan.claro.pay.help.R.id.action_to_contact_from_main)
        }
        tutorialCL.setOnClickListener {
            // The loader is turned on here and is not turned off by this fragment.
            mNavInteraction?.showLoader(true)
            findNavController().navigate(com.zensavan.claro.pay.help.R.id.action_to_tutorial_from_main)
        }
        FAQCL.setOnClickListener {
            mNavInteraction?.showLoader(true)
            findNavController().navigate(com.zensavan.claro.pay.help.R.id.action_to_faq_from_main)
        }
        ctlClarifications.setOnClickListener {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            // This does not navigate directly; any result arrives through the observers set in
            // setupObservers.
            viewModel.attemptClarification()
        }
    }
}
