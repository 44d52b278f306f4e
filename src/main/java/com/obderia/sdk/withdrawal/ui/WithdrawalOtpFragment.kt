/*
 * Runs the withdrawal OTP screen: it binds a WithdrawalViewModel held at activity scope and
 * forwards that model's navigation events, plus the menu close action, to the host activity when
 * the host implements NavInteraction. A back press shows a confirmation dialog with request code
 * 126, and confirming it with RESULT_OK cancels the OTP and navigates to the withdrawal
 * destination. The share and download buttons capture the container view as a bitmap. Download
 * checks write-storage permission first on releases before Tiramisu, and if permission has to be
 * requested, the save is carried out again in onRequestPermissionsResult.
 */
package com.obderia.sdk.withdrawal.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import com.obderia.sdk.withdrawal.R
import com.obderia.sdk.withdrawal.databinding.WithdrawalOtpFragmentBinding
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel

class WithdrawalOtpFragment : Fragment(), SnapshotSavedDialogFragment.OnGoToGallery, MessageDialogFragment.OnMessageDialogResult {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request's result apart from others
         * delivered to the fragment.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400
    }

    /**
     * Stays null when the host does not implement NavInteraction, and every
     * mNavInteraction?.onNavigationEvent call is then a no-op.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Created with requireActivity() as owner, so the instance is shared with other fragments of
     * the same activity and outlives this fragment; first access must come after attach.
     */
    private val viewModel : WithdrawalViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory { WithdrawalViewModel.newInstance(requireContext()) })[WithdrawalViewModel::class.java]
    }

    /**
     * Enabled from the start and registered in onAttach; the 126 passed to the dialog is what
     * onMessageDialogResult checks before cancelling.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showOptionsMessageDialogFragment(
                2,
                getString(R.string.popup_msg),
                "",
                126)
        }
    }

    override fun onGoToGallery() {
        openGallery()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WithdrawalOtpFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle stops LiveData updates reaching a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            // An expired OTP leaves this screen through the back dispatcher rather than
            // mNavInteraction; the back callback is disabled first so no confirmation dialog
            // is shown.
            if (it.destId == R.id.actionExpiredOtp) {
                callback.isEnabled = false
                requireActivity().onBackPressed()
                return@EventObserver
            }
            mNavInteraction?.onNavigationEvent(it.destId)
        })

        requireView().findViewById<View>(R.id.shareSnapshot).setOnClickListener {
            requireContext().saveAndShare(requireView().findViewById<FrameLayout>(R.id.container).getBitmapFromView())
        }
        requireView().findViewById<View>(R.id.downloadSnapshot).setOnClickListener {
            checkForWritePermission {
                requireContext().saveIntoGallery(requireView().findViewById<FrameLayout>(R.id.container).getBitmapFromView())
                showSnapshotSavedDialog()}
        }
    }

    /**
     * When permission must be requested, function is not kept for later, so the grant branch of
     * onRequestPermissionsResult repeats the save itself; any change to the download lambda must
     * be mirrored there.
     */
    private fun checkForWritePermission(function: () -> Unit) {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            // no need for Write External Storage permission
            function()
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
            } else {
                function()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first permission and first grant result are checked; a denial, or empty
        // results, matches no branch of the when and nothing happens.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    requireContext().saveIntoGallery(requireView().findViewById<FrameLayout>(R.id.container).getBitmapFromView())
                    showSnapshotSavedDialog()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction)
            mNavInteraction = context
        // Passing this as the owner means the dispatcher only invokes the callback while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only
        // withdrawal_menu is shown.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onMessageDialogResult(requestCode : Int, resultCode : Int, data : Intent?) {
        // Any other result, such as a dismissal, leaves the OTP active and the user on this
        // screen.
        if (requestCode == 126 && resultCode == Activity.RESULT_OK) {
            viewModel.cancelOtp()
            mNavInteraction?.onNavigationEvent(R.id.actionWithdrawal)
        }
    }
}
