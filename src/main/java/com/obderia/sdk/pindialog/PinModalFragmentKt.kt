@file:JvmName("PinModalFragmentKt")

package com.obderia.sdk.pindialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun AppCompatActivity.showPinModal(requestCode: Int) {
    PinModalFragment().apply {
        arguments = bundleOf("om.transfer.sdk.pindialog.OnResult.REQUEST_CODE" to requestCode)
        show(supportFragmentManager, PinModalFragment.FRAGMENT_TAG)
    }
}

fun Fragment.showPinModal(requestCode: Int) {
    PinModalFragment().apply {
        arguments = bundleOf("om.transfer.sdk.pindialog.OnResult.REQUEST_CODE" to requestCode)
        setTargetFragment(this@showPinModal, requestCode)
        show(this@showPinModal.requireFragmentManager(), PinModalFragment.FRAGMENT_TAG) // the calling fragment's manager, not the new modal's (it has none yet)
    }
}
