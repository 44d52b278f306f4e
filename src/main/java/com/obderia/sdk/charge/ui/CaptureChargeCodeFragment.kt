package com.obderia.sdk.charge.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.obderia.sdk.charge.R
import com.obderia.sdk.charge.databinding.FragmentCaptureChargeCodeBinding
import com.obderia.sdk.codesanner.barcode.BarcodeGraphic
import com.obderia.sdk.codesanner.barcode.BarcodeTrackerFactory
import com.obderia.sdk.codesanner.camera.CameraSource
import com.obderia.sdk.codesanner.camera.GraphicOverlay
import java.io.IOException

/**
 * Full-screen capture of a charge code: scanned with the camera or typed in. The code goes back to the
 * target fragment's onActivityResult under RAW_DATA with RESULT_OK; closing sends RESULT_CANCELED.
 */
class CaptureChargeCodeFragment : DialogFragment(), BarcodeGraphic.OnBarcodeDetectedListener {

    private lateinit var binding: FragmentCaptureChargeCodeBinding
    private var cameraSource: CameraSource? = null
    @Volatile private var resultSent = false
    private var cameraPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCaptureChargeCodeBinding.inflate(inflater, container, false)
        binding.setClickListener(View.OnClickListener {
            val code = binding.eTxtCode.text?.toString().orEmpty()
            if (code.isNotEmpty()) sendResult(code)
        })
        binding.closeBtn.setOnClickListener { abort() }
        binding.arrowBackBtn.setOnClickListener { abort() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraSourcePreview.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.cameraSourcePreview.release()
        cameraSource = null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == RC_HANDLE_CAMERA_PERM && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun startCamera() {
        val overlay = binding.graphicOverlay as GraphicOverlay<BarcodeGraphic>
        val source = cameraSource ?: run {
            val context = requireContext().applicationContext
            val detector = BarcodeDetector.Builder(context).build()
            detector.setProcessor(
                MultiProcessor.Builder(BarcodeTrackerFactory(overlay).apply { setmListener(this@CaptureChargeCodeFragment) }).build()
            )
            CameraSource.Builder(context, detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build()
                .also { cameraSource = it }
        }
        try {
            binding.cameraSourcePreview.start(source, overlay)
        } catch (e: IOException) {
            e.printStackTrace()
            source.release()
            cameraSource = null
        }
    }

    override fun onBarcodeDetected(barcode: Barcode?) {
        val value = barcode?.rawValue ?: return
        if (resultSent) return
        resultSent = true
        activity?.runOnUiThread { sendResult(value) }
    }

    @Suppress("DEPRECATION")
    private fun sendResult(code: String) {
        resultSent = true
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(RAW_DATA, code))
        dismissAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    private fun abort() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "CaptureChargeCodeFragment"
        const val RAW_DATA = "RAW_DATA"
        private const val RC_HANDLE_CAMERA_PERM = 2

        @Suppress("DEPRECATION")
        fun show(requestCode: Int, target: Fragment) {
            CaptureChargeCodeFragment().apply {
                setTargetFragment(target, requestCode)
                show(target.parentFragmentManager, TAG)
            }
        }

        fun hideCurrentIfAny(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
