/*
 * Launches the camera OCR screen for a given id, handing it the layout, toolbar and webview
 * resource ids it is built from. It also checks and requests the permissions that screen needs.
 * Callers request permission and match the result against requestPermissionCode before calling
 * scanINE.
 */
package com.dralaro.mobile.library.resourcedevice.periphery.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ocr.CameraActivity

class OCRINEFunctionalityService(var activity: Activity, var layoutId: Int, var toolbarId: Int, var webviewId: Int) {
    /**
     * Code 3020 tags this request in the activity's permission-result callback.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 3020


    /**
     * True when camera access is granted; the camera screen needs only the camera.
     */
    fun checkPermission(): Boolean {
        return (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    fun turnCameraOn(): Boolean {
        TODO("not implemented")
    }

    /**
     * The four extra keys are plain string literals, so any rename must match the code that reads
     * the intent; startActivity returns nothing to this class.
     */
    fun scanINE(claroId: String) {
        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("LAYOUT_ID", layoutId)
        intent.putExtra("TOOLBAR_ID", toolbarId)
        intent.putExtra("WEBVIEW_ID", webviewId)
        intent.putExtra("CLARO_ID", claroId)
        activity.startActivity(intent)
    }

    /**
     * Requests storage read and write together with the camera under one code, while
     * checkPermission looks only at the camera.
     */
    fun requestPermissions() {
        ActivityCompat.requestPermissions(activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                REQUEST_PERMISSIONS_REQUEST_CODE)
    }

    fun requestPermissionCode(): Int {
        return REQUEST_PERMISSIONS_REQUEST_CODE
    }
}
