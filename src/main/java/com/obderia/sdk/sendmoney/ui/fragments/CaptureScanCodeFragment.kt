/*
 * Runs a full-screen dialog that reads a payment code, either from the back camera or typed by
 * hand, and returns it to the fragment that opened it. On the camera path, a barcode detector and
 * camera source are built, and the preview starts once camera permission is granted. Each
 * detection arrives in onBarcodeDetected, which checks the code and posts an event to
 * barcodeDetected. The observer set in onActivityCreated then calls sendResult or showCodeError on
 * the main thread. The resultSent flag lets only one detection through until an error clears it,
 * and both sendResult and abort report to targetFragment before dismissing.
 */
package com.obderia.sdk.sendmoney.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.squareup.picasso.Picasso
import com.obderia.sdk.codesanner.barcode.BarcodeGraphic
import com.obderia.sdk.codesanner.barcode.BarcodeTrackerFactory
import com.obderia.sdk.codesanner.camera.CameraSource
import com.obderia.sdk.codesanner.camera.CameraSourcePreview
import com.obderia.sdk.codesanner.camera.GraphicOverlay
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.monitor_logs.SdkCpDelegateMonitorLogEvent
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.utils.SimpleActionsDialog
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideKeyboardFragmenet

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt generates the Hilt_CaptureScanCodeFragment base class, which injects
 * sdkCpDelegateMonitorLogEvent before it is first used in onResume.
 */
