/*
 * Runs a full-screen dialog in which a partner charges or pays out a withdrawal, either by
 * scanning a QR code with the camera or by typing a code and amount into a bottom sheet. Camera
 * frames go from a CameraSource into a BarcodeDetector. The detector's processor parses the first
 * barcode as a JSON CodeQR and hands it to sendRequest, which fetches the location and calls
 * viewModel.attempCharge. The stored flag IS_RESULT_SEND gates scanning: the processor drops
 * detections while it is true, it is set when a code is taken, and it is cleared in onCreate and
 * when an error dialog is acknowledged. LiveData observers drive the loader, the error dialogs,
 * the partner's own QR image and a broadcast of the finished ticket.
 */
package com.zensavan.claro.pay.charge.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat

import com.zensavan.claro.pay.charge.databinding.DialogChargeScannerBinding
import com.zensavan.claro.pay.charge.domain.model.CodeQR
import com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel
import com.zensavan.claro.pay.charge.utils.showAnimationAlert
import com.zensavan.claro.pay.charge.utils.showCustomSimpleAlert
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.utilsclaro.R
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.addKeyboardToggleListener
import com.zensavan.claro.pay.utilsclaro.barcode.encodeQRAsBitmap
import com.zensavan.claro.pay.utilsclaro.checkPermissions
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InformationPartnerDialog
import com.zensavan.claro.pay.utilsclaro.convertImageToPdf
import com.zensavan.claro.pay.utilsclaro.onCheckRequestPermissions
import com.zensavan.claro.pay.utilsclaro.onClickDrawable
import com.zensavan.claro.pay.utilsclaro.retrieveClipboard
import com.zensavan.claro.pay.utilsclaro.slideDown
import com.zensavan.claro.pay.utilsclaro.slideUp
import com.zensavan.claro.pay.utilsclaro.ui.views.interfaces.CopyPasteListener
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.openSettings
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Hilt generates the base class, which injects viewModel before onCreate.
 */
