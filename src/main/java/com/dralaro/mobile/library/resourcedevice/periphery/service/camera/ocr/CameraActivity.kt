package com.dralaro.mobile.library.resourcedevice.periphery.service.camera.ocr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.oblelio.rxcommon.observers.NextTerminalObserver

import org.json.JSONObject

import java.io.ByteArrayOutputStream

/**
 * Captures the user's INE (voter ID) with the camera and stores the photo in the profile of
 * CLARO_ID (createProfile on the bus, field "ine"), as ActivityGalleryAndCamera does for the
 * profile picture. Started by OCRINEFunctionalityService.scanINE.
 */
class CameraActivity : AppCompatActivity() {

    private val claroId: String by lazy { intent.getStringExtra("CLARO_ID") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            capture()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), Constants.REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != Constants.REQUEST_CAMERA_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) capture() else finish()
    }

    private fun capture() {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (camera.resolveActivity(packageManager) != null) {
            startActivityForResult(camera, REQUEST_CAPTURE)
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || photo == null) {
            finish()
            return
        }
        val parameters = JSONObject().put("claroId", claroId).put("ine", encodeImage(photo)).toString()
        Bus.publishAsync("createProfile", RequestMessage("1", params = parameters))!!
            .subscribe(NextTerminalObserver<ResponseMessage>(
                { response ->
                    if (!response.isSuccess) Log.e("CameraActivity", "INE not saved", response.error)
                    finish()
                },
                { error ->
                    Log.e("CameraActivity", "INE not saved", error)
                    finish()
                }))
    }

    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 30, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        private const val REQUEST_CAPTURE = 3041
    }
}
