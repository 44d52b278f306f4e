/*
 * Builds and shows UserBlockedDialog from either a fragment or an activity, putting the request
 * code and blocked-account flag in its arguments under the keys the dialog reads in onCreate.
 */
@file:JvmName("UserBlockedDialogKt")

package com.obderia.sdk.pindialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

internal fun Fragment.showUserBlockedDialog(
    requestCode: Int,
    isBlockedAccount: Boolean = false
) {

    val dialog = UserBlockedDialog()
    dialog.arguments = bundleOf(
        "om.transfer.sdk.pindialog.OnResult.REQUEST_CODE" to requestCode,
        UserBlockedDialog.BLOCKED_ACCOUNT to isBlockedAccount
    )
    // Makes this fragment the target, so the result reaches its onActivityResult.
    dialog.setTargetFragment(this, requestCode)
    dialog.show(requireFragmentManager(), UserBlockedDialog.TAG)
}

internal fun AppCompatActivity.showUserBlockedDialog(
    requestCode: Int,
    isBlockedAccount: Boolean = false
) {

    val dialog = UserBlockedDialog()
    dialog.arguments = bundleOf(
        "om.transfer.sdk.pindialog.OnResult.REQUEST_CODE" to requestCode,
        UserBlockedDialog.BLOCKED_ACCOUNT to isBlockedAccount
    )
    // No target is set, so the result reaches this activity only if it implements OnResult.
    dialog.show(supportFragmentManager, UserBlockedDialog.TAG)
}
