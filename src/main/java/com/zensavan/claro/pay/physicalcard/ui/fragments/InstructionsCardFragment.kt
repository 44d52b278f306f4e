/*
 * Shows shipping instructions for the physical card and lets the user save the cardShipping view
 * as an image in the gallery. A tap on the download area first checks the storage-write
 * permission. The save then runs right away, or after the user grants the request, from
 * onRequestPermissionsResult, which repeats the same two steps because the callback given to
 * checkForWritePermission is not kept. After saving, a snapshot dialog offers to open the gallery,
 * and that choice comes back through onGoToGallery.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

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
import androidx.fragment.app.Fragment

import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentInstructionsCardBinding
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.supportActionBar
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment

class InstructionsCardFragment : Fragment(), SnapshotSavedDialogFragment.OnGoToGallery {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInstructionsCardBinding
    private var mNavInteraction: NavInteraction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentInstructionsCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.downloadContainer.setOnClickListener {
            checkForWritePermission {
                // The bitmap captures the view as it is drawn at the moment of the tap.
                requireContext().saveIntoGallery(getBitmapFromView(binding.cardShipping))
                showSnapshotSavedDialog()
            }
        }
    }

    override fun onGoToGallery() {
        // Called by SnapshotSavedDialogFragment through the OnGoToGallery interface this fragment
        // implements.
        openGallery()
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun checkForWritePermission(callback: () -> Unit) {
        // Below Android 13 (TIRAMISU) the permission is checked; from 13 on, the callback runs
        // with no check and no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The callback is dropped here; if the user grants the request, the save is redone
                // in onRequestPermissionsResult under code 600.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    companion object RequestCode {
        /**
         * Used as the permission request code and matched again in onRequestPermissionsResult.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 600
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Both the code and the first permission name must match; any other result goes to super.
        if (requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE &&
                permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            // A denial, or an empty grant array where firstOrNull gives null, saves nothing and
            // shows no message.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                requireContext().saveIntoGallery(getBitmapFromView(binding.cardShipping))
                showSnapshotSavedDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
