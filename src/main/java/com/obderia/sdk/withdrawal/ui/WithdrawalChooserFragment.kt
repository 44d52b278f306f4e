/*
 * Runs the withdrawal chooser screen: it binds a data-binding layout to a WithdrawalViewModel
 * shared across the activity, then turns the model's LiveData events into dialogs, broadcasts and
 * navigation. Navigating to the ATM PIN step opens a PIN dialog instead. That dialog's result
 * comes back through onActivityResult, which passes the entered PIN to getCashFromAtm. Errors are
 * routed by type to PIN broadcasts, blocked-user dialogs, an add-cash dialog or a plain message
 * dialog. Navigation and loader calls go through the host's NavInteraction, so they do nothing
 * when the host doesn't implement it.
 */
package com.obderia.sdk.withdrawal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.Constants
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.withdrawal.R
import com.obderia.sdk.withdrawal.databinding.WithdrawalChooserFragmentBinding
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel

internal class WithdrawalChooserFragment : Fragment() {

    /**
     * Assigned in onAttach only when the context implements NavInteraction; otherwise it stays
     * null and every call made through it is skipped.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * state, and the factory runs only if none exists yet. Being lazy, it must not be read before
     * the fragment is attached, because requireActivity throws then.
     */
    private val viewModel: WithdrawalViewModel by lazy {
        ViewModelProviders
            .of(
                requireActivity(),
                BaseViewModelFactory { WithdrawalViewModel.newInstance(requireContext()) }
            )
            .get(WithdrawalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WithdrawalChooserFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops binding updates once the view is destroyed, even while
        // the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }

        // The ATM PIN destination id is not navigated to; it is handed to the PIN dialog and
        // returns as the requestCode checked in onActivityResult.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { navEvent ->
            if (navEvent.destId == R.id.actionWithdrawalAtmAskPin) {
                showPinDialogFragment(this, navEvent.destId)
            } else {
                // Closes any PIN dialog still open before the host performs the navigation.
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                mNavInteraction?.onNavigationEvent(navEvent.destId, null, false)
            }
        })

        // PIN-mismatch types only notify the open PIN dialog, leaving it on screen. The
        // call-center branch also leaves it open; the remaining branches close it after showing
        // their dialog.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { appError ->
            when (appError.type) {
                in PinModalFragment.PIN_MATCH_ERRORS -> requireContext().sendBroadcast(
                    Intent(
                        "com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"
                    )
                )
                // Blocked user: offer the call center (request code 600)
                Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_4157, Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_2530531, Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_101 -> showUserBlockedDialog(
                    600
                )
                // Blocked profile: offer account unlock (request code BLOCKED_ACCOUNT_REQUEST)
                Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_TYPE -> {
                    // With BLOCKED_ACCOUNT_REQUEST as request code, an OK result leads
                    // onActivityResult to the PIN change validation screen in account-unlock mode.
                    showUserBlockedDialog(
                        Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST,
                        true
                    )
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                // This error type gets a two-button dialog. Only the positive button has a
                // handler, and it navigates to actionFunding.
                999511 -> {
                    val title = appError.title ?: getString(R.string.dialog_error_title)
                    showOptionsMessageDialogFragmentInterface(appError.type, title,
                        appError.message,
                        btncancel = getString(R.string.exit_label),
                        btnaccept = getString(R.string.add_cash_label),
                        interfaceButton = object : InterfaceButtonClicMessage {
                            override fun onClicPositiveButton() {
                                mNavInteraction?.onNavigationEvent(R.id.actionFunding)
                            }
                        })
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                else -> {
                    val title = appError.title ?: getString(R.string.dialog_error_title)
                    // Uses request code 101, which has no branch in onActivityResult, so an OK
                    // result for it does nothing.
                    showMessageDialogFragment(
                        appError.type,
                        title, appError.message, 101
                    )
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
            }
        })
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })
    }

    override fun onResume() {
        super.onResume()
        // Both checks run on every resume, including returns from dialogs and from SignInActivity.
        viewModel.checkUserSession()
        viewModel.verifyCancelOTP()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only the
        // withdrawal menu is shown.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else
            super.onOptionsItemSelected(item)
    }

    /**
     * Branches on resultCode first and then on requestCode. For example, an OK result with
     * requestCode actionWithdrawalAtmAskPin must carry the PIN extra; if data or that extra is
     * null, the !! throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == R.id.actionWithdrawalAtmAskPin) {
                viewModel.getCashFromAtm(data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!)
            } else if (requestCode == 600) {
                viewModel.checkRestorePinAvailability()
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            } else if (requestCode == Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST) {
                mNavInteraction?.onNavigationEvent(
                    R.id.actionChangePinValidation,
                    bundleOf(
                        "TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                        "CHANGE_STATUS_ACCOUNT" to "true"
                    )
                )
            }
        } else if (resultCode == AppCompatActivity.RESULT_CANCELED) {
            // Cancelling the call-center dialog tells the PIN dialog the user is blocked.
            if (requestCode == 600) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
            }
        } else if (resultCode == R.id.actionCallCenter) {
            viewModel.checkRestorePinAvailability()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed. While active, back always goes home instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            })
    }
}
