/*
 * Shows the snapshot-saved dialog and opens an image chooser, each from either a Fragment or an
 * AppCompatActivity. The fragment form of the dialog also sets the caller as target fragment, with
 * request code 0. The gallery helpers build an ACTION_VIEW intent for any image type, with no data
 * URI, and wrap it in a chooser titled by continue_with.
 */
@file:JvmName("SnapshotSavedDialogFragmentKt")

package com.obderia.sdk.utils.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obderia.sdk.utils.R

fun Fragment.showSnapshotSavedDialog() {
    SnapshotSavedDialogFragment().apply {
        setTargetFragment(this@showSnapshotSavedDialog, 0)
        show(this@showSnapshotSavedDialog.requireFragmentManager(), null)
    }
}

fun AppCompatActivity.showSnapshotSavedDialog() {
    SnapshotSavedDialogFragment().show(this.supportFragmentManager, null)
}

fun Fragment.openGallery() {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_VIEW
    startActivity(Intent.createChooser(intent, getString(R.string.continue_with)))
}

fun AppCompatActivity.openGallery() {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_VIEW
    startActivity(Intent.createChooser(intent, getString(R.string.continue_with)))
}
