@file:JvmName("PinDialogFragmentKt")

package com.obderia.sdk.pindialog

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obderia.sdk.utils.sendAction

/**
 * Receives the NIP dialog's answer when no target fragment was set: the request code it was opened with,
 * RESULT_OK with the NIP in the extras, or RESULT_CANCELED.
 */
interface OnResult {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}

/**
 * Analytics hooks of the NIP dialog.
 */
interface InterfaceAnalitycsEvent {
    fun onInitView()
    fun onClickConfirm()
    fun onClickForgotNip()
    fun onErrorNip()
}

private const val EXTRA_REQUEST_CODE = "om.transfer.sdk.pindialog.OnResult.REQUEST_CODE"

private fun pinDialog(requestCode: Int, urlHeaderType: Int) = PinDialogFragment().apply {
    arguments = bundleOf(
        EXTRA_REQUEST_CODE to requestCode,
        PinDialogFragment.EXTRA_URL_HEADER to urlHeaderType
    )
}

/** Opens the NIP dialog; its answer goes to [fragment]'s onActivityResult with the request code [container]. */
fun showPinDialogFragment(fragment: Fragment, container: Int, urlHeaderType: Int = -1) {
    pinDialog(container, urlHeaderType).apply {
        setTargetFragment(fragment, container)
        show(fragment.parentFragmentManager, PinDialogFragment.FRAGMENT_TAG)
    }
}

/** Opens the NIP dialog over [activity]; its answer goes to the activity when it is an [OnResult]. */
fun showPinDialogFragment(activity: AppCompatActivity, requestCode: Int, urlHeaderType: Int = -1) {
    pinDialog(requestCode, urlHeaderType).show(activity.supportFragmentManager, PinDialogFragment.FRAGMENT_TAG)
}

@JvmName("showPinDialogFragmentFrom")
fun Fragment.showPinDialogFragment(requestCode: Int, urlHeaderType: Int = -1) =
    showPinDialogFragment(this, requestCode, urlHeaderType)

/** Asks the user to confirm before [uri] (a tel: or mailto: link) is opened. */
fun confirmAction(fragment: Fragment, uri: Uri, message: String, title: String) {
    AlertDialog.Builder(fragment.requireContext())
        .setMessage(message)
        .setPositiveButton(title) { _, _ -> fragment.requireContext().sendAction(uri) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

@JvmName("confirmActionFrom")
fun Fragment.confirmAction(uri: Uri, message: String, title: String) = confirmAction(this, uri, message, title)
