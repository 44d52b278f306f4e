package com.zensavan.claro.pay.servicespay.ui

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PayOffline
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.utilsclaro.claro_pay.dialogs.CustomAlertDialogSheetFragment
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.getAppVersion
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent,
    InterfaceAnalitycsEvent {

    private var commission = 0.0
    private var isPhoneService: Boolean = false
    private var responsePaymentCardDescription: String? = null
    private var responsePaymentCardBalance: String? = null
    private var tipo: String? = null
    private var mark: String? = null
    var mNavInteraction: NavInteraction? = null

    private fun showTicketSuccess(it: String) {
        // Each field is pulled out of the response text by its own regex; a key that is absent or
        // whose value does not match leaves that match null, and the rows below fall back to an
        // empty or null text instead of failing.
        val regexThre = "\"<chargeAmount>\"\\s*:\\s*\"([\\d.]+)\"".toRegex()
        val regexChargeAmount = regexThre.find(it)
        val regexPrv = "\"<folioProvisioning>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val mFolioProvisioning = regexPrv.find(it)
        val regexAut = "\"<authorizationId>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val mAuthorizationId = regexAut.find(it)
        val regexExt = "\"<referenceId>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mIdParner = regexExt.find(it)
        val regexDate = "\"<chargeDate>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mDate = regexDate.find(it)
        // The result of this match is discarded, so the total-with-commission value never reaches
        // any row; the totals below are computed from the charge amount instead.
        val regexCompletePayment = "\"<totalAmountCommission>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        regexCompletePayment.find(it)
        val regexCardNumber = "\"<cardNumberLastDigits>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val mCardNumber = regexCardNumber.find(it)

        // Payment method row: the card used when its last digits are known, otherwise the Claro Pay account
        val listDataPush: List<DataPush> = arrayListOf(
            DataPush(

                label = "Método de pago:",
                text = "****${mCardNumber?.groupValues?.get(1)}",
                isTypeView = 3,
                iconColorTint = R.color.funding_card_black,
                iconResource = when (mark) {
                    "0" -> R.drawable.card_icon_claro_pay
                    "1" -> R.drawable.card_icon_visa
                    "2" -> R.drawable.card_icon_master_card
                    "3" -> R.drawable.ic_svg_icon_americancard
                    "4" -> R.drawable.card_icon_carnet
                    else -> {
                        // Any mark outside "0" to "4", including null, gets the generic card
                        // background icon.
                        R.drawable.card_icon_bkg
                    }
                },
            ).takeIf {
                // The card row is kept only when last digits were found; otherwise the row falls
                // back to the Claro Pay account icon and logo with no text, whatever the mark is.
                mCardNumber != null
            } ?: DataPush(

                label = "Método de pago:",
                text = null,
                isTypeView = 3,
                iconColorTint = R.color.funding_card_black,
                iconResource = R.drawable.card_icon_claro_pay,
                iconUrl = GetCalriFenLogoImageUseCase(preferences).invoke()
            )
        )

        // The promo text is used only when the promo ticket is enabled and its text is not empty;
        // otherwise null is passed and the promo row has nothing to show.
        val promoClaro = PromoTicketManager.getInstance(requireContext()).getPromoTicket()?.takeIf { it.enabled == true }?.promoClaro?.takeIf { it.isNotEmpty() }
        PushServicesDialog.safeShow(
            childFragmentManager, 500,
            bundleOf(
                "DATA_PUSH" to listOf(
                    DataPush(
                        label = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!",
                        text = null,
                        isTypeView = 0
                    ),
                    DataPush(
                        label = binding.tvTitle0.text.toString(),
                        text = mIdParner?.groupValues?.get(1) ?: "",
                        isTypeView = 1,
                        urlImage = tipo,
                        idTagService = arguments?.getString("tagServiceId"),
                        destAccountiD = arguments?.getString("destAccountId")
                    ),
                    DataPush(
                        label = if (isMiniPaymentsService()) "Monto pagado:" else
                            if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                        text = (((regexChargeAmount?.groupValues?.get(1)?.toDouble() ?: 0.0) - commission).toString()),
                        isTypeView = 2,
                        urlImage = HtmlCompat.fromHtml(
                            if (isPhoneService)
                                if (commission > 0) {
                                    // The commission is formatted into the phone-service text only
                                    // when it is above zero, so a zero commission never shows a
                                    // "0" amount.
                                    requireContext().getString(R.string.lbl_payment_form_commission)
                                        .format(commission)
                                } else {
                                    requireContext().getString(R.string.lbl_payment_service_no_commision)
                                }
                            else {
                                // Non-phone services use their own commission text, but share the
                                // no-commission text with phone services.
                                if (commission > 0) {
                                    requireContext().getString(R.string.lbl_payment_service_commission)
                                        .format(commission)
                                } else {
                                    requireContext().getString(R.string.lbl_payment_service_no_commision)
                                }
                            }, HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        idTagService = responsePaymentCardBalance,
                        destAccountiD = responsePaymentCardDescription,
                    ),
                    DataPush(
                        label = "Monto total pagado*:",
                        text = (regexChargeAmount?.groupValues?.get(1)?.toDouble()).toString(),
                        isTypeView = 11,
                        urlImage = this.getString(R.string.lbl_total_iva),
                        idTagService = arguments?.getString("productId"),
                        destAccountiD = arguments?.getString("transactionId")
                    ),
                    listDataPush.first(),

                    DataPush(
                        label = "Folio:",
                        text = mFolioProvisioning?.groupValues?.get(1) ?: "",
                        isTypeView = 4
                    ),

                    DataPush(
                        label = "Autorización:",
                        text = mAuthorizationId?.groupValues?.get(1),
                        isTypeView = 5
                    ),

                    DataPush(
                        label = "",
                        text = mDate?.groupValues?.get(1),
                        isTypeView = 6
                    ),
                    DataPush(
                        label = ((regexChargeAmount?.groupValues?.get(1)?.toDouble() ?: 0.0) - commission).toString(),
                        text = if (isTelmex()) {
                            // The commission is passed on this row only for Telmex; for every
                            // other service the text is null.
                            commission.toString()
                        } else {
                            null
                        },
                        isTypeView = 7,
                        urlImage = telmexOrigin
                    ),
                    DataPush(
                        label = if (isPhoneService) "" else
                            this.getString(R.string.lbl_title_reference),
                        text = if (isPhoneService) "" else reference,
                        isTypeView = 9
                    ),
                    DataPush(
                        label = "",
                        text = "",
                        logoUrl = arguments?.getString("logo"),
                        isTypeView = 12
                    ),
                    DataPush(
                        label = "",
                        text = "",
                        promoTicketText = promoClaro,
                        isTypeView = 13
                    )
                )
            ), action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME", mListener = this
        )
    }

    /**
     * The drawable id from getIdentifier and the iconRes value are not used; the dialog receives
     * the icon by its name instead.
     */
    private fun showDialogWarrantyPaymentOffLine() {
        val iconRes = R.drawable.ic_outline_info
        val iconResult = "ic_outline_info"
        val res = resources.getIdentifier(iconResult, "drawable", requireContext().packageName)


        CustomAlertDialogSheetFragment.newInstance(
            title = "¡Algo pasó!",
            message = "No se pudo hacer tu pago. Podemos \nvolver a intentarlo por ti y te avisaremos \ncuando tu pago se haya hecho",
            imageMain = "",
            positiveText = "Aceptar",
            negativeText = "No, gracias",
            imageMiniTitle = iconResult,
            headerRes = R.drawable.ic_status_warning,
            isChecked = true
        ).apply {
            // The dialog is shown on this fragment's child manager, so it is tied to this
            // fragment's lifecycle, and the view metric is sent right after showing it.
            show(this@ConfirmDataServicesFragment.childFragmentManager, "ConfirmDataServices")
            showBottomSheetMetrics()
            // Both choices report their metric, send the offline-payment answer and then go back
            // home; only the isOffline flag differs, false for "No, gracias" and true for
            // "Aceptar".
            setListenerDialog(
                {
                    clickNoMetrics()
                    sendPayOffline(false)
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                },
                {
                    clickAcceptMetrics()
                    sendPayOffline(true)
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                })
        }
    }

    /**
     * The request is built only inside the location callback, so nothing is sent until
     * askLocationPermission calls back with a latitude and longitude.
     */
    private fun sendPayOffline(isOffline: Boolean) {
        askLocationPermission { lat, lng ->
            val mAppVersion = context?.getAppVersion() ?: ""
            val mServiceId = arguments?.getString("serviceId") ?: ""
            val mAppID = ServiceUtils.getExternalId()
            val msisdn = preferences.getMdn()
            // When the view model has no transaction id, this fixed id is sent in its place.
            val transactionId = (viewModel.transactionId ?: "2306191209462760087")
            val body = PayOffline(
                mAppVersion,
                mServiceId,
                mAppID,
                lat,
                lng,
                msisdn,
                transactionId,
                isOffline
            )
            viewModel.sendPayOffline(
                body
            )
        }
    }

    /**
     * The view and accept metrics send the same event name and keys, and differ only in the action
     * value; the MSISDN is encrypted with transferEncrypt before it goes into the bundle.
     */
    private fun showBottomSheetMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "View alert",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }

    private fun clickAcceptMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to preferences.getClaroID(),
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click Aceptar",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }
}