@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class ChargeScannerPartnerDialog : Hilt_ChargeScannerPartnerDialog(){

    companion object {

        /**
         * Both request codes are matched in onRequestPermissionsResult to resume the action that
         * needed the permission.
         */
        private const val PERMISSION_CAMERA_REQUEST_CODE = 100
        private const val PERMISSION_EXTERNAL_REQUEST_CODE = 101
    }

    private lateinit var binding: com.zensavan.claro.pay.charge.databinding.DialogChargeScannerBinding
    @Inject
    lateinit var  viewModel: ChargeViewModel
    /**
     * Assigned inside a try block in initListener; the focus listener and the bottom sheet
     * callback rely on it.
     */
    private lateinit var myBehavior: BottomSheetBehavior<*>
    /**
     * Lazy because requireContext only works once the fragment is attached, and the first use
     * comes in onCreate.
     */
    private val preferences: AppPreferenceRepository by lazy {  AppPreferenceRepository.getInstance(requireContext()) }


    /**
     * Built in setupControls. It is started from the surface callback or after a camera grant, and
     * released in onDestroyView.
     */
    lateinit var cameraSource: CameraSource
    private lateinit var detector: BarcodeDetector
    /**
     * Kept in sync by the keyboard toggle listener set up in initListener.
     */
    var isKeyBoardOpen = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Clears the gate so the scanner accepts the first code after the dialog opens.
        preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChargeScannerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner =  viewLifecycleOwner
        binding.viewModel =  viewModel
        // Falls back to 4 (charge) only when there are no arguments. If arguments exist but lack
        // the key, getInt returns 0.
        binding.typeOperation =  arguments?.getInt("TYPE_OPERATION") ?: 4
        return binding.root
    }

    /**
     * setupControls must run after initListener and before any surface callback, because the
     * callback starts cameraSource, which is created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        showInfoCommission()
        setupControls()
        setupObservers()
         viewModel.getAccountInfo()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode){
            PERMISSION_CAMERA_REQUEST_CODE -> {
                // The camera starts only if the permission is actually held now, and
                // onCheckRequestPermissions also inspects the grant results before running the
                // block.
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ) { onCheckRequestPermissions(grantResults) {
                        cameraSource.start(binding.cameraSurfaceView.holder)
                    }

                }
            }
            // Calls attempConvertToPdf again, which re-checks the permission rather than reading
            // grantResults.
            PERMISSION_EXTERNAL_REQUEST_CODE -> attempConvertToPdf()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initListener() {
        binding.ivArrowBack.setOnClickListener {
            dismiss()
        }

        binding.bottomQrCode.lblDownloadQrCode.setOnClickListener { attempConvertToPdf() }

        binding.lblEnterCode.setOnClickListener {
            // The OK action raises the gate first, so scanned frames are ignored while the typed
            // code is being processed.
            showCustomSimpleAlert(
                actionOk = { code, amount ->
                    preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                    sendRequest(CodeQR(ct = code, mt = amount))
                }, actionHelp = {
                    showHelpInputCode()
                }
            )

        }

        // BottomSheetBehavior.from throws if the view's layout parameters carry no
        // BottomSheetBehavior; the exception is only printed.
        try {
            myBehavior = BottomSheetBehavior.from(binding.lyEnterCodeBottom.bottomSheetLy)
            myBehavior.addBottomSheetCallback(BottomSheetStateChangedListener())
        } catch (e: Exception) {
           e.printStackTrace()
        }


        binding.root.addKeyboardToggleListener {
            isKeyBoardOpen = it
        }

        binding.lyEnterCodeBottom.etCode.setOnFocusChangeListener { _, isFocus ->
            if (isFocus){
                // Expands the sheet 500 ms after the code field gains focus, on the main looper.
                Handler().postDelayed({
                    myBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                },500)

            }

        }

        binding.lyEnterCodeBottom.etCode.addCopyPasteListener( object : CopyPasteListener{
            override fun onPaste() {
                // A paste replaces the whole field with the clipboard content rather than
                // inserting it at the cursor.
                binding.lyEnterCodeBottom.etCode.setText(activity.let { it?.retrieveClipboard(true) })

            }
        })


        binding.lyEnterCodeBottom.etCode.onClickDrawable {  showHelpInputCode() }

        binding.lblEnterCode.onClickDrawable { showHelpInputCode() }

        withdrawalAttemp()
    }

    private fun setupControls() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Sizes the preview to a 16:9 portrait box from the real screen width. Integer division
        // comes first: width 1080 gives 120 × 16 = 1920, and width 1085 also gives 1920.
        val height = (width/9)*16

        binding.cameraSurfaceView.layoutParams = CoordinatorLayout.LayoutParams(width, height)

        detector = BarcodeDetector.Builder(requireActivity()).build()
        // The requested 1280×720 preview is independent of the view size computed above.
        cameraSource = CameraSource.Builder(requireActivity(), detector)
            .setRequestedPreviewSize(1280, 720)
            .setAutoFocusEnabled(true)
            .build()
        binding.cameraSurfaceView.holder.addCallback(surfaceCallBack)
        // Barcodes found in camera frames are delivered to processor.receiveDetections on the
        // detector's thread.
        detector.setProcessor(processor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the detector too, which the camera source was built with.
        cameraSource.release()
    }

    private fun setupObservers() {
        viewModel.infoCodeQR.observe(viewLifecycleOwner){
            // The partner's own receiving QR code is redrawn each time the account data is
            // emitted.
            createQR(it)

            // Type 4 is a charge operation
            if (!preferences.dataPreferences.getBoolean("IS_SHOW_ANIMATION_CHARGE",false) && binding.typeOperation == 4  )
                showAnimationAlert{ seenAnimation() }

        }


        viewModel.chargeStatus.observe(viewLifecycleOwner) {state ->
            when(state){
                is StateUI.Loading -> showLoaderModal()
                is StateUI.Success -> hideLoaderModal()
                is StateUI.Error -> {
                    hideLoaderModal()
                    // The error type selects the dialog message; incorrectCode knows only types 2
                    // and 7.
                    incorrectCode(state.type)
                }
            }
        }



        viewModel.getStateChargeDto.observe(viewLifecycleOwner) { state ->
            Log.i("CSocio", "state 2")
            when(state){
                is StateUI.Loading -> showLoaderModal()
                is StateUI.Error ->{
                    hideLoaderModal()
                    showError(AppError(state.type, state.title, state.message ?: "Error desconocido"))
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    // A "RETIRO" transaction type is broadcast as "retiro"; anything else,
                    // including a null paymentInfo, is broadcast as "cobro".
                    if (state.data.paymentInfo?.transactionType == "RETIRO")
                        sendBroadCastByTicket("retiro", state.data)
                    else sendBroadCastByTicket("cobro", state.data)
                }
            }


        }


    }

    private fun createQR(data: ConsumerDataResponse) {
        // The bitmap edge is 70% of the screen width, rounded: 1080 px gives 756 px.
        val height = (resources.displayMetrics.widthPixels * .7).roundToInt()
        val bitmap = encodeQRAsBitmap(
            contents = data.clabe ?: "0",
            amount = "", bank = data.bankId,size = height,context = requireContext()
        )
        binding.bottomQrCode.ivQrCode.setImageDrawable(BitmapDrawable(resources, bitmap))
    }

    private fun withdrawalAttemp() {
        binding.lyEnterCodeBottom.btnContinue.setOnClickListener {
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
            val etCode = binding.lyEnterCodeBottom.etCode.text.toString()
            // The amount is passed through replaceCurrency here, and sendRequest applies
            // replaceCurrency again before parsing.
            val etAmount = binding.lyEnterCodeBottom.etAmount.text.toString().replaceCurrency()
            val data = CodeQR(ct = etCode, mt = etAmount)
            sendRequest(data)
        }
    }

    /**
     * The camera can only start once the surface exists, so starting is tied to surfaceCreated and
     * stopping to surfaceDestroyed.
     */
    private val surfaceCallBack = object : SurfaceHolder.Callback{
        override fun surfaceCreated(p0: SurfaceHolder) {
            try {
                // Starts the camera when permission is already held; otherwise the second block
                // shows the rationale dialog that leads to settings.
                checkPermissions(Manifest.permission.CAMERA, PERMISSION_CAMERA_REQUEST_CODE,{
                    cameraSource.start(p0)
                },{
                    showRationaleDialog()
                })
            }catch (e:Exception){
                TLog.e("TAG", "surfaceCreated: ${e.message}")
            }
        }

        override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

        }

        override fun surfaceDestroyed(p0: SurfaceHolder) {
            cameraSource.stop()
        }

    }

    private val processor = object : Detector.Processor<Barcode>{
        override fun release() {}

        override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
            // Frames keep arriving while a request or error dialog is pending; this check discards
            // them until the gate is cleared.
            if (preferences.dataPreferences.getBoolean("IS_RESULT_SEND",false)) return
            if (detections != null && detections.detectedItems.size() != 0){
                // Only the first detected barcode is used when several appear in one frame.
                val code : Barcode = detections.detectedItems.valueAt(0)
                // Raising the gate before posting to the UI thread drops any frames that arrive
                // before the posted block runs.
                preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                activity?.runOnUiThread {
                // The post may run after the fragment is detached, and the dialogs and
                // requireActivity below need it attached.
                if (!isAdded) return@runOnUiThread
                try {
                    // Any payload that is not JSON parsable as CodeQR throws and goes to
                    // incorrectCode. Valid JSON without a ct field passes here but is rejected in
                    // sendRequest.
                    val codeQR = Gson().fromJson(code.displayValue, CodeQR::class.java)
                    sendRequest(codeQR)
                    preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                    TLog.i("TAG", "receiveDetections: $codeQR")
                }catch (e:Exception){
                    TLog.e("TAG", "receiveDetections: Codigo incorrecto ")
                    incorrectCode()
                    preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                }
                }
            } else TLog.e("TAG", "receiveDetections: Empty ")

        }

    }

    /**
     * Shared by the scanner, the bottom-sheet button and the code alert. A request is sent only
     * when ct is present and mt parses as a number after replaceCurrency, for example "150.50"
     * gives 150.5. An empty or unparsable mt, or a null ct, shows the incorrect-code dialog, whose
     * buttons reopen the gate.
     */
    internal fun sendRequest(codeQR: CodeQR){
        if (codeQR.ct != null){
             // Location is fetched asynchronously, and the charge is attempted inside the callback
             // with the coordinates.
             requireActivity().getLocation { latitude, longitude ->

                 preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                 // 104: partner charge, 105: partner withdrawal
                 val typeOperation = if ((arguments?.getInt("TYPE_OPERATION") ?: 4) == 4) 104  else 105
                 val mt = codeQR.mt ?: ""
                 val amount = mt.replaceCurrency()?.toDoubleOrNull()

                 if (!TextUtils.isEmpty(mt) && amount != null){
                     viewModel.attempCharge(
                         code = codeQR.ct,
                         amount = amount, latitude = latitude, longitude = longitude,
                         typeOperation = typeOperation
                     )
                 }else {
                     preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
                     incorrectCode()
                 }

            }

        }else{
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
            incorrectCode()
        }
    }

    /**
     * The fee notice appears only for withdrawals and only until its second listener stores false.
     * The fee comes from MAX_FEE_CS_KEY, formatted by decimalsNumber into the commission label.
     */
    private fun showInfoCommission(){
      // Type 2 is a withdrawal operation
      if (binding.typeOperation == 2  && preferences.dataPreferences.getBoolean("IS_SHOW_INFO_WITHDRAWAL_PARTNER",true)){

          val maxFeeCS =  String.format(getString(com.zensavan.claro.pay.charge.R.string.charge_commission_label),
              preferences.dataPreferences.getString("MAX_FEE_CS_KEY","00.00")?.toFloat()?.decimalsNumber())

          val dialog = InformationPartnerDialog.newInstance(
              subtitle = maxFeeCS
          )
              dialog.setListenerDialog({
                  // The first listener of the notice reveals the sliding snack bar.
                  showSnackBar()
              }, {
                  preferences.setOrDeletePreference(false, "IS_SHOW_INFO_WITHDRAWAL_PARTNER")
              })

              dialog.show(childFragmentManager, "REMINDER_DIALOG")
      }
    }

    /**
     * Also reachable from the manual-code alert and from the drawables on both code fields.
     */
    internal fun showHelpInputCode(){
        val informationDialog = InformationPartnerDialog.newInstance(
            title = getString(com.zensavan.claro.pay.charge.R.string.input_code_help_label),
            resourceImage = com.zensavan.claro.pay.charge.R.drawable.ic_input_code_help
        )
        informationDialog.show(childFragmentManager, "HELP_INPUT_DIALOG")
    }

    inner class BottomSheetStateChangedListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
           // Collapsing the sheet hides the keyboard still attached to the code field.
           if (newState == BottomSheetBehavior.STATE_COLLAPSED) activity?.hideKeyboard(binding.lyEnterCodeBottom.etCode)

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Type 2 (the default) and type 7 map to messages; any other type shows the dialog with an
     * empty message. Both the retry button and closing the dialog clear IS_RESULT_SEND, which is
     * what resumes scanning.
     */
    private fun incorrectCode(errorCode:Int = 2) {
        val msg = when(errorCode){
            2 -> getString(R.string.incorrect_code)
            7 -> getString(com.zensavan.claro.pay.charge.R.string.code_error_procesed)
            else -> ""
        }
        val dialog = CustomDialogPartner.newInstance(
            getString(R.string.warning_alert_title),
            msg,
            2,
            type = "BASIC_ALERT"
        )
        dialog.setDialogListener(onOk = {
            preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
        }, getString(R.string.try_again_button_label))
        dialog.setCloseListener {
            preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
        }
        dialog.show(childFragmentManager,"INCORRECT_CODE_DIALOG")
    }

    /**
     * The snack bar slides in, and its close icon slides it back out.
     */
    private fun showSnackBar(){
        val view = binding.lySnackBar.clSnackBar
        view.slideDown()
        binding.lySnackBar.ivClose.setOnClickListener { view.slideUp() }
    }

    /**
     * Shown when the camera permission is not held; its button opens the app's system settings.
     */
    internal fun showRationaleDialog() {
        val dialog = CustomDialogPartner.newInstance(
            getString(R.string.attention_label),
            getString(R.string.explanation_permission_charge_label),
            2,
            type = "BASIC_ALERT"
        )
        dialog.setDialogListener(onOk = {
            requireContext().openSettings()
        },getString(R.string.activate_label))
        dialog.show(childFragmentManager,"RATIONALE_PERMISSIONS_DIALOG")
    }


    private fun attempConvertToPdf(){
        // The PDF is 720×720 and named with the current epoch millis so repeated downloads do not
        // share a name. A denial runs the empty second block.
        checkPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_EXTERNAL_REQUEST_CODE,{
            binding.bottomQrCode.ivQrCode.convertImageToPdf(720, 720, "myQrCode_${System.currentTimeMillis()}")
            Toast.makeText(requireContext(), "PDF Creado", Toast.LENGTH_LONG).show()

        },{
        })

    }

    /**
     * Stores the flag that suppresses the charge animation on later openings.
     */
    internal fun seenAnimation(){
        preferences.setOrDeletePreference(true, "IS_SHOW_ANIMATION_CHARGE")
    }

    private fun sendBroadCastByTicket(
        typeOperation: String,
        chargeDto: ChargeDto
    ) {
        val mContext = requireActivity()
        // The action is derived from the app's package name, and setPackage limits delivery to
        // receivers in the same app.
        val intent = Intent("${requireContext().packageName}.notification_filter")
        intent.setPackage(requireContext().packageName)
        intent.putExtra("subject", typeOperation)
        intent.putExtra("data1", chargeDto.responseMessage)
        intent.putExtra("AMOUNT", chargeDto.paymentInfo?.chargeAmount)
        // numericReference and sourceAccount both carry sourceAccountId.
        intent.putExtra("numericReference", chargeDto.paymentInfo?.sourceAccountId)
        intent.putExtra("numericAuthorization", chargeDto.paymentInfo?.tpaymentTransactionId)
        intent.putExtra("concept", "Pago en " + chargeDto.paymentInfo?.claroSocioName)
        // responseCode is sent as a String, while the other fields pass through as their own
        // types.
        intent.putExtra("responseCode", chargeDto.responseCode.toString())
        intent.putExtra("date", chargeDto.paymentInfo?.chargeDate)
        intent.putExtra("invoice", chargeDto.transId)
        intent.putExtra("captureLine", chargeDto.captureLine)
        intent.putExtra("sourceAccount", chargeDto.paymentInfo?.sourceAccountId)
        intent.putExtra("destAccount", chargeDto.paymentInfo?.descAccountId)
        mContext.sendBroadcast(intent)
    }

    /**
     * In either branch, the dialog's OK button clears IS_RESULT_SEND so a new code can be scanned.
     */
    private fun showError(appError: AppError) {
        if (appError.type == 1){
            showMessageDialogFragment(appError.type, appError.title ?: "", appError.message)
                .setBtnOkListener { preferences.setOrDeletePreference(false, "IS_RESULT_SEND") }

        }else{
                    showMessageDialogFragment(appError.type, appError.title ?: "", appError.message)
                        .setBtnOkListener { preferences.setOrDeletePreference(false, "IS_RESULT_SEND") }

        }
    }

}
