/*
 * Collects a withdrawal amount and runs the PIN, location and error dialogs around the request
 * that a shared view model performs. Observers set up in onCreate react to view model events. An
 * ask-location event checks that the amount is at least 100 before getting coordinates, and each
 * location path stores them and calls attemptGetOtp. Navigation events either open the PIN dialog
 * or close it by broadcast and navigate. onActivityResult passes the returned PIN, amount,
 * coordinates, bank and store arguments to chooseOptionWithdrawal, or handles the blocked-account
 * results.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalAmountClaroFragmentBinding
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.onTextChange
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WithdrawalAmountFragment : Hilt_WithdrawalAmountFragment() {
    companion object {
        /**
         * Request code given to showUserBlockedDialog and matched again in onActivityResult:
         * RESULT_OK checks restore availability, and RESULT_CANCELED broadcasts the blocked
         * action.
         */
        const val PIN_BLOCKED = 600

    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! below.
     */
    private var mBinding: WithdrawalAmountClaroFragmentBinding? = null
    private val binding
        get() = mBinding!!


    // Shared with the hosting activity
    private val viewModel: WithDrawalViewModel by lazy {
        // The factory runs only when the activity's store has no instance yet; later lookups from
        // any fragment of the same activity get that same object.
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory { WithDrawalViewModel.newInstance(requireActivity()) }).get(WithDrawalViewModel::class.java)
    }
    internal var mNavInteraction: NavInteraction? = null
    /**
     * Kept as strings starting at "0.0" until a location callback overwrites them;
     * chooseOptionWithdrawal receives whatever is stored at PIN time.
     */
    internal var latitude = "0.0"
    internal var longitude = "0.0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observers use the fragment rather than viewLifecycleOwner as owner, so they are
        // registered once per fragment instance, not once per view.
        setupObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = WithdrawalAmountClaroFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The commission text is read once at view creation; this line does not observe later
        // changes to commissionStore.
        binding.comision.text = HtmlCompat.fromHtml(String.format(viewModel.commissionStore.value.toString()), 0)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onPause() {
        super.onPause()
            requireActivity().hideKeyboard(
                binding.amount
            )


    }

    private fun showKeyboard(mEtSearch: EditText, context: Context?) {
        mEtSearch.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which onPause and
        // several event handlers do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Starts disabled; the listener below enables it only when the parsed amount is above
        // zero, e.g. "0" gives 0f and stays disabled, while "150" enables it.
        binding.continueBtn.isEnabled = false
        showKeyboard(binding.amount, context)
        binding.amount.onTextChange { text, _, _, _ ->
            binding.continueBtn.isEnabled = text.toString().parseFloat() > 0f
        }
        // Set after the listener is attached, so the starting value also passes through it.
        binding.amount.setText("0")
    }

    private fun setupObserver() {
        viewModel.showLoader.observe(this) {
            mNavInteraction?.showLoader(it)
        }
        viewModel.navigationEvent.observe(this, EventObserver {
            // The PIN destination is not navigated to; the dialog opens with that id as its
            // request code, which onActivityResult matches to submit the withdrawal.
            if(it.destId == R.id.actionWithdrawalBranchAskPin){
                        requireActivity().hideKeyboard(
                                binding.amount
                        )
               showPinDialogFragment(it.destId, UrlHeaderType.WITHDRAWAL_MONEY.type)
            }else{
                // Every other destination first broadcasts the dismiss action, so an open PIN
                // modal closes before the screen changes.
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                // The call center route goes through the host activity; all others use this
                // fragment's nav controller with the event's bundle.
                if (it.destId == R.id.actionCallCenter) {
                    mNavInteraction?.onNavigationEvent(it.destId)
                }else {
                    findNavController().navigate(it.destId, it.bundle)
                }
            }
        })
        viewModel.errorEvent.observe(this, EventObserver {
            val errorCode = it.type
            // Branch order matters: the PIN-match and blocked branches return early and skip the
            // dismiss broadcast at the end, while the last three branches reach it.
            when {
                // A wrong PIN only notifies the modal by broadcast, leaving it open for another
                // attempt.
                errorCode in PinModalFragment.PIN_MATCH_ERRORS -> {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                    return@EventObserver
                }
                (errorCode == 4157 || errorCode == 2530531 || errorCode == 101) -> {
                    showUserBlockedDialog(
                        PIN_BLOCKED
                    )
                    return@EventObserver
                }
                (errorCode == 4159) -> {
                    // 601 comes back in onActivityResult, which opens PIN change validation with
                    // the unlock flags.
                    showUserBlockedDialog(601, true)
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    return@EventObserver
                }
                // Offers exit or add cash; only the positive button acts, sending the host to
                // funding.
                errorCode == 999511 -> {
                    showOptionsMessageDialogFragmentInterface(
                        it.type,
                        it.title ?: getString(R.string.dialog_error_title),
                        it.message,
                        btncancel = getString(R.string.exit_label),
                        btnaccept = getString(R.string.add_cash_label),
                        icon = it.icon,
                        interfaceButton = object :
                            InterfaceButtonClicMessage {
                            override fun onClicPositiveButton() {
                                mNavInteraction?.onNavigationEvent(R.id.actionFunding)
                            }
                        }
                    )
                }
                (errorCode == 300) -> {
                    val titleError = getString(R.string.warning_error_code_generate_title)
                    val messageError = getString(R.string.warning_error_code_generate_description)
                    val labelButton = getString(R.string.try_again_button_label)
                    showMessageDialogFragment(
                        2,
                        titleError,
                        messageError,
                        buttonText = labelButton
                    )
                }
                else -> {
                    // Fills a missing title and button label with defaults.
                    showMessageDialogFragment(
                        it.type,
                        it.title ?: getString(R.string.dialog_error_title),
                        it.message,
                        buttonText = it.btnOkTitle ?: "Aceptar"
                    )
                }
            }
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        })
        viewModel.startSignIn.observe(this, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })
        viewModel.askLocation.observe(this, EventObserver {
            // Null only when the field has no text; "50" parses to 50f and stops here with the
            // minimum-amount dialog, while "150" goes on to the location request.
            val amount = binding.amount.text?.toString()?.parseFloat()

            amount?.let {
                if(amount < 100f) {
                    requireActivity().hideKeyboard(
                        binding.amount
                    )

                    launchesMinAmountError()
                    return@EventObserver
                }
            }

            requireActivity().hideKeyboard(
                binding.amount
            )

            // Coordinates can also arrive through onRequestPermissionsResult and onActivityResult;
            // all three paths store them and then call attemptGetOtp in the same way.
            askLocationPermission { latitude, longitude ->
                this.latitude = latitude
                this.longitude = longitude
                viewModel.attemptGetOtp()
            }
        })
    }

    private fun launchesMinAmountError() {
        val tittle = getString(R.string.ups_title_error)
        val description = getString(R.string.withdrawal_min_amount_error)
        // Shown through childFragmentManager, so the alert belongs to this fragment and uses the
        // same tag it was created with.
        val dialog = CustomDialogAlert.newInstance(
            tittle,
            description,
            2,
            false,
            false,
            "BASIC_ALERT"
        )

        val labelButton = getString(R.string.try_again_button_label)
        dialog.setDialogListener(okText = labelButton)

        dialog.show(childFragmentManager, "BASIC_ALERT")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 987 is handled as a location result; all others go to the default
        // handling.
        if(requestCode == 987)
        onRequestLocationResult(grantResults) { latitude, longitude ->
            this.latitude = latitude
            this.longitude = longitude
            viewModel.attemptGetOtp()
        }
        else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; when the view model emits startSignIn, the observer above opens
        // SignInActivity.
        viewModel.checkUserSession()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so that only this fragment's menu items are shown.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Stays true when the close item is handled, marking the selection as consumed.
        var result = true
        when (item.itemId) {
            R.id.action_menu_close -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, it stays null, and every ?. call on it
        // does nothing.
        if (context is NavInteraction) mNavInteraction = context
        // Tied to the fragment's lifecycle; back returns to withdrawalHomeFragment and keeps it on
        // the stack because inclusive is false.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack(R.id.withdrawalHomeFragment, false)
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This check does not return, so the result-code branches below still run for request code
        // 516.
        if(requestCode == 516) {
            onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                this.latitude = latitude
                this.longitude = longitude
                viewModel.attemptGetOtp()
            }
        }
       if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Missing arguments fall back to 0; the PIN is read from the result extras, and
                // the amount from the current field text.
                R.id.actionWithdrawalBranchAskPin -> {
                    viewModel.chooseOptionWithdrawal(
                        this.arguments?.getInt("TYPE_OF_CODE") ?: 0,
                        data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!,
                        binding.amount.text.toString(),
                        this.latitude,
                        this.longitude,
                        this.getCurrentBank()?.bankId,
                        this.arguments?.getInt("STORE_ID") ?: 0
                    )
                }
                // After a blocked-account dialog is confirmed, restore availability is checked and
                // the PIN modal is closed.
                PIN_BLOCKED -> {
                    viewModel.checkRestorePinAvailability()
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
               601 -> {
                   mNavInteraction?.onNavigationEvent(R.id.actionChangePinValidation, bundleOf("TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta", "CHANGE_STATUS_ACCOUNT" to "true"))
                }
               300 -> {
                    // Sends the host back to the withdrawal start through NavInteraction.
                    mNavInteraction?.onNavigationEvent(R.id.actionWithdrawal)
                }
            }
        }else if (resultCode == Activity.RESULT_CANCELED) {
           // A cancelled dialog puts focus back in the amount field and reopens the keyboard so
           // the amount can be edited.
           binding.amount.requestFocus()
           if (binding.amount != null) showKeyboard(binding.amount, context)

           if (requestCode == PIN_BLOCKED) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
            }
        } else if (resultCode == R.id.actionCallCenter) {
            viewModel.checkRestorePinAvailability()
        }else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
