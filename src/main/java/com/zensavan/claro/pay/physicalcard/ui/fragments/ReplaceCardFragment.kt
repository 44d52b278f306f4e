/*
 * Lets the user choose why a physical card should be replaced and, once a PIN is entered, asks
 * RequestCardViewModel to apply for a debit card. Each option opens the PIN dialog, and its result
 * arrives in onActivityResult, which passes the PIN and request code to the view model. The
 * cardResult status from the view model then picks either PhysicalCardDialog or an error message.
 * The showLoader state is forwarded to the host through NavInteraction, which is held only between
 * onAttach and onDetach.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentReplaceCardBinding
import com.zensavan.claro.pay.physicalcard.ui.dialogs.PhysicalCardDialog
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.RequestCardViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ReplaceCardFragment : Fragment(), MessageDialogFragment.OnMessageDialogResult {

    private var mNavInteraction: NavInteraction? = null

    /**
     * Built on first access, which happens in setupObservers; requireContext throws if the
     * fragment is not attached at that point.
     */
    private val requestCardViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            RequestCardViewModel(requireContext())
        }).get(RequestCardViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, the field stays null and the loader calls
        // become no-ops.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    lateinit var binding: FragmentReplaceCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReplaceCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on.
        requestCardViewModel.showLoader.observe(viewLifecycleOwner) { show ->
            mNavInteraction?.showLoader(show)
        }

        requestCardViewModel.cardResult.observe(viewLifecycleOwner, EventObserver { result ->
            when (result.status) {
                8600 -> {
                    // A null folio or date is shown as an empty string instead of failing.
                    val dialog = PhysicalCardDialog.newInstance(result.folio.orEmpty(), result.formatDate.orEmpty(), 0)
                    // When this dialog's listener fires, the PIN dialog is closed first and the
                    // screen is then left through back navigation.
                    dialog.setDialogListener {
                        dismissPinDialog()
                        activity?.onBackPressed()
                    }
                    dialog.show(childFragmentManager, "PhysicalCardDialog")
                }

                8604 -> {
                    // The dialog is not cancelable, so it can only be closed through its own
                    // result, which reaches onMessageDialogResult with REQUEST_CODE_ERROR.
                    showMessageDialogFragment(
                        2,
                        title = getString(R.string.request_card_error_title),
                        message = getString(R.string.request_card_error_message),
                        requestCode = REQUEST_CODE_ERROR,
                    ).isCancelable = false
                }
            }
        })
    }

    private fun setupListeners() {
        // Each option opens the PIN dialog with its own number, 2 to 5, and the same CARD header
        // type.
        binding.cardTheftLoss.setOnClickListener { showPinDialogFragment(2, UrlHeaderType.CARD.type) }
        binding.cardRetentionAtm.setOnClickListener { showPinDialogFragment(3, UrlHeaderType.CARD.type) }
        binding.cardExpiredCard.setOnClickListener { showPinDialogFragment(4, UrlHeaderType.CARD.type) }
        binding.cardDamaged.setOnClickListener { showPinDialogFragment(5, UrlHeaderType.CARD.type) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(resultCode){
            Activity.RESULT_OK -> {
                // A missing extra or null data skips the request silently.
                data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                    ?.let { requestCardViewModel.applyForDebitCard(it, requestCode) }
            }
            // PIN restore requested from the PIN dialog
            700 -> {
                // The PIN dialog is dismissed only after the availability check is started.
                requestCardViewModel.checkRestorePinAvailability()
                dismissPinDialog()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Other request codes are ignored.
            REQUEST_CODE_ERROR -> dismissPinDialog()
        }
    }

    private fun dismissPinDialog() {
        // The dialog is closed through a broadcast action, so this fragment holds no reference to
        // it.
        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the field drops the reference to the departing host.
        mNavInteraction = null
    }

    companion object {
        /**
         * This is the same value as the cardResult status that opens the error dialog.
         */
        private const val REQUEST_CODE_ERROR = 8604
    }
}
