package com.bradelor.microapps.viewframe.configuration.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

/**
 * Code scanning for a micro app: the host app's scanner answers the ViewFrame with request code
 * 100.
 */
class QrFunctionalityService(private val activity: Activity, private val context: Context) {
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 3040

    fun checkPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun scan() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.ui.activities.PartnerScannerActivity"))
        activity.startActivityForResult(intent, REQUEST_SCAN)
    }

    fun requestPermissions() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    companion object {
        const val REQUEST_SCAN = 100
    }
}