@AndroidEntryPoint(DialogFragment::class)
class CaptureScanCodeFragment : BarcodeGraphic.OnBarcodeDetectedListener, SimpleActionsDialog.OnInteraction,
    Hilt_CaptureScanCodeFragment() {

    @Inject
    lateinit var sdkCpDelegateMonitorLogEvent: SdkCpDelegateMonitorLogEvent

    /**
     * Null until createCameraSource runs, and set back to null when the preview fails to start;
     * the scale listener zooms it only when it is present.
     */
    private var mCameraSource: CameraSource? = null
    private lateinit var cameraSourcePreview: CameraSourcePreview
    private lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>

    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null

    /**
     * Carries a detection from the detector callback to the observer; the Boolean says whether the
     * code passed validation, and the Barcode is null whenever it did not.
     */
    private val barcodeDetected = MutableLiveData<Event<Pair<Boolean, Barcode?>>>()
    /**
     * Read and written from the detector callback and from the main thread, so it is marked
     * volatile; true means a result is being handled and later detections are dropped.
     */
    @Volatile
    private var resultSent = false
    /**
     * Set once a permission dialog is shown, so that onResume does not request the camera
     * permission again on top of that dialog.
     */
    private var isPermissionsShowing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_capture_scan_code, container, false)
        mGraphicOverlay = view.findViewById(R.id.graphicOverlay)
        cameraSourcePreview = view.findViewById(R.id.cameraSourcePreview)
        // The logo is first taken from the theme attribute; setNavBar may then replace it with the
        // current bank's logo.
        view.findViewById<ImageView>(R.id.appLogo).setImageResource(getAppLogoValue())
        setNavBar(view)
        val closeBtn = view.findViewById<ImageButton>(R.id.closeBtn)
        // Passes a fixed request code instead of targetRequestCode, so the target can tell closing
        // apart from going back.
        closeBtn.setOnClickListener { abort(102) }
        val arrowBackBtn = view.findViewById<ImageButton>(R.id.arrowBackBtn)
        arrowBackBtn.setOnClickListener { abort() }


        val scannerBtnWrapper = view.findViewById<LinearLayout>(R.id.scannerBtnWrapper)
        val previewWrapper = view.findViewById<LinearLayout>(R.id.previewWrapper)
        val eTxtCode = view.findViewById<AppCompatEditText>(R.id.eTxtCode)
        val btnContinue = view.findViewById<AppCompatButton>(R.id.btnContinue)
        // Clearing focus runs the focus listener's else branch, which shows the preview again; the
        // camera itself restarts from onRequestPermissionsResult once permission is granted.
        scannerBtnWrapper.setOnClickListener {
            requireActivity().hideKeyboard(eTxtCode)
            requestCameraPermission()
            eTxtCode.clearFocus()
        }

        // Switches between manual entry (focus gained: the preview is hidden and stopped, and
        // Continue is shown) and scanning (focus lost: the preview is shown and Continue is
        // hidden).
        eTxtCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scannerBtnWrapper.visibility = View.VISIBLE
                previewWrapper.visibility = View.GONE
                btnContinue.visibility = View.VISIBLE
                cameraSourcePreview.stop()
            } else {
                scannerBtnWrapper.visibility = View.GONE
                previewWrapper.visibility = View.VISIBLE
                btnContinue.visibility = View.GONE
            }
        }

        eTxtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only above 12 characters: a 13-character code enables it,
                // and a 12-character code disables it again. s is asserted non-null.
                if (s!!.length > 12) {
                    btnContinue.setBackgroundResource(R.drawable.fulfilled_button_drawable)
                    btnContinue.setTextColor(Color.WHITE)
                    btnContinue.isClickable = true
                    btnContinue.isEnabled = true
                } else {
                    btnContinue.setBackgroundResource(R.drawable.hollow_button_drawable)
                    btnContinue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    btnContinue.isClickable = false
                    btnContinue.isEnabled = false
                }
            }
        })

        btnContinue.setOnClickListener {
            requireActivity().hideKeyboard()
            // A typed code is sent with MANUAL_CODE as its type, so the receiver can tell it apart
            // from a scanned barcode format.
            sendResult(eTxtCode.text.toString(), MANUAL_CODE)
        }

        return view
    }

    private fun setNavBar(view: View) {
        // When no current bank is found, the theme logo set in onCreateView stays; when the
        // Picasso load fails, the fallback drawable is shown instead.
        val currentBankNullable = requireContext().getCurrentBank()
        currentBankNullable?.let {
            Picasso.get().load(it.properties.navBarLogo)
                .error(R.drawable.ic_new_white_logo_x)
                .into(view.findViewById<ImageView>(R.id.appLogo))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboardFragmenet(activity)

        // Both detectors need a context, so they are created here rather than as field
        // initialisers.
        gestureDetector = GestureDetector(requireContext(), CaptureGestureListener())
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())

        // The observer is tied to the view lifecycle, so events posted after the view is destroyed
        // are not delivered to a dead view.
        barcodeDetected.observe(viewLifecycleOwner, EventObserver { result ->
            val code = result.second
            if (code == null) {
                showCodeError()
            } else if (result.first) {
                sendResult(code.rawValue, code.format)
            } else {
                showCodeError()
            }
        })
    }

    private fun showCodeError() {
        Toast.makeText(requireActivity(), getString(R.string.invalid_qr_error), Toast.LENGTH_LONG).show()
        // Scanning stays blocked for 3000 ms after an error, because resultSent is only cleared
        // inside this delayed block: an invalid QR at t=0 suppresses every detection until t=3s.
        // The isAdded check keeps requireActivity from throwing if the dialog has been dismissed
        // in the meantime.
        Handler().postDelayed({
            if (isAdded) {
                requireActivity().getLocation() { latitude, longitude ->
                    sdkCpDelegateMonitorLogEvent.setEvent(
                        operationTypeInstance = "TFR-P2P",
                        step = "V1-QR-ERROR-TFR-P2P",
                        longitude = longitude,
                        latitude = latitude
                    )
                }
            }
            resultSent = false
        }, 3000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the dialog fragment in the full-screen style; resultSent is cleared so that a new
        // instance starts out accepting detections.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        resultSent = false
    }

    private fun requestCameraPermission() {
        TLog.w(TAG, "Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)
        // The fragment's requestPermissions is used, so the answer comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
    }

    private fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
        // Any earlier source is released first, because this method runs again on every resume and
        // on every permission grant.
        mCameraSource?.release()
        val context = requireContext().applicationContext

        // No format filter is set on the builder, so every format the detector supports reaches
        // the tracker factory, which forwards hits to onBarcodeDetected.
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay)
        barcodeFactory.setmListener(this@CaptureScanCodeFragment)
        barcodeDetector.setProcessor(MultiProcessor.Builder(barcodeFactory).build())

        // The detector may not be operational yet; the source is still built, so scanning can
        // begin once it becomes ready.
        if (!barcodeDetector.isOperational) {
            TLog.w(TAG, "Detector dependencies are not yet available.")
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // Registering a null receiver returns the sticky low-storage broadcast if one is
            // current; a non-null result is treated as low storage.
            val hasLowStorage = requireContext().registerReceiver(null, lowStorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(requireContext(), R.string.low_storage_error, Toast.LENGTH_LONG).show()
                TLog.w(TAG, getString(R.string.low_storage_error))
            }
        }

        // Both callers pass autoFocus=true and useFlash=false, so continuous-picture focus is set
        // and the torch stays off; a null mode leaves the camera default.
        mCameraSource = CameraSource.Builder(requireContext().applicationContext, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(15.0f)
            .setFocusMode(if (autoFocus) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else null)
            .setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else null)
            .build()
    }

    override fun onStart() {
        super.onStart()

        // Copied to a local so that the null check and the window access use the same instance.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Makes the window resize when the keyboard opens for manual entry.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onResume() {
        super.onResume()

        // The scan step is logged on every resume, together with whatever location the helper
        // supplies.
        askLocationPermission { latitude, longitude ->
            sdkCpDelegateMonitorLogEvent.setEvent(
                operationTypeInstance = "TFR-P2P", step = "V1-SCAN-QR-TFR-P2P", longitude = longitude,
                latitude = latitude,
                executionSuccess = true
            )
        }

        val rc =
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        // A new camera source is built on each resume because onPause only stops the preview;
        // without permission, the request is made unless a permission dialog is already up.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false)
            startCameraSource()
        } else {
            if (!isPermissionsShowing) {
                requestCameraPermission()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The check is needed because onPause and onDestroy can run without onCreateView having
        // set the preview.
        if (::cameraSourcePreview.isInitialized)
            cameraSourcePreview.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraSourcePreview.isInitialized)
            cameraSourcePreview.release()
    }

    private fun startCameraSource() {
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext().applicationContext)
        // If Play Services is missing or outdated, its resolution dialog is shown, but the method
        // still goes on to start the preview.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
            dlg?.show()
        }

        val cameraSource = mCameraSource
        if (cameraSource != null) {
            try {
                // Can throw IOException when the camera cannot be opened; the source is then
                // released and cleared, so zoom and later starts skip it until it is rebuilt.
                cameraSourcePreview.start(cameraSource, mGraphicOverlay)
            } catch (e: IOException) {
                requireActivity().getLocation() { latitude, longitude ->
                    e.printStackTrace()
                    sdkCpDelegateMonitorLogEvent.setEvent(
                        operationTypeInstance = "TFR-P2P",
                        step = "V1-QR-ERROR-TFR-P2P",
                        localErrorMessage = "Unable to start camera source.",
                        localErrorService = "CaptureScanCodeFragment",
                        localErrorCause = "Unable to start camera source.",
                        longitude = longitude,
                        latitude = latitude,
                        localErrorDescription = Unit.toString(),
                        executionSuccess = false
                    )
                }
                TLog.e(TAG, "Unable to start camera source.", e)
                cameraSource.release()
                mCameraSource = null
            }
        }
    }

    private fun sendResult(code: String, dataType: Int) {
        val returnIntent = Intent().apply {
            // The receiver reads the code under RAW_DATA and the type under DATA_TYPE, which holds
            // the barcode format or MANUAL_CODE.
            putExtra(RAW_DATA, code)
            putExtra(DATA_TYPE, dataType)
        }

        // onActivityResult is called directly on the target with this dialog's targetRequestCode;
        // nothing happens if no target was set.
        targetFragment?.apply {
            onActivityResult(this@CaptureScanCodeFragment.targetRequestCode, Activity.RESULT_OK, returnIntent)
        }
        requireActivity().getLocation() { latitude, longitude ->
            sdkCpDelegateMonitorLogEvent.setEvent(
                operationTypeInstance = "TFR-P2P", step = "V1-QR-READ-SUCCES-TFR-P2P", executionSuccess = true,
                operation = "READ QR",
                longitude = longitude, latitude = latitude
            )
        }

        // resultSent is left true after a success, so detections still in flight before dismissal
        // are ignored.
        dismiss()
    }

    /**
     * By default the target's own request code is reused; the close button passes 102 instead.
     */
    private fun abort(code: Int = targetRequestCode) {
        targetFragment?.apply {
            onActivityResult(code, Activity.RESULT_CANCELED, null)
        }
        dismiss()
    }

    private fun getAppLogoValue(): Int {
        val typedValue = TypedValue()
        // Resolves the appBarLogo theme attribute; getResourceId returns 0 when the attribute is
        // not set, and the TypedArray is recycled right after the read.
        val a = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.appBarLogo))
        val attributeResourceId = a.getResourceId(0, 0)
        a.recycle()

        return attributeResourceId
    }

    /**
     * May run on the detector's thread, which is why results go out through postValue and the
     * observer handles them on the main thread.
     */
    override fun onBarcodeDetected(barcode: Barcode?) {
        if (barcode == null)
            return

        if (resultSent) {
            return
        }

        // The flag is set before validation, so an invalid code also blocks scanning until
        // showCodeError clears it.
        resultSent = true

        when (barcode.format) {
            QR_CODE -> {
                try {
                    // A QR code passes only if its raw text is a JSON object that holds a "dOp"
                    // array; plain text or a missing key throws JSONException and is reported as
                    // invalid.
                    JSONObject(barcode.rawValue).getJSONArray("dOp")
                    barcodeDetected.postValue(Event(Pair(true, barcode)))
                } catch (jsonException: JSONException) {
                    barcodeDetected.postValue(Event(Pair(false, null)))
                }
            }
            else -> {
                // Any other format must be all digits with 10 to 18 of them: "1234567890" passes,
                // while nine digits or any letter fails.
                if ("\\d{10,18}".toRegex().matches(barcode.rawValue)) {
                    barcodeDetected.postValue(Event(Pair(true, barcode)))
                } else {
                    barcodeDetected.postValue(Event(Pair(false, null)))
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            TLog.d(TAG, "Got unexpected permission result: $requestCode")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // An empty grantResults array means the request was interrupted; it falls through to the
        // denial handling.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false)
            startCameraSource()
            return
        }

        TLog.e(TAG,
            "Permission not granted: results len = ${grantResults.size} Result code = " + (if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"))

        // When no rationale should be shown, the user is sent to app settings; otherwise a retry
        // dialog is offered. Looking each dialog up by tag keeps a second copy from being stacked.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            val manager = fragmentManager
            val dialogFragment = manager?.findFragmentByTag(DIALOG_CONFIG)
            if (dialogFragment == null) {
                val dialog = SimpleActionsDialog.newInstance(
                    null,
                    message = getString(R.string.no_camera_permission_settings),
                    positiveButtonLabel = getString(R.string.settings_button),
                    negativeButtonLabel = getString(R.string.later_button)
                )
                // Setting this fragment as the target lets the dialog's button result reach
                // onDialogButtonClick, which tells the two dialogs apart by tag.
                dialog.setTargetFragment(this, 0)
                dialog.show(requireFragmentManager(), DIALOG_CONFIG)
                isPermissionsShowing = true
            }
        } else {
            val manager = fragmentManager
            val dialogFragment = manager?.findFragmentByTag(DIALOG_RETRY)
            if (dialogFragment == null) {
                val dialog = SimpleActionsDialog.newInstance(
                    null,
                    message = getString(R.string.no_camera_permission),
                    positiveButtonLabel = getString(R.string.settings_button),
                    negativeButtonLabel = getString(R.string.later_button)
                )
                dialog.setTargetFragment(this, 0)
                dialog.show(requireFragmentManager(), DIALOG_RETRY)
                isPermissionsShowing = true
            }
        }
    }

    override fun onDialogButtonClick(which: Int, dialogTag: String) {
        if (dialogTag != null) {
            when (dialogTag) {
                DIALOG_CONFIG -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Opens this app's details page in system settings so the camera
                        // permission can be turned on; the camera starts on the next onResume if
                        // it was granted.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            data = Uri.parse("package:${requireContext().packageName}")
                        }
                        startActivity(intent)
                    } else {
                        // The negative button on either dialog closes the scanner with
                        // RESULT_CANCELED.
                        abort()
                    }
                }
                DIALOG_RETRY -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        requestCameraPermission()
                    } else {
                        abort()
                    }
                }
            }
        }
    }

    private fun onTap(): Boolean {
        // Only the overlay's first graphic is used; its barcode goes through onBarcodeDetected, so
        // the same resultSent guard and validation apply.
        val tappedBarcode = mGraphicOverlay.firstGraphic
        var barcode: Barcode? = null

        if (tappedBarcode != null) {
            barcode = tappedBarcode.barcode
            if (barcode != null) {
                onBarcodeDetected(barcode)
            } else {
                TLog.d(TAG, "barcode data is null")
            }
        } else {
            TLog.d(TAG, "no barcode detected")
        }
        // Returns true when a barcode was handed on, which marks the tap as consumed.
        return barcode != null
    }

    private inner class CaptureGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // When no barcode was tapped, the default handling decides the return value.
            return onTap() || super.onSingleTapConfirmed(e)
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // no-op
            return false
        }

        /**
         * Returning true lets the gesture go on, so onScaleEnd is reached.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // no-op
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // The zoom is applied once, with the final scale factor, when the pinch ends, and only
            // if a camera source exists.
            mCameraSource?.doZoom(detector.scaleFactor)
        }

    }

    companion object {
        val TAG: String = CaptureScanCodeFragment::class.java.name

        // intent request code to handle updating play services if needed.
        const val RC_HANDLE_GMS = 9001

        /**
         * Matched in onRequestPermissionsResult; any other request code is passed to the
         * superclass.
         */
        const val RC_HANDLE_CAMERA_PERM = 2

        const val RAW_DATA = "RAW_DATA"
        const val DATA_TYPE = "DATA_TYPE"

        // Types
        const val MANUAL_CODE = 777
        /**
         * Compared with barcode.format in onBarcodeDetected to pick JSON validation over the
         * digits-only check.
         */
        const val QR_CODE = 256

        const val DIALOG_CONFIG = "DIALOG_CONFIG"
        const val DIALOG_RETRY = "DIALOG_RETRY"

        /**
         * The caller's fragment becomes the target with the given request code, which is later
         * passed back in sendResult and in abort's default case.
         */
        fun show(requestCode: Int, fragment: Fragment) {
            val dialogFragment = CaptureScanCodeFragment()
            dialogFragment.setTargetFragment(fragment, requestCode)
            dialogFragment.show(fragment.requireFragmentManager(), TAG)
        }
    }
}
