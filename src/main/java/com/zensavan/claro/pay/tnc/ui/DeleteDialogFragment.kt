package com.zensavan.claro.pay.tnc.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zensavan.claro.pay.tnc.databinding.DeleteNotificationsDialogLayoutBinding
import com.obderia.sdk.utils.ui.MessageDialogFragment

/**
 * Asks to confirm a deletion (delete_notifications_dialog_layout); only "confirm" runs the action.
 */
class DeleteDialogFragment : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteNotificationsDialogLayoutBinding.inflate(inflater, container, false)
        binding.message.text = arguments?.getString(MESSAGE).orEmpty()
        binding.cancelDelete.setOnClickListener { dismiss() }
        binding.confirmDelete.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        return binding.root
    }

    companion object {
        const val TAG = "DeleteDialogFragment"
        private const val MESSAGE = "MESSAGE"

        fun newInstance(message: String, onConfirm: () -> Unit) = DeleteDialogFragment().apply {
            arguments = bundleOf(MESSAGE to message)
            this.onConfirm = onConfirm
        }
    }
}

/**
 * Shows [message] for confirmation; a confirmation reaches the activity's onMessageDialogResult
 * with [requestCode] and RESULT_OK.
 */
fun showDeleteDialogFragment(activity: FragmentActivity, message: String, requestCode: Int) {
    DeleteDialogFragment.newInstance(message) {
        (activity as? MessageDialogFragment.OnMessageDialogResult)
            ?.onMessageDialogResult(requestCode, Activity.RESULT_OK, Intent())
    }.show(activity.supportFragmentManager, DeleteDialogFragment.TAG)
}
