/*
 * Shows the last step of ordering a physical card. The user confirms with a PIN in a dialog, and
 * that PIN is passed to the applyForDebitCard method of RequestCardViewModel. The view model
 * answers through two streams that are observed once, from onCreate. cardResult opens either a
 * PhysicalCardDialog or an error message, and callCenterNavigate is forwarded to the host activity
 * through NavInteraction. The PIN dialog reports back through onActivityResult, keyed by request
 * code, and is closed afterwards by a dismiss broadcast scoped to this app's package.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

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

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentConfirmRequestCardBinding
import com.zensavan.claro.pay.physicalcard.ui.dialogs.PhysicalCardDialog
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.RequestCardViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.supportActionBar
import com.obderia.sdk.utils.ui.showMessageDialogFragment

class ConfirmRequestCardFragment : Fragment() {

    private lateinit var binding: FragmentConfirmRequestCardBinding
    /**
     * Set only when the host activity implements NavInteraction; otherwise the ?. navigation calls
     * below do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Built lazily on first access, which happens in onCreate through setupObservers, so
     * requireContext() already has a context; the factory lambda runs only when no
     * RequestCardViewModel is stored for this fragment yet.
     */
    private val requestCardViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            RequestCardViewModel(requireContext())
        }).get(RequestCardViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu is never invoked, and the services menu would not
        // replace the host's items.
        setHasOptionsMenu(true)
        binding = FragmentConfirmRequestCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are tied to the fragment's own lifecycle, not the view's, so they are
        // registered once per fragment instance and not again when the view is recreated from the
        // back stack.
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        binding.changeInfo.setHtml(getString(R.string.request_change_or_edit))
    }

    private fun setupListeners() {
        binding.confirmBtn.setOnClickListener {
            // The button's view id doubles as the request code, and onActivityResult matches on it
            // to recognise this button's PIN result.
            showPinDialogFragment(this, binding.confirmBtn.id, UrlHeaderType.CARD.type)
        }

        binding.changeInfo.setOnClickListener {
            // Popping the back stack returns to the previous screen, where the request details can
            // be changed.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setupObservers() {
        requestCardViewModel.callCenterNavigate.observe(this, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
        // the request's answer as RequestCardFragment shows it: its folio, else the error
        requestCardViewModel.cardResult.observe(this, EventObserver {
            // Only status 8600 opens the PhysicalCardDialog; a missing folio or date becomes an
            // empty string, so the dialog is still built. Any other status shows the error dialog
            // with request code 8604.
            if (it.status == 8600) PhysicalCardDialog.newInstance(it.folio ?: "", it.formatDate ?: "", 0).show(childFragmentManager, "PhysicalCardDialog")
            else showMessageDialogFragment(type = 2, title = getString(R.string.request_card_error_title), message = getString(R.string.request_card_error_message), requestCode = 8604)
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items the host or other fragments added, leaving only
        // services_menu.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Close jumps to the home destination instead of going back one step.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are split by resultCode first and by requestCode second, so code 700 means a
        // re-check plus dismiss on OK but only a dismiss on cancel.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                binding.confirmBtn.id -> {
                    // The confirmed request goes out with her NIP; a null extra leaves the dialog open.
                    val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                    pin?.let {
                        // The card result arrives later through the cardResult observer, not from
                        // this call.
                        requestCardViewModel.applyForDebitCard(it, 1)
                        hidePinDialog()
                    }
                }
                700 -> {
                    requestCardViewModel.checkRestorePinAvailability()
                    hidePinDialog()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                700 -> {
                    hidePinDialog()
                }
            }
        } else {
            // For any other resultCode, the value itself is compared with the call-center menu id,
            // and requestCode is ignored.
            when (resultCode) {
                R.id.actionCallCenter -> {
                    requestCardViewModel.checkRestorePinAvailability()
                }
            }
        }
    }

    /**
     * Closes the PIN dialog by broadcast rather than through a fragment manager; setPackage limits
     * delivery to receivers in this app's package.
     */
    private fun hidePinDialog() {
        val context = requireContext()
        context.sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS").setPackage(context.packageName))
    }
}
