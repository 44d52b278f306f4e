/*
 * Shows a funding result screen, bound to FundingViewModel, whose ticket view can be rendered to a
 * bitmap and then shared or saved to the gallery. The finish button and the close menu item both
 * navigate to R.id.actionHome through the host activity, which onAttach keeps as a NavInteraction.
 * Gallery saves pass through checkForWritePermission, and when that raises a runtime permission
 * request, the save resumes in onRequestPermissionsResult. Each onResume asks the view model to
 * check the user session.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FundingAlliesFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment.OnGoToGallery
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class FundingAlliesFragment : Hilt_FundingAlliesFragment(), OnGoToGallery {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private var mBinding: FundingAlliesFragmentBinding? = null
    private val binding
        get() = checkNotNull(mBinding)

    private val viewModel: FundingViewModel by viewModels()
    /**
     * Stays null when the host activity is not a NavInteraction, and the navigation calls below
     * then do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onGoToGallery() {
        openGallery()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mBinding = FundingAlliesFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        mBinding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnFinishAllies.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionHome, null, false)
        }

        binding.shareSnapshot.setOnClickListener {
            // The ticket is rendered to a bitmap at click time, so it captures what the layout
            // shows at that moment.
            binding.ticket.let { ticketView ->
                requireContext().saveAndShare(getBitmapFromView(ticketView))
            }
        }

        binding.downloadSnapshot.setOnClickListener {
            // The save and the dialog run here only when no permission request is needed;
            // otherwise this lambda is dropped and onRequestPermissionsResult repeats the same two
            // steps, so both places must change together.
            checkForWritePermission {
                binding.ticket.let { ticketView ->
                    requireContext().saveIntoGallery(getBitmapFromView(ticketView))
                    showSnapshotSavedDialog()
                }
            }
        }
    }

    // From Android 13 on no storage permission is needed to save into the gallery.
    private fun checkForWritePermission(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback()
        } else {
            // Below Android 13 the write permission is checked; if it is missing, the system
            // request is raised with REQUEST_WRITE_EXTERNAL_STORAGE and callback does not run.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
            } else {
                callback()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handles only a result with this request code whose first permission is
        // WRITE_EXTERNAL_STORAGE; every other result goes to super.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE &&
            permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            // A denial, or an empty grant array where firstOrNull gives null, leaves the ticket
            // unsaved and shows no dialog.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                binding.ticket.let { ticketView ->
                    requireContext().saveIntoGallery(getBitmapFromView(ticketView))
                    showSnapshotSavedDialog()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.checkUserSession()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes menu items added earlier so that funding_menu supplies the only items shown.
        menu.clear()
        inflater.inflate(R.menu.funding_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    companion object {
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400
    }
}
