/*
 * Hosts the balance widget: it inflates a data-bound layout and watches the BalanceViewModel's
 * loader, error, sign-in, get-balance and navigation events. It turns those events into dialogs,
 * PIN prompts, activity launches and broadcasts limited to the app's own package. Clicks on the
 * consult or amount views broadcast ACTION_AMOUNT_CLICKED and notify a BalanceListener, taken from
 * the host context in onAttach or from setListener. Dialog results come back through
 * onActivityResult, which feeds the entered PIN to the view model or navigates through the host's
 * NavInteraction. Success and top actions are read from the arguments under the ACTION_SUCCESS and
 * ACTION_TOP keys, and nothing is sent when they are absent.
 */
package com.obderia.sdk.balance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obderia.sdk.balance.R
import com.obderia.sdk.balance.databinding.HomeBalanceFragmentBinding
import com.obderia.sdk.balance.viewmodel.BalanceViewModel
import com.obderia.sdk.core.AuthViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinModal
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.Constants
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.alerts.CustomMessageDialogAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeBalanceFragment : Hilt_HomeBalanceFragment() {

    companion object {
        /**
         * Request codes passed to showPinModal and showUserBlockedDialog; each dialog's result
         * returns to onActivityResult under the same code.
         */
        private const val PIN_REQUEST_CODE = 100
        const val PIN_BLOCKED = 600

        const val HOME_BALANCE_TAG = "HomeBalanceFragment"

        /**
         * ACTION_SUCCESS and ACTION_TOP serve as argument keys whose stored value is the action to
         * broadcast, while ACTION_AMOUNT_CLICKED is itself the action sent on clicks.
         */
        const val ACTION_SUCCESS = "com.obderia.sdk.balance.ui.$HOME_BALANCE_TAG.ACTION_SUCCESS"
        const val ACTION_TOP = "com.obderia.sdk.balance.ui.$HOME_BALANCE_TAG.ACTION_TOP"
        const val ACTION_AMOUNT_CLICKED = "com.obderia.sdk.balance.ui.$HOME_BALANCE_TAG.ACTION_AMOUNT_CLICKED"
        const val IS_WALLET_OPTION = "IS_WALLET_OPTION"

        /**
         * Only the wallet flag is stored; with the default false, setupExtras leaves the layout's
         * own icon and label untouched.
         */
        fun newInstance(isWalletOption: Boolean = false): HomeBalanceFragment {
            val homeBalanceFragment = HomeBalanceFragment()
            homeBalanceFragment.apply {
                arguments = bundleOf(
                    IS_WALLET_OPTION to isWalletOption
                )
            }
            return homeBalanceFragment
        }
    }

    private var mBinding: HomeBalanceFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null
    private var mListener: BalanceListener? = null

    val viewModel: BalanceViewModel by viewModels()
    /**
     * Lazy so that requireActivity is called only once the fragment is attached.
     */
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireActivity())
    }

    /**
     * Notified after every click on the consult or amount views, right after the click broadcast.
     */
    interface BalanceListener {
        fun OnClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = HomeBalanceFragmentBinding.inflate(inflater, container, false)
        // Setting the view model and the view lifecycle owner lets the layout observe LiveData
        // directly.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        mBinding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.showLoader.observe(viewLifecycleOwner, { showLoader ->
            if (showLoader) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        })

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                if (error.type in PinModalFragment.PIN_MATCH_ERRORS) {
                    sendAppBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                } else {
                    when (error.type) {
                        // Opens the blocked dialog under PIN_BLOCKED, so its result lands in the
                        // PIN_BLOCKED branch of onActivityResult.
                        Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_4157, Constants.KEY_NIP_BLOCKED.NIP_BLOCKED_2530531 -> showUserBlockedDialog(PIN_BLOCKED)
                        // Blocked user that may unlock the account (handled as request code
                        // BLOCKED_ACCOUNT_REQUEST)
                        Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_TYPE -> {
                            showUserBlockedDialog(Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST, true)
                            sendAppBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        }
                        Constants.AlertParam.TYPE_ALERT_CLOSE_BUTTON -> {
                            val cancelAlert = CustomMessageDialogAlert.newInstance(
                                getString(R.string.sorry_label),
                                getString(R.string.dialog_general_error_message),
                                2,
                                tag = "ALERT_CLOSE_BUTTON"
                            )
                            sendAppBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                            cancelAlert.show(requireFragmentManager(), "ALERT_CLOSE_BUTTON")
                        }
                        else -> {
                            sendAppBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                            // Falls back to the shared error title and an "Aceptar" button when
                            // the error carries neither.
                            showMessageDialogFragment(
                                error.type,
                                error.title ?: getString(com.obderia.sdk.utils.R.string.dialog_error_title),
                                error.message,
                                buttonText = error.btnOkTitle ?: "Aceptar"
                            )
                        }
                    }
                }
            }
        )
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            // Started from the activity, so the sign-in result with code 123 goes to the host
            // activity and not to this fragment.
            requireActivity().startActivityForResult(
                Intent(
                    requireActivity(),
                    SignInActivity::class.java
                ), 123
            )
        })
        viewModel.startGetBalance.observe(viewLifecycleOwner, EventObserver {
            // Reuse the stored PIN while it is still valid, otherwise ask for it
            if (preferences.getBalanceNIPRequired()) {
                // The stored PIN is reused only when the NIP-required flag is set, the PIN is
                // non-empty and getBalanceLast is not past getBalanceEnd; for example, last 100
                // with end 120 reuses it, while last 130 prompts again.
                if (preferences.getPinBalance().isNotEmpty() && preferences.getBalanceLast() <= preferences.getBalanceEnd()) {
                    viewModel.getBalance(preferences.getPinBalance())
                } else {
                    showPinModal(PIN_REQUEST_CODE)
                }
            } else {
                showPinModal(PIN_REQUEST_CODE)
            }
        })
        viewModel.navEvent.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                if (event.destId == R.id.actionBalanceSuccess) {
                    sendAppBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    arguments?.getString(ACTION_SUCCESS)?.let {
                        sendAppBroadcast(Intent(it))
                    }
                } else {
                    mNavInteraction?.onNavigationEvent(event.destId)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view state, wallet styling and click listeners are
        // reapplied each time the fragment returns to the foreground.
        viewModel.checkBalanceView()
        setupExtras()
    }

    private fun setupExtras() {

        // Wallet mode restyles the consult entry as a white, bold, 13sp label with a dollar icon
        // and no padding.
        if (arguments?.getBoolean(IS_WALLET_OPTION) == true) {
            binding.icon.setImageResource(R.drawable.ic_dollar_new)
            binding.lblBalance.apply {
                setText(R.string.consult)
                textSize = 13f
                typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            }
            binding.consultBalance.setPaddingRelative(0, 0, 0, 0)
        }

        binding.consultBalance.setOnClickListener {
            // willShow is true for a tap on the consult entry and false for a tap on the shown
            // amount, so receivers can tell which view was tapped.
            sendAppBroadcast(Intent(ACTION_AMOUNT_CLICKED).apply {
                putExtra("willShow", true)
            })
            mListener?.OnClick()
        }

        binding.balance.setOnClickListener {
            sendAppBroadcast(Intent(ACTION_AMOUNT_CLICKED).apply {
                putExtra("willShow", false)
            })
            mListener?.OnClick()
        }
    }

    fun getBalance() {
        // Public trigger for hosts; its outcome arrives through the view-model events observed
        // above.
        viewModel.attemptGetBalance()
    }

    fun setListener(listener: BalanceListener) {
        mListener = listener
    }

    private fun sendAppBroadcast(intent: Intent) {
        val context = requireContext()
        // setPackage limits delivery to receivers inside the app's own package.
        context.sendBroadcast(intent.setPackage(context.packageName))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context is taken as NavInteraction and BalanceListener only if it implements
        // them; a later setListener call replaces the listener.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        if (context is BalanceListener) {
            mListener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before the request-code switch, so any result carrying OTP_EVENT_TAG broadcasts
        // the caller's ACTION_TOP action, whichever request produced it.
        if (data?.getBooleanExtra("OTP_EVENT_TAG", false) == true) {
            arguments?.getString(ACTION_TOP)?.let {
                sendAppBroadcast(Intent(it))
            }
        }
        when (requestCode) {
            PIN_REQUEST_CODE -> {
                // An OK result with data carries the entered PIN, which goes straight to
                // getBalance. A result code equal to actionCallCenter instead asks the view model
                // about PIN restore availability.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val pin = data.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN") as String
                        viewModel.getBalance(pin)
                    }
                } else if (
                    resultCode == R.id.actionCallCenter
                ) {
                    (viewModel as AuthViewModel)
                        .checkRestorePinAvailability()
                }
            }
            PIN_BLOCKED -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Accepting the blocked dialog asks the view model whether recovery is
                    // enabled.
                    viewModel.getEnabledRecover()
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
            // BLOCKED_ACCOUNT_REQUEST is the request code used for the blocked user who may unlock
            // the account.
            Constants.KEY_NIP_BLOCKED.BLOCKED_ACCOUNT_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Opens PIN change validation with the unlock title and the account-status
                    // flag set.
                    mNavInteraction?.onNavigationEvent(
                        R.id.actionChangePinValidation,
                        bundleOf("TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                            "CHANGE_STATUS_ACCOUNT" to "true")
                    )
                } else {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            } else -> {
                // Request codes not matched above go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
