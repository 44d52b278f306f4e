package com.zensavan.claro.pay.ticket.extensions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Request code to write to the user device storage. */
const val REQUEST_WRITE_EXTERNAL_STORAGE = 400

/**
 * The callback runs only when permission is already held or not needed; after a request, the
 * fragment's permission result handler must continue the flow.
 */
fun Fragment.checkForWritePermission(callback: () -> Unit) {
    // Starting with Android 13 (TIRAMISU) the write permission is not requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return callback()
    }
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
        // Below M the permission is granted at install time, so this branch is never reached with
        // a denial there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }
    } else {
        callback()
    }
}
