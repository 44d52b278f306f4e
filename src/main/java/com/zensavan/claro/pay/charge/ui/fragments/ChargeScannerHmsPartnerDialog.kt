/*
 * Full-screen dialog where a partner shows a QR code of their own account and submits a charge or
 * withdrawal by typing or pasting a code and amount. onViewCreated wires the listeners, may show
 * the commission reminder, checks the camera permission and attaches observers, and only then
 * calls getAccountInfo. The observers consume that result to draw the QR code, and later consume
 * the charge result to toggle the loader, show errors or broadcast ticket data. The preference
 * "IS_RESULT_SEND" is shared state: it is cleared on create, set when a code is missing, and
 * cleared again on every charge result and by the retry button.
 */
package com.zensavan.claro.pay.charge.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.zensavan.claro.pay.charge.R
import com.zensavan.claro.pay.charge.databinding.DialogChargeScannerBinding
import com.zensavan.claro.pay.charge.domain.model.CodeQR
import com.zensavan.claro.pay.charge.ui.viewmodels.ChargeViewModel
import com.zensavan.claro.pay.charge.utils.showAnimationAlert
import com.zensavan.claro.pay.charge.utils.showCustomSimpleAlert
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.utilsclaro.StateUI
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
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.charge.model.ChargeDto
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.openSettings
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class ChargeScannerHmsPartnerDialog : Hilt_ChargeScannerHmsPartnerDialog() {

    /**
     * Injected directly as a field and also bound into the layout in onCreateView, so the layout
     * and the observers share this one instance.
     */
    @Inject
    lateinit var viewModel: ChargeViewModel

    private var mBinding: DialogChargeScannerBinding? = null
    /**
     * Throws IllegalStateException when read after onDestroyView has cleared mBinding and before
     * the next onCreateView.
     */
    private val binding get() = checkNotNull(mBinding)

    private var mScreenWidth = 0
    private var mScreenHeight = 0

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * onCreate.
     */
    private val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Writing false through setOrDeletePreference resets the flag at the start of each dialog
        // instance.
        preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogChargeScannerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChargeScannerHmsPartnerDialog.viewModel
            // With no arguments the layout uses 4. If a bundle exists but lacks the key,
            // Bundle.getInt returns 0.
            typeOperation = arguments?.getInt("TYPE_OPERATION") ?: 4
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        showInfoCommission()
        setupHmsScan(savedInstanceState)
        setupObservers()
        // Called last so the observers are already attached when the account data arrives.
        viewModel.getAccountInfo()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 100 belongs to the camera check in setupHmsScan, and 101 belongs to the
        // storage check in attempConvertToPdf.
        when (requestCode) {
            100 -> {
                // The callback is empty, so a granted camera result changes nothing visible here.
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    onCheckRequestPermissions(grantResults) {}
                }
            }
            101 -> {
                // Runs the storage check again instead of reading grantResults, so the PDF is
                // created only if that check now succeeds.
                attempConvertToPdf()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initListener() {
        binding.ivArrowBack.setOnClickListener {
            dismiss()
        }

        // Descargar c칩digo QR
        binding.bottomQrCode.lblDownloadQrCode.setOnClickListener {
            attempConvertToPdf()
        }

        // Ingresar C칩digo
        binding.lblEnterCode.setOnClickListener {
            // The alert returns the typed code and amount, and sendRequest rejects the pair if the
            // code is null.
            showCustomSimpleAlert(
                actionOk = { code, amount ->
                    sendRequest(CodeQR(code, amount))
                },
                actionHelp = { showHelpInputCode() }
            )
        }

        // Ingresar c칩digo -> 游닆pegar c칩digo desde el portapapeles
        binding.lyEnterCodeBottom.etCode.apply {
            addCopyPasteListener(object : CopyPasteListener {
                override fun onPaste() {
                    super.onPaste()
                    // When the fragment has no activity, setText receives null and the field is
                    // cleared.
                    this@apply.setText(activity?.retrieveClipboard(removeSpace = true))
                }
            })
            onClickDrawable { showHelpInputCode() }
        }

        binding.lblEnterCode.apply {
            onClickDrawable { showHelpInputCode() }
        }
    }

    private fun setupObservers() {
        // Datos iniciales del usuario
        viewModel.infoCodeQR.observe(viewLifecycleOwner) { data ->
            createQR(data)
            // Mostrar tutorial de animaci칩n de cobro
            if (!preferences.dataPreferences.getBoolean("IS_SHOW_ANIMATION_CHARGE", false) && binding.typeOperation == 4) {
                // The tutorial appears only for type 4 and only until the user accepts it, because
                // seenAnimation sets the flag that this check reads.
                showAnimationAlert(
                    actionAgreed = { seenAnimation() }
                )
            }
        }

        // Resultado del c칩digo
        viewModel.chargeStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateUI.Loading -> showLoaderModal()
                is StateUI.Success -> hideLoaderModal()
                is StateUI.Error -> {
                    hideLoaderModal()
                }
            }
        }


        viewModel.getStateChargeDto.observe(viewLifecycleOwner){ stateUI ->
            Log.i("CSocio","state 1")

            // Cleared on every emission, including Loading, so a missing-code flag from
            // sendRequest never outlives the next charge result.
            preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
            when(stateUI){
                is StateUI.Loading -> { showLoaderModal() }
                is StateUI.Error -> {
                    hideLoaderModal()
                    showError(
                        AppError(
                            stateUI.type, stateUI.title,
                            stateUI.message ?: "Error desconocido"
                        )
                    )
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    // An unchecked cast, so Success data of any other type throws
                    // ClassCastException.
                    val resultData = stateUI.data as ChargeDto

                    // Only the exact string "RETIRO" selects the "retiro" subject. Any other
                    // value, or a null paymentInfo, sends "cobro".
                    if(resultData.paymentInfo?.transactionType == "RETIRO"){
                        sendBroadCastByTicket("retiro", resultData)
                    }else{
                        sendBroadCastByTicket("cobro", resultData)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupHmsScan(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels

        val scanFrameSize = density.toInt() * 300
        val rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        // The empty onGranted means only the refusal path with a rationale has a visible effect,
        // through showRationaleDialog.
        checkPermissions(
            permission = Manifest.permission.CAMERA,
            requestCode = 100,
            onGranted = { },
            onShouldRationale = {
                showRationaleDialog()
            }
        )
    }

    private fun createQR(data: ConsumerDataResponse) {
        // The QR code takes 70% of the screen width. For example, 1080 px gives 756 px.
        val widthScreen = (resources.displayMetrics.widthPixels * 0.7).roundToInt()
        val qrCode = encodeQRAsBitmap(
            contents = data.clabe ?: "0",
            amount = "",
            bank = data.bankId,
            size = widthScreen,
            context = requireContext()
        )
        binding.bottomQrCode.ivQrCode.setImageDrawable(BitmapDrawable(resources, qrCode))
    }

    /**
     * Needs an attached activity because of requireActivity, and the request is sent only after
     * getLocation returns coordinates.
     */
    internal fun sendRequest(codeQR: CodeQR) {
        if (codeQR.ct != null) {
            requireActivity().getLocation { latitude, longitude ->
                viewModel.attempCharge(
                    typeOperation =  if(arguments?.getInt("TYPE_OPERATION") == 4)
                        104
                    else 105,
                    code = codeQR.ct,
                    amount = codeQR.mt?.replaceCurrency()?.toDouble() ?: 0.0,
                    latitude = latitude,
                    longitude = longitude
                )
            }
        }else{
            // Marks that a result was shown for a missing code. The dialog's OK button and the
            // next charge result clear the mark.
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
            incorrectCode()
        }
    }

    private fun showInfoCommission() {
        // Shown only for type 2 while the preference is unset or true, so "do not show again"
        // hides it for good by writing false.
        if (binding.typeOperation == 2 && preferences.dataPreferences.getBoolean("IS_SHOW_INFO_WITHDRAWAL_PARTNER", true)) {
            val reminder = InformationPartnerDialog.newInstance(
                subtitle = String.format(getString((R.string.charge_commission_label)), "00.00")
            ).apply {
                setListenerDialog(
                    actionAgreed = {
                        showSnackBar()
                    },
                    actionNotShowAgain = {
                        preferences.setOrDeletePreference(false, "IS_SHOW_INFO_WITHDRAWAL_PARTNER")

                    }
                )
            }
            reminder.show(childFragmentManager, "REMINDER_DIALOG")
        }
    }

    internal fun showHelpInputCode() {
        val help = InformationPartnerDialog.newInstance(
            getString(R.string.input_code_help_label),
            tag = 0,
            resourceImage = R.drawable.ic_input_code_help,
        )
        // A new dialog is created on every call, so repeated taps can stack several help dialogs
        // under the same tag.
        help.show(childFragmentManager, "HELP_INPUT_DIALOG")
    }

    /**
     * Muestra un di치logo cuando ingresa un c칩digo incorrecto
     */
    private fun incorrectCode() {
        val incorrectCode = CustomDialogPartner.newInstance(
            title = getString(R.string.warning_alert_title),
            message = getString(R.string.incorrect_code_label),
            alertId = 2,
            type = "BASIC_ALERT"
        ).apply {
            // Pressing the retry button only clears "IS_RESULT_SEND". The code field keeps its
            // contents.
            setDialogListener(
                onOk = {
                    preferences.setOrDeletePreference(false, "IS_RESULT_SEND")
                },
                okText = this@ChargeScannerHmsPartnerDialog.getString(R.string.try_again_button_label)
            )
        }
        incorrectCode.show(childFragmentManager, "INCORRECT_CODE_DIALOG")
    }

    private fun showSnackBar() {
        // The close icon slides the bar back up. The listener is set again each time the snackbar
        // is shown.
        binding.lySnackBar.clSnackBar.slideDown()
        binding.lySnackBar.ivClose.setOnClickListener { binding.lySnackBar.clSnackBar.slideUp() }
    }

    private fun showRationaleDialog() {
        val rationale = CustomDialogPartner.newInstance(
            title = getString(R.string.attention_label),
            message = getString(R.string.explanation_permission_charge_label),
            alertId = 2,
            type = "BASIC_ALERT"
        ).apply {
            // Accepting opens the app settings, where the user can grant the camera permission by
            // hand.
            setDialogListener(
                onOk = { this@ChargeScannerHmsPartnerDialog.requireContext().openSettings() },
                okText = this@ChargeScannerHmsPartnerDialog.getString(R.string.activate_label)
            )
        }
        rationale.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
    }

    private fun attempConvertToPdf() {
        checkPermissions(
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            requestCode = 101,
            onGranted = {
                binding.bottomQrCode.ivQrCode.convertImageToPdf(710, 710, "myQrCode")
                Toast.makeText(requireContext(), "PDF Creado", Toast.LENGTH_LONG).show()
            },
            onShouldRationale = {})
    }

    internal fun seenAnimation() {
        // Once this is true, the infoCodeQR observer no longer shows the charge tutorial.
        preferences.setOrDeletePreference(true, "IS_SHOW_ANIMATION_CHARGE")
    }

    /**
     * Env칤a los datos necesarios para crear el ticket
     * */
    private fun sendBroadCastByTicket(typeOperation: String, chargeDto: ChargeDto) {
        requireActivity().sendBroadcast(
            Intent(requireContext().packageName.plus(".notification_filter")).apply {
                setPackage(requireContext().packageName)
                putExtra("subject", typeOperation)
                putExtra("data1", chargeDto.responseMessage)
                // Every paymentInfo extra is null when paymentInfo is null, while "concept" then
                // contains the text "null".
                putExtra("AMOUNT", chargeDto.paymentInfo?.chargeAmount)
                putExtra("numericReference", chargeDto.paymentInfo?.sourceAccountId)
                putExtra("numericAuthorization", chargeDto.paymentInfo?.tpaymentTransactionId)
                putExtra("concept", "Pago en ${chargeDto.paymentInfo?.claroSocioName}")// nombre del establecimiento
                putExtra("responseCode", "${chargeDto.responseCode}")
                putExtra("date", chargeDto.paymentInfo?.chargeDate)
                putExtra("invoice", chargeDto.transId)
                putExtra("captureLine", chargeDto.captureLine)
            })
    }

    private fun showError(appError: AppError) {
        // Both branches pass the same arguments, and a null title becomes an empty string.
        if (appError.type == 1) {
            showMessageDialogFragment(
                type = appError.type,
                title = appError.title ?: "",
                message = appError.message
            )
        } else {
            showMessageDialogFragment(
                type = appError.type,
                title = appError.title ?: "",
                message = appError.message
            )
        }
    }
}
