/*
 * Shows a full-screen dialog that points the camera at a card, reads the first barcode it finds
 * and passes the digits to ActivateCardManuallyFragment. setupControls builds the barcode detector
 * and the camera source. The surface callback starts the camera once the surface exists and the
 * camera permission is granted, and the processor turns detections into a result. The
 * IS_RESULT_SEND preference is cleared in onCreate and set after the first handled detection, so
 * later frames are ignored until the user picks retry. A valid result and the manual-entry link
 * both replace the activity's fragmentHost and dismiss this dialog.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.physicalcard.databinding.DialogCardActivateScannerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.checkPermissions
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.onCheckRequestPermissions
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.utils.openSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class CardScanDialogFragment : Hilt_CardScanDialogFragment() {

    companion object {
        val TAG: String = CardScanDialogFragment::class.java.simpleName
        const val CARD_NUMBER = "CARD_NUMBER"
        const val EXPIRATION_DATE = "EXPIRATION_DATE"
        const val BACKGROUND_BITMAP = "BACKGROUND_BITMAP"

        /**
         * Passes the activation type as the activation_type argument and sets the caller as the
         * target fragment with requestCode. The dialog is shown through the caller's fragment
         * manager under TAG.
         */
        fun show(requestCode: Int, fragment: Fragment, activationType: String) {
            val dialog = CardScanDialogFragment()
            dialog.arguments = bundleOf("activation_type" to activationType)
            dialog.setTargetFragment(fragment, requestCode)
            val fragmentManager = fragment.requireFragmentManager()
            dialog.show(fragmentManager, TAG)
        }
    }

    private var mBinding: DialogCardActivateScannerBinding? = null
    /**
     * Can only be used between onCreateView and onDestroyView, because onDestroyView sets mBinding
     * back to null.
     */
    private val binding get() = mBinding!!

    private val preferences : AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }

    private lateinit var detector: BarcodeDetector
    private lateinit var cameraSource: CameraSource

    /**
     * These are compared with the ACCOUNT_TYPE int preference to pick a rationale dialog. A
     * missing preference counts as CLARO_PAY.
     */
    private val CLARO_PAY = 0
    private val CLARO_PARTNER = 1
    private val ACCOUNT_TYPE = "[ACCOUNT_TYPE]"
    /**
     * Used when there is no activation_type argument. It is forwarded unchanged in every bundle
     * sent to ActivateCardManuallyFragment.
     */
    private var activationType: String = "activation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Clears the one-shot result flag, so a true value left from an earlier scan does not make
        // receiveDetections ignore every frame.
        preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
        activationType = arguments?.getString("activation_type", "activation") ?: "activation"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ):
            View {
        mBinding = DialogCardActivateScannerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the camera source created in setupControls before the binding is dropped.
        cameraSource.release()
        mBinding = null
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        setupControls()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            // 100 is the same request code passed to checkPermissions in surfaceCreated. The
            // camera starts on the current surface only if the permission is actually held and
            // grantResults pass onCheckRequestPermissions.
            100 -> {
                if (ActivityCompat.checkSelfPermission(requireActivity(),
                                Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED) {
                    onCheckRequestPermissions(grantResults) {
                        cameraSource.start(binding.cameraSurfaceView.holder)
                    }
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun initListener() {
        with(binding) {
            lblManually.setOnClickListener {
                goToActivateCardManually(bundleOf("activation_type" to activationType))

            }
        }
    }

    private fun setupControls() {
        val width: Int
        val height: Int
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        val display = windowManager?.defaultDisplay
        display?.getRealMetrics(displayMetrics)
        // Uses the real full-display width. Height is divided before it is multiplied: a width of
        // 1080 gives 120 * 16 = 1920, and a width of 1085 also gives 1920, so any remainder is
        // dropped.
        width = displayMetrics.widthPixels
        // Portrait 9:16 preview area
        height = (width / 9) * 16

        binding.cameraSurfaceView.layoutParams = CoordinatorLayout.LayoutParams(width, height)

        detector = BarcodeDetector.Builder(requireActivity()).build()
        // Asks for a 1280x720 preview with autofocus. Each camera frame is fed to detector.
        cameraSource =
                CameraSource
                        .Builder(requireActivity(), detector)
                        .setRequestedPreviewSize(1280, 720)
                        .setAutoFocusEnabled(true)
                        .build()



        // The callback is added only after cameraSource is built, because surfaceCreated starts
        // it.
        binding.cameraSurfaceView.holder.addCallback(surfaceCallBack)
        detector.setProcessor(processor)
    }


    /**
     * surfaceDestroyed stops the camera and surfaceCreated starts it again, so the camera runs
     * only while the surface exists.
     */
    private val surfaceCallBack = object : SurfaceHolder.Callback {
        override fun surfaceDestroyed(p0: SurfaceHolder) {
            cameraSource.stop()
        }

        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            try {

                // When the permission is granted, the camera starts on this holder. When a
                // rationale is due, the account type picks which dialog explains the permission.
                checkPermissions(Manifest.permission.CAMERA,
                        100,
                        onGranted = {
                            cameraSource.start(surfaceHolder)
                        },
                        onShouldRationale = {
                            if(preferences.dataPreferences.getInt(ACCOUNT_TYPE,CLARO_PAY)== CLARO_PAY){
                                showRationaleDialogCP()
                            }else{
                                showRationaleDialogCS()

                            }



                        })

            } catch (e: Exception) {
                // Failures while starting the camera are only logged. The dialog stays open with
                // no preview.
                Log.e("TAG", "surfaceCreated: ${e.message}")
            }
        }

        override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        }
    }

    private val processor = object : Detector.Processor<Barcode> {
        override fun release() {

        }

        override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
            // After one result has been handled, every later frame returns here until the flag is
            // cleared again.
            if(preferences.dataPreferences.getBoolean("IS_RESULT_SEND",false)){
                return
            }
            if (detections != null && detections.detectedItems.size() != 0) {
                // Only the first detected item is used, through its displayValue.
                val result = detections.detectedItems.valueAt(0).displayValue
                processQr(result)
                // The flag is set after processQr whatever the outcome, so neither navigation nor
                // the error dialog is followed by another detection.
                preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                Log.i(TAG, "receiveDetections: $result")
            } else {
                Log.e(TAG, "receiveDetections: Empty ")
            }
        }
    }

    private fun processQr(result: String) {
        if (!TextUtils.isEmpty(result)) {
            sendResult(result)
        } else {
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")

            incorrectCode()
        }
    }

    /**
     * "Try again" clears the result flag so the next detected barcode is processed again. "Another
     * time" dismisses the scanner.
     */
    private fun incorrectCode() {
        val codeErrorMessage = getString(R.string.code_error_card)
        val dialogAlert = CustomDialogAlert.newInstance(codeErrorMessage, tag = "ANOTHER_ALERT", resourceId = 1)
        val titleTryAgain = getString(R.string.try_again_button_label)
        val titleAnotherTime = getString(R.string.card_another_time)
        val primaryButtonBlock = {
            preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
        }
        val secondaryButtonBlock = {
            dismiss()
        }

        dialogAlert.setDialogListener(
                firstText = titleTryAgain,
                secondText = titleAnotherTime,
                onFirstBtn = primaryButtonBlock,
                onSecondBtn = secondaryButtonBlock
        )
        dialogAlert.show(childFragmentManager, "INCORRECT_CODE_DIALOG_CARD")
    }
    /**
     * Shows a titled alert with one button that opens the app settings.
     */
    internal fun showRationaleDialogCS() {
        val title = getString(R.string.attention_label)
        val message = getString(R.string.explanation_permission_charge_label)
        val dialog = CustomDialogAlert.newInstance(title, message = message, tag = "BASIC_ALERT", resourceId = 2)
        val activate = {
            requireContext().openSettings()
        }
        dialog.setDialogListener(
                onOk = activate,
                okText = getString(R.string.activate_label)
        )
        dialog.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
    }

    /**
     * Uses the message as the title, with two buttons. The first opens the app settings and the
     * second runs an empty block.
     */
    internal fun showRationaleDialogCP() {
        val message = getString(R.string.explanation_permission_charge_label)
        val dialog = CustomDialogAlert.newInstance(title = message, tag = "ANOTHER_ALERT", resourceId = 2)
        val activate = {
            requireContext().openSettings()
        }
        val cancelActivate = {}
        dialog.setDialogListener(
                onFirstBtn = activate,
                firstText = getString(com.zensavan.claro.pay.physicalcard.R.string.card_permission_settings),
                onSecondBtn = cancelActivate,
                secondText = getString(R.string.card_another_time))
        dialog.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
    }


    private fun seenAnimation() {
        preferences.setOrDeletePreference(true, "IS_SHOW_ANIMATION_CHARGE")
    }

    private fun sendResult(result: String) {
        // Accepts only all-digit text of 20 or more characters. For example,
        // "12345678901234561225" gives card 1234567890123456 and expiration "1225", and any digits
        // past the twentieth are ignored. "1234-5678" fails the regex and shows the error dialog.
        if (result.isNotEmpty() && result.length >= 20 && result.matches(Regex("\\d+"))) {
            val cardNumber = result.substring(0, 16)
            // subSequence returns a CharSequence, so bundleOf stores the expiration as a
            // CharSequence, not a String.
            val expirationDate = result.subSequence(16, 20)

            goToActivateCardManually( bundleOf(
                CARD_NUMBER to cardNumber,
                EXPIRATION_DATE to expirationDate,
                "activation_type" to activationType
            ))

        } else {
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
            incorrectCode()
        }
    }

    /**
     * With a null argument the new fragment gets no arguments. It replaces fragmentHost in the
     * activity's manager and goes on the back stack, so back returns to the previous screen. This
     * dialog is dismissed after the commit.
     */
    private fun goToActivateCardManually(argument: Bundle? = null){
        val activity= requireActivity()
        val activateCardManuallyFragment=ActivateCardManuallyFragment().apply {
            argument?.let {
                arguments=argument
            }
        }
        activity.supportFragmentManager.beginTransaction().replace(com.zensavan.claro.pay.physicalcard.R.id.fragmentHost, activateCardManuallyFragment).addToBackStack(null).commit()
        dismiss()

    }

}
