/*
 * Shows an active OTP code held by a view model shared across the activity, lets the user copy it,
 * and cancels it along three paths. The close menu item cancels after a confirmation dialog, a
 * CANCEL_OTP broadcast cancels while the fragment is started, and resuming with an empty stored
 * commerce value cancels at once. Navigation events from the view model, the back button and a
 * confirmed close are all forwarded to the host activity when it implements NavInteraction. The
 * receiver is registered in onStart and unregistered in onStop, so these two calls must stay
 * paired.
 */
package com.zensavan.claro.pay.pay.ui.fragments

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zensavan.claro.pay.pay.R
import com.zensavan.claro.pay.pay.databinding.PayActiveOtpFragmentBinding
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PayActiveOtpFragment : Hilt_PayActiveOtpFragment(), MessageDialogFragment.OnMessageDialogResult {
    /**
     * Stays null when the host does not implement NavInteraction, and every navigation call below
     * then does nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private lateinit var binding: PayActiveOtpFragmentBinding
    /**
     * Kept as one instance so the object registered in onStart is the same one unregistered in
     * onStop.
     */
    private val cancelOtpReceiver = CancelOtpReceiver()
    private val viewModel: PayViewModel by activityViewModels()

    companion object {
        private const val CANCEL_OTP_ACTION = "CANCEL_OTP"
        // Matches only the CANCEL_OTP action, which is the action the public CANCEL_OTP intent
        // carries, so sending that intent reaches the receiver.
        internal val CANCEL_OTP_INTENT_FILTER = IntentFilter().apply { addAction(CANCEL_OTP_ACTION) }
        val CANCEL_OTP = Intent().apply { action = CANCEL_OTP_ACTION }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PayActiveOtpFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the host is not called from a stale view.
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { event -> mNavInteraction?.onNavigationEvent(event.destId, null, false) })

        setupListener()
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        ContextCompat.registerReceiver(
                requireActivity(),
                cancelOtpReceiver,
                CANCEL_OTP_INTENT_FILTER,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onResume() {
        super.onResume()
        if (preferences.activeOtpCommerce.isEmpty()) {
            // This path passes true, while the dialog and broadcast paths pass false.
            viewModel.cancelOtp(true)
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(cancelOtpReceiver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is NavInteraction) {
            mNavInteraction = context
        }

        // Tying the callback to this fragment removes it when the fragment is destroyed; back then
        // goes home instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or by other fragments before pay_menu
        // is inflated.
        menu.clear()
        inflater.inflate(R.menu.pay_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            // The request code 126 passed here is the value that onMessageDialogResult checks.
            showOptionsMessageDialogFragment(
                    2,
                    getString(R.string.popup_msg),
                    "",
                    126,
                    null,
                    getString(R.string.popup_msg_no),
                    getString(R.string.popup_msg_yes))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the positive button on this request code cancels and navigates; any other result
        // leaves the OTP active.
        if (requestCode == 126 && resultCode == DialogInterface.BUTTON_POSITIVE) {
            viewModel.cancelOtp(false)
            mNavInteraction?.onNavigationEvent(R.id.actionPayReference)
        }
    }

    private fun setupListener() {
        binding.lblCopyCode.setOnClickListener {
            val text = binding.otpCode.text
            // When the text is null, nothing is copied and no toast is shown.
            if (text != null) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Spaces are removed, so a displayed "123 456" is copied as "123456".
                val clip = ClipData.newPlainText("Otp", text.toString().replace(" ", ""))
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Copiado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
        }
    }

    inner class CancelOtpReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Cancels the same way as a confirmed close but does not navigate.
            viewModel.cancelOtp(false)
        }
    }

    /**
     * Lazy, so requireContext is first called in onResume, after the fragment is attached.
     */
    private val preferences by lazy { AppPreferenceRepository.getInstance(requireContext()) }
}
