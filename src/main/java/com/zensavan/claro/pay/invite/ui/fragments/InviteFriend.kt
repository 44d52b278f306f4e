/*
 * Collects a 10-digit phone number and asks the view model to send an invitation to it. The view
 * is inflated into a binding, listeners validate the number and gate the Continue button, and a
 * click passes the text to sendInvitation. Observers forward the view model's loader state to the
 * host, clear the field when told to, and show error dialogs. Loader display and home navigation
 * only work when the host activity implements NavInteraction.
 */
package com.zensavan.claro.pay.invite.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.invite.R
import com.zensavan.claro.pay.invite.databinding.FragmentInviteFriendBinding
import com.zensavan.claro.pay.invite.ui.viewmodels.InviteFriendViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.onTextChange
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InviteFriend : Hilt_InviteFriend() {

    private var mBinding: FragmentInviteFriendBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = mBinding!!

    private val viewModel: InviteFriendViewModel by viewModels()

    /**
     * Stays null unless the host context implements NavInteraction, in which case loader and
     * navigation calls are silently skipped.
     */
    var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentInviteFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the host or other fragments, so only services_menu
        // is shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observers are bound to viewLifecycleOwner, which exists only once the view is created.
        setupOservers()
        viewModel.sendAnalyticsEvent("Ingresa número","View")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Close is handled by the activity's back behavior rather than by the fragment
                // itself.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupListeners() {
        binding.btnContinue.setOnClickListener {
        }
        // Runs when focus is lost. Any length other than 10, for example 9 digits, shows the
        // error, recolors the text and disables Continue. Regaining focus hides the message and
        // restores the original text color.
        val defaultTextColors = binding.telephone.textColors
        binding.telephone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                val str: String = binding.telephone.text.toString()
                if (str.isEmpty() || str.length != 10) {
                    binding.txtErrorMinimum.isVisible = true
                    binding.telephone.setTextColor(getCompatColor(R.color.error_text))
                    binding.btnContinue.isEnabled = false
                }
            } else {
                binding.txtErrorMinimum.isVisible = false
                binding.telephone.setTextColor(defaultTextColors)
            }
        }
        // Continue is only enabled for a complete 10-digit number
        binding.telephone.onTextChange { text: CharSequence?, i: Int, i1: Int, i2: Int ->
            binding.btnContinue.isEnabled = binding.telephone.text!!.length == 10
        }
        binding.btnContinue.setOnClickListener {
            viewModel.sendInvitation(binding.telephone.text.toString())
        }
    }

    fun setupOservers(){
        // The boolean is passed straight to the host, so showing and hiding the loader is left to
        // the activity.
        viewModel.showLoader.observe(viewLifecycleOwner) { not ->
            mNavInteraction?.showLoader(not)
        }
        // Each emission empties the phone field, and the text-change listener then disables
        // Continue because the length becomes 0.
        viewModel.cleantelephone().observe(viewLifecycleOwner){
            binding.telephone.text?.clear()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Type 1000 gets a single-button message with a default error title; its btnOkTitle
            // must be non-null or the !! throws.
            if (it.type == 1000) {
                this.showMessageDialogFragment(
                    type = it.type,
                    title = it.title ?: getString(R.string.dialog_error_title),
                    message = it.message,
                    buttonText = it.btnOkTitle!!,
                    icon = it.icon
                )
            } else {
                // Every other type gets an option dialog whose positive button leads back home.
                this.showOptionMessageDialogFragmentInterface(
                    type = it.type,
                    title = it.title,
                    message = it.message,
                    btnaccept = it.btnOkTitle,
                    icon = it.icon,
                    interfaceButton = object : InterfaceButtonClicMessage {
                        override fun onClicPositiveButton() {
                            // Has no effect when the host does not implement NavInteraction.
                            mNavInteraction?.onNavigationEvent(R.id.actionHome)
                        }
                    }
                )
            }
        })
    }
}
