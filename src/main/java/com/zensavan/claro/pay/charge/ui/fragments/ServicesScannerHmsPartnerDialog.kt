/*
 * A full-screen dialog shows the user's QR code for receiving a charge and lets them type or paste
 * a code to start one. onViewCreated wires listeners, may show a commission notice, requests
 * camera permission and registers LiveData observers, then asks the view model for account info,
 * whose observer draws the QR. An entered code goes through sendRequest, which reads the location
 * and calls attempCharge. The result observer toggles the loader and, on success, broadcasts a
 * ticket intent to receivers in this app. The preference flag "IS_RESULT_SEND" is cleared at
 * creation, on each charge result and when the incorrect-code dialog is acknowledged, and is set
 * when a code has no ct.
 */
package com.zensavan.claro.pay.charge.ui.fragments

import android.Manifest.permission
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
import com.zensavan.claro.pay.utilsclaro.barcode.encodeQRAsBitmap
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InformationPartnerDialog
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.ui.views.interfaces.CopyPasteListener
import com.zensavan.claro.pay.utilsclaro.checkPermissions
import com.zensavan.claro.pay.utilsclaro.convertImageToPdf
import com.zensavan.claro.pay.utilsclaro.onCheckRequestPermissions
import com.zensavan.claro.pay.utilsclaro.onClickDrawable
import com.zensavan.claro.pay.utilsclaro.retrieveClipboard
import com.zensavan.claro.pay.utilsclaro.slideDown
import com.zensavan.claro.pay.utilsclaro.slideUp
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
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
class ServicesScannerHmsPartnerDialog : Hilt_ServicesScannerHmsPartnerDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var mBinding: DialogChargeScannerBinding? = null
    private val binding get() = mBinding!!
    /**
     * Screen size in pixels, filled by setupHmsScan and zero until then.
     */
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0

    /**
     * Lazy because requireContext throws before the fragment is attached; the first use is in
     * onCreate, after attachment.
     */
    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Also handed to the layout as its viewModel binding variable in onCreateView.
     */
    @Inject
    lateinit var viewModel: ChargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog style has to be set in onCreate, before the dialog and its view are built, or
        // it has no effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Clears the result flag each time the dialog is created.
        preferences.setOrDeletePreference(false, "IS_RESULT_SEND")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogChargeScannerBinding.inflate(inflater, container, false)
            .apply {
                // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
                // after onDestroyView.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@ServicesScannerHmsPartnerDialog.viewModel
                // The fallback 4 applies only when arguments is null; a bundle without the key
                // makes getInt return 0.
                typeOperation = arguments?.getInt("TYPE_OPERATION")
                    ?: 4
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        mBinding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showInfoCommission reads binding.typeOperation, so it must run after onCreateView has
        // set it.
        initListener()
        showInfoCommission()
        setupHmsScan(savedInstanceState)
        setupObservers()

        // Called after the observers are registered, so the account info reaches createQR through
        // infoCodeQR.
        viewModel.getAccountInfo()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request codes match the ones passed to checkPermissions: 100 in setupHmsScan and 101
        // in attempConvertToPdf.
        when (requestCode) {
            // camera permission request
            100 -> {
                // Delegates the result only when the camera permission is now actually granted.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    onCheckRequestPermissions(grantResults) {}
                }
            }

            // storage permission request
            101 -> attempConvertToPdf()
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initListener() {
        binding.apply {
            ivArrowBack.setOnClickListener {
                dismiss()
            }

            // Tapping the download label saves the displayed QR image as a PDF through
            // attempConvertToPdf.
            bottomQrCode
                .lblDownloadQrCode
                .setOnClickListener {
                    attempConvertToPdf()
                }

            lblEnterCode.setOnClickListener {
                // The alert hands back the typed code and amount, which are wrapped in a CodeQR
                // and sent through sendRequest.
                showCustomSimpleAlert(
                    actionOk = { code, amount ->
                        sendRequest(CodeQR(code, amount))
                    },
                    actionHelp = { showHelpInputCode() }
                )
            }

            lyEnterCodeBottom.etCode.apply {
                addCopyPasteListener(object : CopyPasteListener {
                    override fun onPaste() {
                        super.onPaste()
                        // On paste, replaces the whole field with the clipboard text; if the
                        // fragment has no activity, the text is set to null.
                        this@apply.setText(activity?.let { it.retrieveClipboard(true) })
                    }
                })

                // A tap on the field's drawable opens the input help dialog, the same as the
                // label's drawable below.
                onClickDrawable { showHelpInputCode() }
            }

            lblEnterCode.onClickDrawable { showHelpInputCode() }
        }

    }

    private fun setupObservers() {
        // Every emission redraws the QR. The intro animation shows only while
        // "IS_SHOW_ANIMATION_CHARGE" is false and typeOperation is 4. Agreeing calls
        // seenAnimation, which stores true so the animation is not shown again.
        viewModel.infoCodeQR.observe(viewLifecycleOwner) { data ->
            createQR(data)
            if (!preferences.dataPreferences.getBoolean(
                    "IS_SHOW_ANIMATION_CHARGE",
                    false
                )
            ) {
                if (binding.typeOperation == 4) {
                    showAnimationAlert(
                        actionAgreed = {
                            seenAnimation()
                        }
                    )
                }
            }
        }

        // This status only drives the loader; any state other than Loading, Success or Error is
        // ignored.
        viewModel.chargeStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StateUI.Loading -> {
                    showLoaderModal()
                }

                is StateUI.Success, is StateUI.Error -> {
                    hideLoaderModal()
                }

                else -> {}
            }
        }

        viewModel.getStateChargeDto.observe(viewLifecycleOwner) { state ->
            Log.i("CSocio", "state 3")
            // Every emission of the charge result, including Loading, clears the result flag.
            preferences.setOrDeletePreference(
                false,
                "IS_RESULT_SEND"
            )
            when (state) {
                is StateUI.Loading -> showLoaderModal()
                is StateUI.Error -> {
                    hideLoaderModal()
                    // A null message is replaced by "Error desconocido" before it is shown.
                    showError(AppError(state.type, state.title, state.message ?: "Error desconocido"))
                }

                is StateUI.Success -> {
                    hideLoaderModal()
                    // The comparison is exact and case-sensitive: only "RETIRO" sends subject
                    // "retiro"; any other value, including a null paymentInfo, sends "cobro".
                    if (state.data.paymentInfo?.transactionType == "RETIRO") {
                        sendBroadCastByTicket(
                            "retiro",
                            state.data
                        )
                    } else {
                        sendBroadCastByTicket(
                            "cobro",
                            state.data
                        )
                    }
                }
            }
        }
    }

    /**
     * Computes a square scanning area centred on the screen, then requests the camera permission
     * with code 100. A callback passed to checkPermissions opens the rationale dialog.
     */
    private fun setupHmsScan(savedInstanceState: Bundle?) {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density

        // get screen height and width
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels

        // set scanning area rect
        val rect = Rect()
        // density.toInt() truncates, so the side is whole density times 300. For example, density
        // 2.75 becomes 2, giving a 600 px side; on a 1080 px wide screen, left is 540 - 300 = 240
        // and right is 840.
        rect.left = mScreenWidth / 2 - density.toInt() * 300 / 2
        rect.right = mScreenWidth / 2 + density.toInt() * 300 / 2
        rect.top = mScreenHeight / 2 - density.toInt() * 300 / 2
        rect.bottom = mScreenHeight / 2 + density.toInt() * 300 / 2

        checkPermissions(
            permission.CAMERA,
            100,
            {},
            { showRationaleDialog() })
    }

    /**
     * The QR is drawn at 70% of the screen width; for example, 1080 px gives 756 px. A null clabe
     * is encoded as "0".
     */
    private fun createQR(data: ConsumerDataResponse) {
        val smallerDimension: Int = resources.displayMetrics.widthPixels
        val qrcodeDimension = (smallerDimension * 0.7).roundToInt()
        binding.bottomQrCode.ivQrCode
            .setImageDrawable(
                BitmapDrawable(
                    resources,
                    encodeQRAsBitmap(
                        data.clabe ?: "0",
                        "",
                        data.bankId,
                        qrcodeDimension,
                        requireContext()
                    )
                )
            )
    }

    fun sendRequest(codeQR: CodeQR) {
        codeQR.ct?.let {
            requireActivity().getLocation { latitude, longitude ->
                // 104 for retailer payments, 105 otherwise
                val typeOperation = if ((arguments?.getInt("TYPE_OPERATION") ?: 4) == 4)
                    104
                else
                    105
                viewModel.attempCharge(
                    it,
                    codeQR.mt?.replaceCurrency()?.toDouble() ?: 0.0,
                    latitude,
                    longitude,
                    typeOperation
                )
            }
        } ?: run {
            // A code without ct marks the result flag and shows the incorrect-code dialog instead
            // of charging.
            preferences.setOrDeletePreference(true, "IS_RESULT_SEND")
            incorrectCode()
        }
    }

    private fun showInfoCommission() {
        // Shown only for typeOperation 2 while the preference is unset or true; "not show again"
        // stores false, and agreeing slides in the snack bar.
        if (binding.typeOperation == 2 &&
            preferences.dataPreferences.getBoolean("IS_SHOW_INFO_WITHDRAWAL_PARTNER", true)
        ) {
            InformationPartnerDialog.newInstance(
                subtitle = String.format(
                    getString(R.string.charge_commission_label),
                    "00.00"
                )
            ).apply {
                setListenerDialog(
                    actionAgreed = { showSnackBar() },
                    actionNotShowAgain = {
                        preferences.setOrDeletePreference(
                            false,
                            "IS_SHOW_INFO_WITHDRAWAL_PARTNER"
                        )
                    }
                )
            }.show(childFragmentManager, "REMINDER_DIALOG")
        }
    }

    fun showHelpInputCode() {
        InformationPartnerDialog.newInstance(
            title = getString(R.string.input_code_help_label),
            tag = 0,
            resourceImage = R.drawable.ic_input_code_help
        ).show(childFragmentManager, "HELP_INPUT_DIALOG")
    }

    private fun incorrectCode() {
        CustomDialogPartner.newInstance(
            title = getString(R.string.warning_alert_title),
            message = getString(R.string.incorrect_code),
            alertId = 2,
            type = "BASIC_ALERT"
        ).apply {
            // Acknowledging the dialog clears the result flag that sendRequest set.
            setDialogListener(
                okText = getString(R.string.try_again_button_label),
                onOk = { preferences.setOrDeletePreference(false, "IS_RESULT_SEND") }
            )
        }.show(childFragmentManager, "INCORRECT_CODE_DIALOG")
    }

    private fun showSnackBar() {
        // Slides the snack bar in; its close button slides it back out. The listener is reassigned
        // on each call.
        binding.lySnackBar.clSnackBar.slideDown()
        binding.lySnackBar.ivClose.setOnClickListener {
            binding.lySnackBar.clSnackBar.slideUp()
        }
    }
    private fun showRationaleDialog() {
        CustomDialogPartner.newInstance(
            title = getString(R.string.attention_label),
            message = getString(R.string.explanation_permission_charge_label),
            alertId = 2,
            type = "BASIC_ALERT"
        ).apply {
            // The OK button opens the system settings, where the user can grant the camera
            // permission.
            setDialogListener(
                okText = getString(R.string.activate_label),
                onOk = { requireContext().openSettings() }
            )
        }.show(childFragmentManager, "RATIONALE_PERMISSIONS_DIALOG")
    }

    /**
     * Checks the storage permission with request code 101. Once granted, it renders the QR view
     * into a 710 by 710 PDF named "myQrCode" and shows a toast. onRequestPermissionsResult calls
     * this again after the prompt, so the check is repeated.
     */
    private fun attempConvertToPdf() {
        checkPermissions(
            permission.WRITE_EXTERNAL_STORAGE,
            101,
            {
                binding.bottomQrCode.ivQrCode.convertImageToPdf(710, 710, "myQrCode")
                Toast
                    .makeText(
                        requireContext(),
                        "PDF Creado",
                        Toast.LENGTH_LONG
                    )
                    .show()
            },
            {})
    }

    fun seenAnimation() {
        preferences.setOrDeletePreference(
            true,
            "IS_SHOW_ANIMATION_CHARGE"
        )
    }

    private fun sendBroadCastByTicket(typeOperation: String, chargeDto: ChargeDto) {
        val activity = requireActivity()
        // The action is the package name plus ".notification_filter", and setPackage limits
        // delivery to receivers inside this app.
        val intent = Intent(requireContext().packageName + ".notification_filter")
        intent.setPackage(requireContext().packageName)
        intent.putExtra(
            "subject",
            typeOperation
        )
        intent.putExtra("data1", chargeDto.responseMessage)
        intent.putExtra(
            "AMOUNT",
            chargeDto.paymentInfo?.chargeAmount
        )
        intent.putExtra(
            "numericReference",
            chargeDto.paymentInfo?.sourceAccountId
        )
        intent.putExtra(
            "numericAuthorization",
            chargeDto.paymentInfo?.tpaymentTransactionId
        )
        intent.putExtra(
            "concept",
            "Pago en ${chargeDto.paymentInfo?.claroSocioName}"
        )
        intent.putExtra(
            "responseCode",
            chargeDto.responseCode.toString()
        )
        intent.putExtra(
            "date",
            chargeDto.paymentInfo?.chargeDate
        )
        intent.putExtra("invoice", chargeDto.transId)
        intent.putExtra("captureLine", chargeDto.captureLine)
        activity.sendBroadcast(intent)
    }

    /**
     * Passes the error's type and message through, with a null title shown as an empty string.
     */
    private fun showError(appError: AppError) {
        if (appError.type == 1) {
            showMessageDialogFragment(
                type = appError.type,
                title = appError.title.orEmpty(),
                message = appError.message)
        } else {
            showMessageDialogFragment(
                type = appError.type,
                title = appError.title.orEmpty(),
                message = appError.message
            )
        }

    }
}
