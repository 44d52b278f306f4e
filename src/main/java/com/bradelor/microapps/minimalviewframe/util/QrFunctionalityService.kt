package com.bradelor.microapps.minimalviewframe.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

/**
 * Code scanning with the host app's scanner, which returns the code in the "code" extra:
 * request code 100 for scanCode, 101 for scanCodeCS (whose parameters are the scanner's "help").
 */
class QrFunctionalityService(var activity: Activity, var context: Context) {
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 3040

    fun checkPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    fun scan() {
        activity.startActivityForResult(scanner(), 100)
    }

    fun scanCS(parameters: String) {
        activity.startActivityForResult(scanner().putExtra("help", parameters), 101)
    }

    private fun scanner() = Intent(activity, Class.forName("com.zensavan.claro.pay.ui.activities.PartnerScannerActivity"))
}
