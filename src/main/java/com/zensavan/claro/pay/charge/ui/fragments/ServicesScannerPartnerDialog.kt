/*
 * Shows a full-screen dialog that reads a code either from the camera or from a manual entry
 * sheet, and passes it to the host activity. The camera surface callback starts a CameraSource,
 * which feeds frames to a BarcodeDetector. The detector's processor forwards the first code it
 * finds as navigation event 100 with a "code" bundle. The Continue button sends the same event
 * with the typed reference. onAttach must supply the NavInteraction host, setupControls builds the
 * camera before any surface callback can use it, and onDestroyView releases it.
 */
package com.zensavan.claro.pay.charge.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.charge.R
import com.zensavan.claro.pay.charge.databinding.DialogServiceScannerBinding
import com.zensavan.claro.pay.charge.ui.viewmodels.ScannerViewModel
import com.zensavan.claro.pay.utilsclaro.R as resUtilsClaro
import com.zensavan.claro.pay.utilsclaro.checkPermissions
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InfoServicesPartnerDialog
import com.zensavan.claro.pay.utilsclaro.onCheckRequestPermissions
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.onTextChange
import com.obderia.sdk.utils.openSettings

class ServicesScannerPartnerDialog : DialogFragment() {

  /**
   * Backing field for binding; it is non-null only between onCreateView and onDestroyView, and
   * binding throws outside that window.
   */
  private var mBinding : DialogServiceScannerBinding? = null
  private val binding get() = mBinding!!

  /**
   * Set only when the host context implements NavInteraction; otherwise every navigation call
   * below does nothing because of the safe call.
   */
  private var mNavInteraction : NavInteraction? = null
  /**
   * The default is overwritten in onViewCreated from the "maxLenght" argument, then handed to the
   * view model.
   */
  private var maxLenght = 40
  /**
   * Filled from the "info" argument and passed unchanged to the help dialog.
   */
  private var base64Image = ""

  private val viewModel: ScannerViewModel by viewModels{
    BaseViewModelFactory{
      ScannerViewModel(requireContext().applicationContext)
    }
  }

  private lateinit var detector : BarcodeDetector
  lateinit var cameraSource: CameraSource
  /**
   * Written on the main thread in surfaceCreated and on the detector's thread in sendScanned, so
   * it is volatile to keep both threads seeing the latest value.
   */
  @Volatile private var scanned = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set here, before the dialog is created, to take effect.
    setStyle(DialogFragment.STYLE_NORMAL, resUtilsClaro.style.FullScreenDialogStyle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mBinding = DialogServiceScannerBinding.inflate(inflater, container, false)
    // Lets LiveData-bound expressions in the layout follow the view's lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner
    // Only a missing bundle falls back to 4. PartnerScannerActivity passes one without the key, so
    // the type is 0 and the enter-code sheet shows.
    binding.typeOperation = arguments?.getInt("TYPE_OPERATION")?: 4
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners and camera setup run before the arguments are read, so they see the field defaults
    // at that moment.
    initListener()
    setupControls()
    maxLenght = arguments?.getInt("maxLenght")!!
    base64Image =  arguments?.getString("info")!!

    viewModel.maxLenght.postValue(maxLenght)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    when(requestCode){
      100->{
        // Request code 100 matches the one used by checkPermissions in surfaceCreated; the grant
        // is checked again before the camera starts.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
          onCheckRequestPermissions(grantResults) {
            cameraSource.start(binding.cameraSurfaceView.holder)
          }
        }
      }
      else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
  }

  private fun initListener(){
    binding.ivArrowBack.setOnClickListener {
      mNavInteraction?.onNavigationEvent(0)
    }

    // Destination 0 goes back, 50 opens the help dialog without navigating, and 100 forwards the
    // event's bundle to the host.
    viewModel.navegation.observe(viewLifecycleOwner) {
      when (it.destId) {
        0 -> {
          requireActivity().hideKeyboard()
          mNavInteraction?.onNavigationEvent(it.destId)
          viewModel.mNavegation.postValue(NavEvent(0))
        }

        50 -> {
          showHelpInputCode()
        }
        100 -> {
          requireActivity().hideKeyboard()
          mNavInteraction?.onNavigationEvent(it.destId, bundle = it.bundle)
          viewModel.mNavegation.postValue(NavEvent(0))
        }
      }
    }

    // Uses the same event id and "code" key as the scanner path, so the host receives typed and
    // scanned codes alike.
    binding.lyEnterCodeBottom.container.btnContinue.setOnClickListener {
      mNavInteraction?.onNavigationEvent(100, bundleOf("code" to viewModel.reference.value!!))
    }

    binding.lyEnterCodeBottom.container.showImageHelp.setOnClickListener {
      showHelpInputCode()
    }
    // Each edit is posted to reference, and Continue is enabled only while the text is non-empty.
    binding.lyEnterCodeBottom.container.etCode.onTextChange(on = { value, _, _, _ ->
      viewModel.reference.postValue(value.toString())
      if (value != null) {
        binding.lyEnterCodeBottom.container.btnContinue.isEnabled = value.isNotEmpty()
      }
    })
  }

