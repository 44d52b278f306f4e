/*
 * Lets the user request a physical debit card after entering a PIN, then reports the outcome.
 * Tapping the request button opens the shared PIN dialog, and its result comes back through
 * onActivityResult, where the PIN is passed to RequestCardViewModel.applyForDebitCard. The
 * fragment then reacts to three view model streams: a loader flag, a card result and a navigation
 * event. It relays the loader and navigation to the host activity through NavInteraction. Both the
 * success dialog and the error message end by broadcasting a dismiss intent so the PIN dialog
 * closes.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentRequestCardBinding
import com.zensavan.claro.pay.physicalcard.ui.dialogs.PhysicalCardDialog
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.RequestCardViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.currentBank
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class RequestCardFragment : Fragment(), MessageDialogFragment.OnMessageDialogResult {

    companion object {
        /**
         * Request code that tags the PIN dialog, so onActivityResult can tell its result apart
         * from request 700.
         */
        private const val PIN_CODE = 8067
    }

    /**
     * Set only when the host activity implements NavInteraction and cleared in onDetach; every use
     * goes through ?. so a host without it silently ignores loader and navigation requests.
     */
    private var mNavInteraction: NavInteraction? = null
    lateinit var binding: FragmentRequestCardBinding

    /**
     * Built on first access by a factory that calls requireContext(), so it must not be touched
     * before the fragment is attached.
     */
    private val requestCardViewModel: RequestCardViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { RequestCardViewModel(requireContext()) })
            .get(RequestCardViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = FragmentRequestCardBinding.inflate(inflater, container, false)
        // "036" is the Zaldedex bank id
        binding.isZaldedex = currentBank?.bankId ?: false == "036"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    /**
     * Funcion que se encarga de observar viewModel
     */
    private fun setupObservers() {
        // Scoped to viewLifecycleOwner so observers stop when the view is destroyed and are not
        // stacked up when the view is recreated.
        requestCardViewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        // Statuses other than 8600 and 8604 get no reaction here.
        requestCardViewModel.cardResult.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                8600 -> {
                    // A null folio or date falls back to an empty string before the success dialog
                    // is built.
                    val dialog: PhysicalCardDialog = PhysicalCardDialog.newInstance(
                        folio = it.folio ?: "",
                        date = it.formatDate ?: "",
                        0
                    )
                    // Closing the success dialog first dismisses the PIN dialog and then leaves
                    // this screen by back navigation.
                    dialog.setDialogListener {
                        dismissPinDialog()
                        activity?.onBackPressed()
                    }
                    dialog.show(childFragmentManager, "PhysicalCardDialog")
                }
                8604 -> {
                    // Uses request code 8604 so onMessageDialogResult can close the PIN dialog
                    // once the user dismisses this message.
                    showMessageDialogFragment(
                        type = 2,
                        title = getString(R.string.request_card_error_title),
                        message = getString(R.string.request_card_error_message),
                        requestCode = 8604
                    )
                }
            }
        })

        requestCardViewModel.callCenterNavigate.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
    }

    /**
     * Funcion que se encarga de realizar el set a todos los listener
     */
    private fun setupListeners() {
        // Only opens the PIN dialog; the card request itself starts when the dialog's result
        // reaches onActivityResult.
        binding.btnRequest.setOnClickListener {
            showPinDialogFragment(
                requestCode = PIN_CODE,
                urlHeaderType = UrlHeaderType.CARD.type
            )
        }
    }

    /**
     * Branches on the result code first and the request code second; unmatched combinations do
     * nothing, except an OK for an unknown request, which goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    PIN_CODE -> {
                        // A missing intent or extra gives null, and then no card request is made.
                        val userPinResult = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                        userPinResult?.let {
                            requestCardViewModel.applyForDebitCard(it, 1)
                        }
                    }
                    // Request 700 rechecks restore PIN availability and closes the PIN dialog; a
                    // cancelled 700 only closes the dialog.
                    700 -> {
                        requestCardViewModel.checkRestorePinAvailability()
                        dismissPinDialog()
                    }
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            RESULT_CANCELED -> {
                if (requestCode == 700) {
                    dismissPinDialog()
                }
            }
            R.id.actionCallCenter -> {
                requestCardViewModel.checkRestorePinAvailability()
            }
        }
    }

    /**
     * Only the error message's request code is handled, and the PIN dialog is closed whatever
     * result the user chose.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            8604 -> dismissPinDialog()
        }
    }

    /**
     * Closes the PIN dialog by broadcast rather than through a fragment manager; requireActivity()
     * throws if the fragment is no longer attached.
     */
    private fun dismissPinDialog() {
        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    /**
     * Drops the host reference so the activity is not held after detach.
     */
    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first replaces any items added earlier with only this screen's menu.
        menu.clear()
        inflater.inflate(R.menu.categories_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item sends the user home through the host and reports the click handled; other
        // items go to the default handler.
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Builds, but does not show, a cancelable warning alert from the already-has-card string
     * resources; the caller must show it.
     */
    internal fun cardAlreadyExist(ctx: Context): CustomDialogAlert {
        val title = ctx.getString(R.string.request_card_with_card_title)
        val body = ctx.getString(R.string.request_card_with_card_message)
        return CustomDialogAlert.newInstance(
            title = title,
            message = body,
            resourceId = R.drawable.ic_svg_message_warning,
            isCancelable = true,
            tag = "BASIC_CANCEL_ACCEPT"
        )
    }
}
