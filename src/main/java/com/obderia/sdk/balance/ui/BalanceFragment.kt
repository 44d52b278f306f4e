/*
 * Shows a balance screen whose layout binds straight to BalanceViewModel, and turns the view
 * model's events into UI actions: the loader modal, error dialogs, broadcasts to the PIN modal,
 * opening SignInActivity or the PIN modal, and navigation through the host. The balance request
 * runs as a loop. onResume asks the view model to check the view, and startGetBalance opens the
 * PIN modal under PIN_REQUEST_CODE. onActivityResult then passes the entered PIN to getBalance.
 */
package com.obderia.sdk.balance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obderia.sdk.balance.R
import com.obderia.sdk.balance.databinding.BalanceFragmentBinding
import com.obderia.sdk.balance.viewmodel.BalanceViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinModal
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.Constants
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class BalanceFragment : Hilt_BalanceFragment() {

    /**
     * Set only when the host activity implements NavInteraction; otherwise it stays null and
     * navigation events are silently dropped.
     */
    private var mNavInteraction: NavInteraction? = null
    val viewModel: BalanceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BalanceFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@BalanceFragment.viewModel
            // Binding to the view's lifecycle lets LiveData in the layout update only while the
            // view exists.
            lifecycleOwner = this@BalanceFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner so they are removed with the view and not
        // stacked when the view is recreated.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        })

        // PIN match errors go to the open PIN modal as a broadcast. Blocked codes open the blocked
        // dialog under request code 600. Any other error dismisses the PIN modal, then shows a
        // message dialog with a default title and button text.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            when (error.type) {
                in PinModalFragment.PIN_MATCH_ERRORS -> requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                // Error types that mean the user is blocked
                Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_4157, Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_2530531 -> showUserBlockedDialog(600)
                else -> {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    showMessageDialogFragment(
                        error.type,
                        title = error.title ?: getString(com.obderia.sdk.utils.R.string.dialog_error_title),
                        message = error.message,
                        buttonText = error.btnOkTitle ?: "Aceptar"
                    )
                }
            }
        })

        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })

        viewModel.startGetBalance.observe(viewLifecycleOwner, EventObserver {
            showPinModal(PIN_REQUEST_CODE)
        })

        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from SignInActivity or the PIN modal, so the
        // view state is rechecked each time.
        viewModel.checkBalanceView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PIN_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // A null data intent skips the call, but a result without the PIN extra
                        // throws here.
                        val userPin = it.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!
                        viewModel.getBalance(userPin)
                    }
                } else if (resultCode == R.id.actionCallCenter) {
                    viewModel.checkRestorePinAvailability()
                }
            }
            // Matches the code passed to showUserBlockedDialog; results other than RESULT_OK go to
            // the superclass.
            600  -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getEnabledRecover()
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    companion object {
        /**
         * Must differ from 600, or PIN results would take the blocked-dialog branch.
         */
        private const val PIN_REQUEST_CODE = 100
    }
}
