/*
 * Builds an ErrorDialogFragment from the caller's texts, targets it back at the calling fragment
 * with requestCode, shows it on the parent fragment manager, and returns the instance.
 */
@file:JvmName("ErrorDialogFragmentKt")

package com.obderia.sdk.utils.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun Fragment.showErrorDialogFragment(
    title: String, message: String,
    requestCode: Int = 0,
    handler: (() -> Bundle)? = null,
    btnOkTitle: String,
    btnCancelTitle: String,
    displayCloseButton: Boolean = false
): ErrorDialogFragment {
    val newFragment = ErrorDialogFragment()
    newFragment.arguments = bundleOf(
        ErrorDialogFragment.TITLE to title,
        ErrorDialogFragment.MESSAGE to message,
        ErrorDialogFragment.HAS_CLOSE_BUTTON to displayCloseButton,
        ErrorDialogFragment.ACCEPT_TEXT to btnOkTitle,
        ErrorDialogFragment.CANCEL_TEXT to btnCancelTitle
    )
    // The handler's entries are added after the defaults, so a matching key replaces its default;
    // for example, supplying OK_RESULT shows btn_ok.
    handler?.invoke()?.let {
        newFragment.arguments?.putAll(it)
    }
    newFragment.isCancelable = false
    // The chosen result arrives in this fragment's onActivityResult with requestCode.
    newFragment.setTargetFragment(this, requestCode)
    newFragment.show(parentFragmentManager, null)
    return newFragment
}
