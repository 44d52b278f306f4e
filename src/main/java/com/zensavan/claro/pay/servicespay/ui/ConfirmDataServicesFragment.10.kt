package com.zensavan.claro.pay.servicespay.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    private var isPhoneService: Boolean = false

    private var commission: Double = 0.0
    private var paymentRoute: String? = null

    private var mark: String? = null

    private var amountTotal: Double = 0.0

    private var mNavInteraction: NavInteraction? = null

    fun addNewCard() {
        val intent = Intent(activity, Class.forName("com.zensavan.claro.pay.WalletActivity"))
        intent.putExtra("cardid", "openWallet")
        startActivityForResult(intent, 100)
    }

    private fun onDuplicateChanged(b: Boolean?) {
        // A null flag is treated like false, so the duplicate alert only appears on an explicit
        // true.
        if(b != null && b == true){
            showDuplicateAlert()
        }
    }

    private fun getOriginAccountTelmex(): String {
        // The type argument "3" maps to TDC and "2" to TDD. Any other value, including a missing
        // argument, falls back to "Cuenta N2".
        return if (arguments?.getString("type") == "3") "TDC" else if (arguments?.getString("type")
                == "2"
        ) "TDD" else "Cuenta N2"
    }

    /// Pintando informacion en el card de informacion general
    private fun onPhoneServiceChanged(b: Boolean) {
        this.isPhoneService = b
        val title =
            if(this.isPhoneService) {
                getString(R.string.lbl_client_phone_number)
            }else if (isSears()) {
                getString(R.string.lbl_client_client_number)
            } else if (isMiniPaymentsService()) {
                getString(R.string.lbl_client_account_number)
            } else {
                getString(R.string.lbl_client_reference_number)
            }
        binding.tvTitle0.text = title
        Log.e("SEARS","isSears = ${isSears()}"+title)
        // Sears has no branch here, so it gets the generic service amount text even though it has
        // its own title above.
        binding.montoTitle.text = when {
            this.isPhoneService -> {
                getString(R.string.confirm_amount_to_pay_phone)
            }
            isMiniPaymentsService() -> {
                getString(R.string.confirm_amount_to_pay_mini_payments)
            }
            else -> {
                getString(R.string.confirm_amount_to_pay_service)
            }
        }
    }

    private fun onLocationPermissionRequested() {
        askLocationPermission(locationPermissionCallback())
    }

    private fun onCommissionChanged(commision: String) {
        this.commission = parseDouble(commision)
    }

    private fun onPaymentRouteChanged(paymentRoute: String?) {
        // A null route is ignored, so the last non-null value stays in place instead of being
        // cleared.
        if(paymentRoute != null) {
            this.paymentRoute = paymentRoute
        }
    }

    /**
     * Despite the parameter name, this sets the total amount. A null keeps the previous total,
     * which starts at 0.0.
     */
    private fun onAmountTotalChanged(paymentRoute: String?) {
        if(paymentRoute != null) {
            this.amountTotal = parseDouble(paymentRoute)
        }
    }

    /**
     * A null mark is ignored, so the previous value is kept.
     */
    private fun onMarkChanged(mark: String?) {
        if(mark != null) {
            this.mark = mark
        }
    }

    private fun onCvvVisibilityChanged(show: Boolean) {
        binding.cvvLinearlayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /// Loader
    private fun onPaymentProcessingChanged(value: Boolean) {
        if (value) {
            showLoaderModal(
                this,
                "Tu solicitud está en proceso. Esta operación \n puede tardar algunos minutos",
                R.color.bg_progress_dialog_transparent
            )

            val properties = Bundle().apply {
                putAll(
                    bundleOf(
                        "claro_id" to preferences.claroID,
                        "msisdn" to preferences.mdn.transferEncrypt(),
                        "step" to "Reintento de pago",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId")
                    )
                )
            }
            // The analytics step is labelled as a payment retry every time the loader is shown,
            // and the msisdn is encrypted before it goes into the event bundle.
            this@ConfirmDataServicesFragment.sendAnalitycsEvent(
                "pay_service_or_tae",
                properties
            )
        } else {
            hideLoaderModal(this)
        }
        // The dismiss broadcast is sent on both branches, so the PIN modal closes whether the
        // loader is being shown or hidden.
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    private fun onLoaderVisibilityChanged(b: Boolean) {
        mNavInteraction?.showLoader(b)
    }

    /// Muestra el ticket de pago exitoso cuando se pago con un adelanto
    private fun showTicketAdvacement(dataObject: TransferPaymentServiceResponse) {
        // The cached user info is cleared before the ticket is shown. This lets the next read of
        // that preference start from an empty value.
        preferences.userInfoLite = ""
        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
        // Each entry's icon value picks the row kind in the push dialog. The entries are added in
        // ticket order, 0 through 13, so keep that sequence when adding or moving rows.
        val dataPush: MutableList<DataPush> = ArrayList<DataPush>()
        dataPush.add(
            DataPush(
                title = "¡Pago Exitoso!", subTitle = null, icon = 0,
            )
        )
        dataPush.add(
            DataPush(
                title = "Número celular:",
                subTitle = binding.clientNumber.text.toString(),
                icon = 1,
            )
        )
        dataPush.add(
            DataPush(
                title = if (isPhoneService) "Monto de la recarga" else "Monto de la compra:",
                subTitle = dataObject.creditPay?.creditAmount,
                icon = 2
            )
        )

        dataPush.add(DataPush(title = null, subTitle = null, icon = 11, id = null))
        dataPush.add(
            DataPush(
                title = "Método de pago:",
                subTitle = listOf(
                    "$" + dataObject.creditPay?.commission,
                    "$" + dataObject.creditPay?.interestCommission,
                    "$" + dataObject.creditPay?.totalAmount,
                ).toString(),
                icon = 3,
                id = listOf(
                    "Comisión",
                    "IVA de la comisión",
                    "Total de tu Adelanto",
                ).toString(),
                textColorId = com.zensavan.claro.pay.servicespay.R.color.transparent,
                canShowTextValueError = true,
                textColorErrorId = com.zensavan.claro.pay.servicespay.R.drawable.ic_advancement_payment,
            )
        )

        dataPush.add(
            DataPush(
                title = "Folio del adelanto",
                subTitle = dataObject.creditPay?.folioCredito,
                icon = 4
            )
        )

        dataPush.add(
            DataPush(
                title = "Autorización del adelanto",
                subTitle = dataObject.creditPay?.authNumber,
                icon = 5
            )
        )

        dataPush.add(
            DataPush(
                title = dataObject.servicePaymentInfo?.serviceName,
                subTitle = dataObject.servicePaymentInfo?.chargeDate,
                icon = 6,
                id = dataObject.servicePaymentInfo?.serviceId
            )
        )

        dataPush.add(
            DataPush(
                title = dataObject.creditPay?.creditAmount,
                subTitle = null,
                icon = 7,
            )
        )

        dataPush.add(DataPush(title = null, subTitle = null, icon = 8))
        dataPush.add(DataPush(title = null, subTitle = null, icon = 9))
        dataPush.add(DataPush(title = null, subTitle = null, icon = 10))

        dataPush.add(
            DataPush(
                title = "",
                subTitle = "",
                icon = 12,
                image = arguments?.getString("logo")
            )
        )

        // The promo text is passed only when the ticket is enabled and promoClaro is not empty.
        // Otherwise the row gets null.
        val promoTicket = PromoTicketManager.getInstance(requireContext()).promoTicket.let {
            if (it?.enabled == true) {
                if (!it.promoClaro.isNullOrEmpty()) {
                    it.promoClaro
                } else null
            } else null
        }

        dataPush.add(
            DataPush(
                title = "",
                subTitle = "",
                icon = 13,
                promoTicket = promoTicket,
            )
        )
        // This local value shadows the fragment's arguments. Any use of arguments after this line
        // refers to this bundle, not to the fragment's arguments.
        val arguments = bundleOf("DATA_PUSH" to dataPush)

        // The action string is handed to the dialog along with this fragment, which serves as its
        // log-event listener.
        PushServicesDialog.safeShow(
            childFragmentManager,
            500,
            arguments,
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
            this
        )
    }
}