  private fun setupControls(){
    val displayMetrics = DisplayMetrics()
    // getRealMetrics gives the full physical display size, not just the app window.
    requireActivity().windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
    // Camera preview fills the screen width with a 16:9 portrait height
    val refWDefault = displayMetrics.widthPixels
    // Integer division truncates first: a width of 1080 gives 120 * 16 = 1920, and 1085 also gives
    // 1920.
    val refHDefault = (refWDefault/9)*16
    binding.cameraSurfaceView.layoutParams = CoordinatorLayout.LayoutParams(refWDefault, refHDefault)
    // No barcode format filter is set on the builder.
    detector = BarcodeDetector.Builder(requireActivity()).build()
    // CameraSource uses the supported preview size closest to the requested 1280x720.
    cameraSource = CameraSource.Builder(requireActivity(), detector)
      .setRequestedPreviewSize(1280, 720)
      .setAutoFocusEnabled(true)
      .build()


    // The camera starts only once this surface exists, and every detection result goes to
    // processor.
    binding.cameraSurfaceView.holder.addCallback(surfaceCallBack)
    detector.setProcessor(processor)
  }

  private val surfaceCallBack = object : SurfaceHolder.Callback {
    // Any exception from the permission check or camera start is logged instead of propagating;
    // the try expression yields Unit.
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) = try {

      // Clears the guard so a returning surface can scan and navigate again.
      scanned = false
      checkPermissions(
        Manifest.permission.CAMERA,
        100,
        onGranted = {
          cameraSource.start(surfaceHolder)
        },
        onShouldRationale = {
          showRationaleDialog()
        }
      )

    } catch (e: Exception) {
      TLog.e("TAG", "surfaceCreated: ${e.message}")
    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {}

    override fun surfaceDestroyed(p0: SurfaceHolder) {
      // Stopped whenever the surface goes away; surfaceCreated restarts it if the surface comes
      // back.
      cameraSource.stop()
    }
  }

  private val processor = object : Detector.Processor<Barcode> {
    override fun release() {
    }

    // Runs on the detector's processing thread for every analysed frame, not on the main thread.
    override fun receiveDetections(p0: Detector.Detections<Barcode>?) {

      val codes = p0
      if (codes != null && codes.detectedItems.size() != 0){
        // detectedItems is a SparseArray, so index 0 is the entry with the lowest key.
        val barcode = codes.detectedItems.valueAt(0)
        // Only the first detected barcode is forwarded. Later detection frames call this again,
        // but the navigation event is raised once until the camera starts again.
        sendScanned(barcode.displayValue)
        TLog.i("TAG", "receiveDetections: $barcode")
      }
      else TLog.e("TAG", "receiveDetections: Empty ")
    }
  }

  private fun sendScanned(code: String) {
    // The first call sets the flag, and later detections return here until surfaceCreated clears
    // it.
    if (scanned) return
    scanned = true
    // postValue is needed because this runs off the main thread.
    viewModel.codeResponse.postValue(code)
    // Navigation must happen on the UI thread; if the fragment is detached, activity is null and
    // the event is dropped.
    activity?.runOnUiThread {
      mNavInteraction?.onNavigationEvent(100, bundleOf("code" to code))
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is NavInteraction){
      mNavInteraction = context
    }
  }

  private fun showHelpInputCode() {
    val text = getString(R.string.input_code_help_label_service)
    // Shows the help text and drawable together with the image received in the "info" argument.
    InfoServicesPartnerDialog.newInstance(
      text, "", "", false, 0,
      R.drawable.ic_input_code_help, base64Image
    ).show(childFragmentManager, "HELP_INPUT_DIALOG")
  }

  /**
   * Used when the camera permission should be explained; the OK button opens the app's system
   * settings.
   */
  fun showRationaleDialog() {
    val infoDialog = CustomDialogPartner.newInstance(
      getString(resUtilsClaro.string.attention_label),
      getString(resUtilsClaro.string.explanation_permission_charge_label),
      alertId = 2,
      type = "BASIC_ALERT"
    )
    infoDialog.setDialogListener(
      onOk = {
        requireContext().openSettings()
      },
      okText = getString(resUtilsClaro.string.activate_label)
    )

    infoDialog.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the navigation observer before the view lifecycle owner is gone.
    viewModel.navegation.removeObservers(viewLifecycleOwner)
    // Releases the detector too, which the camera source was built with.
    cameraSource.release()
    // Clears the binding so the destroyed view hierarchy is not kept alive.
    mBinding = null
  }
}
