package com.obderia.sdk.utils.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obderia.sdk.utils.R

/**
 * Tells the user that the ticket image was saved and offers to open the gallery: the button calls
 * [OnGoToGallery.onGoToGallery] on the target fragment, else on the parent fragment or the activity.
 */
class SnapshotSavedDialogFragment : DialogFragment() {

    interface OnGoToGallery {
        fun onGoToGallery()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_snapshot_saved, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnGoToGallery).setOnClickListener {
            @Suppress("DEPRECATION")
            val listener = (targetFragment ?: parentFragment ?: activity) as? OnGoToGallery
            dismiss()
            listener?.onGoToGallery()
        }
    }
}
