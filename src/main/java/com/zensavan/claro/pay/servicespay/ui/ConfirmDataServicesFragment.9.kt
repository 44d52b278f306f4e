package com.zensavan.claro.pay.servicespay.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.rateapp.RateUtilities
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.google.gson.Gson
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.core_banking.features.low_balance.domain.SaveSuscriptionRequest
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.LoaderModalFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.replaceAllParams
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import com.obderia.sdk.utils.ui.showTwoOptionsMessageDialogFragmen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(TransferBaseFragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(),
    PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {
    var commission: Double = 0.0
    private var isPhoneService: Boolean = false
    private var responseCode = 0
    /**
     * The response code that, for service "116", adds the extra notice row to the receipt.
     */
    private val responseCode24Hour = 3
    private var responseCodeMessage: String? = null
    var tipo: String? = ""
    /**
     * The card mark that picks the receipt card icon. "0" is the Claro Pay card, and it is never
     * reassigned here.
     */
    private var mark: String? = "0"
    var mNavInteraction: NavInteraction? = null
    private var responsePaymentCardDescription: String? = ""
    /**
     * This is the balance text passed with the receipt amount row. It is never reassigned here, so
     * it stays "".
     */
    private var responsePaymentCardBalance: String = ""

    // Attaches the view model's LiveData and one-shot events to dialogs, analytics
    // and the payment, PIN and sign-in flows.
    private fun setupObservers() {
        viewModel.showLoader.observe(this) {
            if (it) {
                LoaderModalFragment.show(parentFragmentManager)
            } else {
                LoaderModalFragment.hide(parentFragmentManager)
            }
        }
        viewModel.navEvent.observe(this, com.obderia.sdk.core.EventObserver {
            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            mNavInteraction?.onNavigationEvent(it.destId, null, false)
        })
        viewModel.errorEvent.observe(this, com.obderia.sdk.core.EventObserver {
            // The payment method label comes from the "type" argument: "3" maps to TDC and "2" to
            // TDD. Any other value, including a missing one, maps to "Cuenta N2".
            tipo = ""
            when {
                arguments?.getString("type") == "3" -> {
                    tipo = "TDC"
                }

                arguments?.getString("type") == "2" -> {
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            val claroId = preferences.getClaroID()
            val mdn = preferences.getMdn()
            // Non-Telmex payments always send this step, with the package and a payment method
            // mapped from the "type" argument.
            if (!isTelmex()) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "action" to "Click Confirmar",
                        "step" to "Confirma la información",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "package" to arguments?.getString("productId"),
                        "payment_method" to tipo
                    )
                )
            }
            // Telmex events are sent only when an origin is given and it is not the home origin.
            // Telmex payments started from home send no event here.
            if (isTelmex() && !(arguments?.getString("originOfPayment")
                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Confirma la información",
                        "action" to "Click Confirmar",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin(),
                        "payment_method" to getOriginAccountTelmex(),
                        "concept" to arguments?.getString("description")
                    )
                )
            }

            // Only non-zero types are quick-logged with the device location. The productId
            // argument is sent as the amount field. For type 500, the message, the title and the
            // type itself (as the operation id) are added.
            if (it.type != 0) {
                var productId = ""
                // productId stays "" unless the arguments hold that key. The toString() turns a
                // stored null string into the text "null".
                if (arguments != null && !requireArguments().isEmpty && requireArguments().containsKey(
                        "productId"
                    )
                ) {
                    productId = arguments?.getString("productId").toString()
                }
                var message: String? = null
                var title: String? = null
                var oprID: String? = null

                if (it.type == 500) {
                    message = it.message

                    title = it.title


                    oprID = it.type.toString()


                }

                requireActivity().getLocation(
                    locationCallback(
                        it,
                        amount = productId,
                        message,
                        title,
                        oprID
                    )
                )
            }
            // This dispatch runs for every error event, including type 0, which carries a
            // successful payment rather than an error. For type 0, the quick-log step above is
            // skipped, but this branch builds the receipt.
            when (it.type) {
                in PinModalFragment.PIN_MATCH_ERRORS -> {
                    // PIN mismatch codes keep the PIN modal open and let it show its own error.
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                }

                // These codes lock the user out. The 600 passed to the blocked dialog is a
                // duration whose unit is set by that dialog.
                4157, 2530531, 101 -> {
                    showUserBlockedDialog(600)
                }

                else -> {
                    when (it.type) {
                        0 -> {
                            val extras = bundleOf(
                                "claro_id" to preferences.getClaroID(),
                                "msisdn" to preferences.getMdn().transferEncrypt(),
                                "step" to "Pago exitoso",
                                "action" to "View",
                                "service" to arguments?.getString("serviceName"),
                                "payment_method" to tipo,
                                "concept" to arguments?.getString("description"),
                                "transaction_id" to arguments?.getString("transactionId"),
                                "amount" to arguments?.getString("amount"),
                            )
                            if (arguments?.getString("productId") != "0") extras.putString(
                                "package", arguments?.getString("productId")
                            )
                            sendAnalitycsEvent(name = "pay_service_or_tae", bundle = extras, true, true)
                            if (it.bundle?.getString("TYPE_REQUEST_TAG")
                                    .equals("TYPE_REQUEST_TRANSFER_TAG")
                            ) {
                                val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                        as TransferPaymentServiceResponse)
                                if (dataResponse.creditPay != null) {
                                    showTicketAdvacement(dataResponse)
                                    // A transfer response with creditPay shows the advance ticket
                                    // instead of the receipt. The return skips the rating counter
                                    // and the dismiss broadcast at the end of the handler.
                                    return@EventObserver
                                } else {
                                    val message = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    val sectionConfig = getSection().find("schedulepayments")
                                    val labelReference =
                                        if (!sectionConfig.title.isNullOrEmpty()) sectionConfig.title else null
                                    val promoTicket =
                                        PromoTicketManager.getInstance(requireContext())
                                            .getPromoTicket()
                                    val promoClaro = promoTicket?.let {
                                        if (it.enabled == true && !it.promoClaro.isNullOrEmpty()) {
                                            promoTicket.promoClaro
                                        } else {
                                            null
                                        }
                                    }
                                    PushServicesDialog.safeShow(
                                        childFragmentManager = childFragmentManager,
                                        delayTime = 500,
                                        extras = bundleOf(
                                            "DATA_PUSH" to listOf(
                                                DataPush(
                                                    text1 = message,
                                                    text2 = null,
                                                    idx = 0,
                                                    showFavorites = arguments?.getBoolean("showFavorites") ?: false
                                                ),
                                                DataPush(
                                                    text1 = binding.tvTitle0.text.toString(),
                                                    text2 = dataResponse.servicePaymentInfo?.referenceId,
                                                    idx = 1,
                                                    textLabel = tipo,
                                                    tag0 = arguments?.getString("tagServiceId"),
                                                    tag1 = arguments?.getString("destAccountId")
                                                ),
                                                DataPush(
                                                    text1 = if (isMiniPaymentsService()) "Monto pagado:"
                                                    else if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                                    text2 = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                        ?: 0.0) - commission).toString(),
                                                    idx = 2,
                                                    textLabel = binding.totalTax.text.toString(),
                                                    tag0 = responsePaymentCardBalance,
                                                    tag1 = responsePaymentCardDescription
                                                ),
                                                DataPush(
                                                    text1 = "Monto total pagado*:",
                                                    text2 = viewModel.amountTotal.value,
                                                    idx = 11,
                                                    textLabel =  getString(R.string.lbl_total_iva),
                                                    tag0 = arguments?.getString("productId"),
                                                    tag1 = arguments?.getString("transactionId")
                                                ),
                                                DataPush(
                                                    text1 = "Método de pago:",
                                                    text2 = null,
                                                    idx = 3,
                                                    labelTextColor = R.color.funding_card_black,
                                                    labelTextImage = R.drawable.card_icon_claro_pay,
                                                    logo =  GetCalriFenLogoImageUseCase(preferences).invoke()
                                                ),
                                                DataPush(
                                                    text1 = "Folio:",
                                                    idx = 4,
                                                    text2 = dataResponse.servicePaymentInfo?.folioProvisioning,
                                                ),
                                                DataPush(
                                                    text1 = "Autorización:",
                                                    idx = 5,
                                                    text2 = it.bundle?.getString("NUMBER_AUTH")
                                                ),
                                                DataPush(
                                                    text1 = dataResponse.servicePaymentInfo?.serviceName,
                                                    idx = 6,
                                                    text2 = dataResponse.servicePaymentInfo?.chargeDate,
                                                    textLabel = dataResponse.servicePaymentInfo?.serviceId
                                                ),
                                                DataPush(
                                                    text1 = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                            ?: 0.0) - commission).toString(),
                                                    text2 = if (isTelmex()) commission.toString() else null,
                                                    idx = 7,
                                                    textLabel = getTelmexOrigin()
                                                ),
                                                DataPush(
                                                    text1 = getString(R.string.lbl_title_activation_code),
                                                    text2 = dataResponse.servicePaymentInfo?.redimirCode,
                                                    idx = 8
                                                ),
                                                DataPush(
                                                    text1 = if (!isPhoneService) getString(R.string.lbl_title_reference) else "",
                                                    text2 = if (!isPhoneService) getReference() else "",
                                                    idx = 9
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = if (responseCode == responseCode24Hour && dataResponse.servicePaymentInfo?.serviceId == "116") {
                                                        if (responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else responseCodeMessage
                                                    } else null,
                                                    idx = 10
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    textUrl = arguments?.getString("logo"),
                                                    idx = 12
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    idx = 13, promoClaro = promoClaro
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    showDomiciliationBtn = !isNotHasDomiciliation(),
                                                    showAlertDom = arguments?.getBoolean(
                                                        "showAlertDom", false
                                                    ) ?: false,
                                                    idx = 14,
                                                    destinationId = arguments?.getString(
                                                        "destinationAppId",
                                                        ""
                                                    )
                                                )
                                            )
                                        ),
                                        masterBroadcast = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                                        interfaceLogEvent = this
                                    )
                                }
                            } else if (it.bundle?.getString("TYPE_REQUEST_TAG")
                                    .equals("TYPE_REQUEST_TUNO_TAG")
                            ) {
                                val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                        as ServicesPayResponse)
                                // Without a 3DS challenge the payment is complete and the ticket is shown.
                                if (dataResponse.servicePaymentInfo?.url3dsChallenge.isNullOrBlank()) {
                                    // An absent DATA_CARD becomes "", and Gson returns null for
                                    // empty input. The later card.card access then throws, so this
                                    // path needs the card JSON in the bundle.
                                    val card = Gson().fromJson(
                                        it.bundle?.getString("DATA_CARD") ?: "", CardItem::class.java
                                    )
                                    val message = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    val promoTicket =
                                        PromoTicketManager.getInstance(requireContext())
                                            .getPromoTicket()
                                    val promoClaro = promoTicket?.let {
                                        if (it.enabled == true && !it.promoClaro.isNullOrEmpty()) {
                                            promoTicket.promoClaro
                                        } else {
                                            null
                                        }
                                    }
                                    PushServicesDialog.show(
                                        childFragmentManager = childFragmentManager,
                                        delayTime = 500,
                                        extras = bundleOf(
                                            "DATA_PUSH" to listOf(
                                                DataPush(
                                                    text1 = message,
                                                    text2 = null,
                                                    idx = 0,
                                                    showFavorites = arguments?.getBoolean("showFavorites") ?: false
                                                ),
                                                DataPush(
                                                    text1 = binding.tvTitle0.text.toString(),
                                                    text2 = dataResponse.servicePaymentInfo?.referenceId,
                                                    idx = 1,
                                                    textLabel = tipo,
                                                    tag0 = arguments?.getString("tagServiceId"),
                                                    tag1 = arguments?.getString("destAccountId")
                                                ),
                                                DataPush(
                                                    text1 = if (isMiniPaymentsService()) "Monto pagado:"
                                                    else if (isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                                    text2 = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                        ?: 0.0) - commission).toString(),
                                                    idx = 2,
                                                    textLabel = binding.totalTax.text.toString(),
                                                    tag0 = responsePaymentCardBalance,
                                                    tag1 = responsePaymentCardDescription
                                                ),
                                                DataPush(
                                                    text1 = "Monto total pagado*:",
                                                    text2 = viewModel.amountTotal.value,
                                                    idx = 11,
                                                    textLabel =  getString(R.string.lbl_total_iva),
                                                    tag0 = arguments?.getString("productId"),
                                                    tag1 = arguments?.getString("transactionId")
                                                ),
                                                DataPush(
                                                    text1 = "Método de pago:",
                                                    idx = 3,
                                                    text2 = "****${card.card.lastDigits}",
                                                    labelTextColor = R.color.funding_card_black,
                                                    labelTextImage =
                                                    when (mark) {
                                                        "0" -> {
                                                            R.drawable.card_icon_claro_pay
                                                        }

                                                        "1" -> {
                                                            R.drawable.card_icon_visa
                                                        }

                                                        "2" -> {
                                                            R.drawable.card_icon_master_card
                                                        }

                                                        "3" -> {
                                                            R.drawable.ic_svg_icon_americancard
                                                        }

                                                        "4" -> {
                                                            R.drawable.card_icon_carnet
                                                        }

                                                        else -> {
                                                            R.drawable.card_icon_bkg
                                                        }
                                                    }
                                                ),
                                                DataPush(
                                                    text1 = "Folio:",
                                                    idx = 4,
                                                    text2 = dataResponse.servicePaymentInfo?.folioProvisioning,
                                                ),
                                                DataPush(
                                                    text1 = "Autorización:",
                                                    idx = 5,
                                                    text2 = it.bundle?.getString("NUMBER_AUTH")
                                                ),
                                                DataPush(
                                                    text1 = dataResponse.servicePaymentInfo?.serviceName,
                                                    idx = 6,
                                                    text2 = dataResponse.servicePaymentInfo?.chargeDate,
                                                    textLabel = dataResponse.servicePaymentInfo?.serviceId
                                                ),
                                                DataPush(
                                                    text1 = ((dataResponse.servicePaymentInfo?.chargeAmount?.toDouble()
                                                            ?: 0.0) - commission).toString(),
                                                    text2 = if (isTelmex()) commission.toString() else null,
                                                    idx = 7,
                                                    textLabel = getTelmexOrigin()
                                                ),
                                                DataPush(
                                                    text1 = getString(R.string.lbl_title_activation_code),
                                                    text2 = dataResponse.servicePaymentInfo?.redimirCode,
                                                    idx = 8
                                                ),
                                                DataPush(
                                                    text1 = if (!isPhoneService) getString(R.string.lbl_title_reference) else "",
                                                    text2 = if (!isPhoneService) getReference() else "",
                                                    idx = 9
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = if (responseCode == responseCode24Hour && dataResponse.servicePaymentInfo?.serviceId == "116") {
                                                        if (responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else responseCodeMessage
                                                    } else null,
                                                    idx = 10
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    textUrl = arguments?.getString("logo"),
                                                    idx = 12
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    idx = 13, promoClaro = promoClaro
                                                ),
                                                DataPush(
                                                    text1 = "",
                                                    text2 = "",
                                                    showDomiciliationBtn = !isNotHasDomiciliation(),
                                                    showAlertDom = arguments?.getBoolean(
                                                        "showAlertDom", false
                                                    ) ?: false,
                                                    idx = 14,
                                                    destinationId = arguments?.getString(
                                                        "destinationAppId",
                                                        ""
                                                    )
                                                )
                                            )
                                        ),
                                        masterBroadcast = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                                        interfaceLogEvent = this
                                    )
                                } else {
                                    // Every servicePaymentInfo field is forced non-null here. A
                                    // 3DS response without payment info throws before the
                                    // challenge opens.
                                    val dataResponse = (it.bundle?.getSerializable("DATA_RESPONSE")
                                            as ServicesPayResponse)
                                    val text1 = if (isPhoneService) "¡Recarga Exitosa!" else "¡Pago Exitoso!"
                                    viewModel.setLists(
                                        PendingPayModel(
                                            text1 = text1,
                                            reference = getReference(),
                                            text2 = dataResponse.servicePaymentInfo!!.referenceId,
                                            text3 = dataResponse.servicePaymentInfo!!.serviceName,
                                            text4 = dataResponse.servicePaymentInfo!!.serviceId,
                                            text5 = dataResponse.servicePaymentInfo!!.chargeDate,
                                            text6 = dataResponse.servicePaymentInfo!!.chargeAmount,
                                            commission = commission,
                                            text7 = "****${dataResponse.servicePaymentInfo!!.cardNumberLastDigits}",
                                            textImg = R.color.funding_card_black,
                                            textUrl = arguments?.getString("logo"),
                                            tag0 = arguments?.getString("productId"),
                                            tag1 = arguments?.getString("transactionId"),
                                            textTag1 = responsePaymentCardBalance,
                                            textTag2 = responsePaymentCardDescription,
                                            textTag3 = arguments?.getString("tagServiceId"), // service
                                            textTag4 = arguments?.getString("destAccountId"), // payment_service_reference
                                            paymentMethod = tipo,
                                            isMiniServiceType = isMiniPaymentsService(),
                                            isPhoneService = isPhoneService,
                                            isTelmexService = isTelmex(),
                                            receiptCodeService = dataResponse.servicePaymentInfo?.redimirCode ?: "",
                                            telmexOrigin = getTelmexOrigin(),
                                            textTag5 = getReference(),
                                            responseCode = responseCode,
                                            responseCode24Hour = responseCode24Hour,
                                            responseCodeMessage = responseCodeMessage,
                                            textImgId = when (mark) {
                                                "0" -> {
                                                    R.drawable.card_icon_claro_pay
                                                }

                                                "1" -> {
                                                    R.drawable.card_icon_visa
                                                }

                                                "2" -> {
                                                    R.drawable.card_icon_master_card
                                                }

                                                "3" -> {
                                                    R.drawable.ic_svg_icon_americancard
                                                }

                                                "4" -> {
                                                    R.drawable.card_icon_carnet
                                                }

                                                else -> {
                                                    R.drawable.card_icon_bkg
                                                }
                                            },
                                        )
                                    )
                                    // The flag is stored before the challenge opens, so the later
                                    // push result can be matched to this pending payment.
                                    preferences.setOrDeletePreference(true, "WAIT_PUSH_3DS")
                                    SDKClaroApiDelegate.show3DChallenge(
                                        requireActivity(),
                                        dataResponse.servicePaymentInfo!!.url3dsChallenge
                                    )
                                }
                            }
                            // The counter is raised for every type 0 event, whether it comes from
                            // a transfer, a direct payment or a 3DS-pending payment. It is not
                            // raised on the creditPay path, which returns early.
                            RateUtilities.increaseCounter(requireContext())
                        }

                        2 -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                801,
                                btnOkTitle = getString(R.string.done_label)
                            )
                        }

                        1000 -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: getString(R.string.dialog_error_title),
                                it.message,
                                801,
                                btnOkTitle = it.btnOkTitle ?: "Aceptar",
                                icon = it.icon
                            )
                        }

                        8888 -> {
                            // Type 8888 needs saveSuscriptionReq to be set already, or the !!
                            // throws. The dialog is shown on the fragment in fragmentHost, and
                            // that fragment must exist.
                            val saveSuscReq =
                                viewModel.saveSuscriptionReq!!
                            sendAnalitycsEvent(
                                name = "pay_service_or_tae", bundle = bundleOf(
                                    "claro_id" to saveSuscReq.claroId,
                                    "msisdn" to mdn.transferEncrypt(),
                                    "step" to "Pago exitoso",
                                    "action" to "View message",
                                    "id_message" to "Pregunta notificar insuficiencia tercero",
                                    "service" to arguments?.getString("tagServiceId"),
                                    "service_reference" to saveSuscReq.accountServiceProvider
                                )
                            )
                            val actual: Fragment? =
                                activity?.supportFragmentManager?.findFragmentById(R.id.fragmentHost)
                            actual!!.showTwoOptionsMessageDialogFragmen(
                                it.type,
                                it.title,
                                it.message.replaceAllParams(ErrorMessages.getErrorParamsMap()),
                                null,
                                null,
                                it.btnCancelTitle,
                                it.btnOkTitle!!,
                                it.icon,
                                false,
                                buttonCallback8(saveSuscReq, mdn),
                                true,
                                false,
                                true
                            )
                        }

                        9000 -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                9000,
                                btnOkTitle = getString(R.string.done_label)
                            )
                        }

                        // Insufficient funds: the payment method is worked out again and logged,
                        // then the user can add cash or leave.
                        999511 -> {
                            val claroId1 = preferences.getClaroID()
                            val mdn1 = preferences.getMdn()
                            tipo = ""
                            when {
                                arguments?.getString("type") == "3" -> {
                                    tipo = "TDC"
                                }

                                arguments?.getString("type") == "2" -> {
                                    tipo = "TDD"
                                }

                                else -> {
                                    tipo = "Cuenta N2"
                                }
                            }
                            if (!isTelmex()) {
                                sendAnalitycsEvent(
                                    name = "pay_service_or_tae", bundle = bundleOf(
                                        "claro_id" to claroId1,
                                        "msisdn" to mdn1.transferEncrypt(),
                                        "action" to "View alert",
                                        "step" to "Ingresa tu NIP",
                                        "service" to arguments?.getString("tagServiceId"),
                                        "service_reference" to arguments?.getString("destAccountId"),
                                        "package" to arguments?.getString("productId"),
                                        "payment_method" to tipo,
                                        "alert_id" to "Fondos insuficientes"
                                    )
                                )
                            }
                            if (isTelmex() && !(arguments?.getString("originOfPayment")
                                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
                            ) {
                                sendAnalitycsEvent(
                                    name = "pay_service_or_tae", bundle = bundleOf(
                                        "claro_id" to claroId1,
                                        "msisdn" to mdn1.transferEncrypt(),
                                        "step" to "Ingresa tu NIP",
                                        "action" to "View error",
                                        "service" to arguments?.getString("tagServiceId"),
                                        "service_reference" to arguments?.getString("destAccountId"),
                                        "origin" to getTelmexOrigin(),
                                        "concept" to arguments?.getString("description"),
                                        "error_id" to "Fondos insuficientes"
                                    )
                                )
                            }
                            showOptionsMessageDialogFragmentInterface(
                                it.type,
                                it.title ?: getString(R.string.dialog_error_title),
                                it.message,
                                dismissText = getString(R.string.exit_label),
                                acceptText = getString(R.string.add_cash_label),
                                buttonCallback = buttonCallback7(claroId1, mdn1)
                            )
                        }

                        -1, 1 -> {
                            // Commerce errors always use a type 2 dialog. A "creditCondition" icon
                            // sends the user home once they confirm.
                            if (it.bundle?.getBoolean("PAY_SERVICE_COMMERCE_ERROR") == true) {
                                if (it.icon == "creditCondition") {
                                    val dialog = showMessageDialogFragment(
                                        2,
                                        it.title ?: "",
                                        it.message,
                                        btnOkTitle = getString(R.string.done_label),
                                        icon = "warning"
                                    )
                                    sendMetricShowErrorTech()
                                    dialog.setBtnOkListener(okCallback4())
                                } else {
                                    showMessageDialogFragment(
                                        2,
                                        it.title ?: "",
                                        it.message,
                                        btnOkTitle = getString(R.string.done_label)
                                    )
                                }
                            } else if (it.bundle?.getInt("IS_ERROR_COMMISSION") == 100) {
                                showMessageDialogFragment(it.type, it.title ?: "", it.message, 301)
                            } else if (it.bundle?.getInt("IS_ERROR_COMMISSION") == 101) {
                                showMessageDialogFragment(it.type, it.title ?: "", it.message, 300)
                            } else {
                                it.icon?.let { icon ->
                                    if (icon == "creditCondition") {
                                        val dialog = showMessageDialogFragment(
                                            it.type,
                                            it.title ?: "",
                                            it.message ?: "",
                                            btnOkTitle = it.btnOkTitle ?: "",
                                            icon = "warning",
                                            isMiniDialog = true
                                        )
                                        sendMetricShowAlertError()
                                        dialog.setBtnOkListener(okCallback5())
                                    } else {
                                        hideLoaderModal()
                                        showMessageDialogFragment(
                                            it.type,
                                            it.title ?: "",
                                            it.message ?: "",
                                            btnOkTitle = it.btnOkTitle ?: "",
                                            icon = "other",
                                            isMiniDialog = true
                                        )
                                    }
                                } ?: showMessageDialogFragment(it.type, it.title ?: "", it.message)
                            }
                        }

                        else -> {
                            showMessageDialogFragment(
                                it.type,
                                it.title ?: "",
                                it.message,
                                801
                            )
                        }
                    }
                    // The PIN modal is told to close after every event except PIN-match errors and
                    // the blocked-user codes. For those, the modal stays open.
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
            }
        })
        viewModel.startSignIn.observe(this, com.obderia.sdk.core.EventObserver {
            requireActivity().startActivity(
                Intent(
                    requireActivity() as Context, SignInActivity::class.java
                )
            )
        })
        viewModel.askPin.observe(this, com.obderia.sdk.core.EventObserver {
            requireActivity().hideKeyboard(binding.cvvCode)
            val claroId = preferences.getClaroID()
            val mdn = preferences.getMdn()
            tipo = ""
            when {
                arguments?.getString("type") == "3" -> {
                    tipo = "TDC"
                }

                arguments?.getString("type") == "2" -> {
                    tipo = "TDD"
                }

                else -> {
                    tipo = "Cuenta N2"
                }
            }
            if (!isTelmex()) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "action" to "View",
                        "step" to "Ingresa tu NIP",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "package" to arguments?.getString("productId"),
                        "payment_method" to tipo
                    )
                )
            }
            if (isTelmex() && !(arguments?.getString("originOfPayment")
                    .isNullOrEmpty()) && arguments?.getString("originOfPayment") != TelmexPaymentOrigin.Home.origin
            ) {
                sendAnalitycsEvent(
                    name = "pay_service_or_tae", bundle = bundleOf(
                        "claro_id" to claroId,
                        "msisdn" to mdn.transferEncrypt(),
                        "step" to "Ingresa tu NIP",
                        "action" to "View",
                        "service" to arguments?.getString("tagServiceId"),
                        "service_reference" to arguments?.getString("destAccountId"),
                        "origin" to getTelmexOrigin(),
                    )
                )
            }
            PinDialogFragment.showPinDialogListener(this, it, this)
        })
        viewModel.showLoaderInternal.observe(this) {
            binding.payAmountComponent.ivLoader.isVisible = it
        }
        viewModel.askLocation.observe(this) {
            if (it) {
                // When location is needed, the PIN is asked for only after location is turned on.
                // Otherwise it is asked for at once.
                requireActivity().setLocationEnableListener(binding.clRoot) {
                    viewModel.askPin()
                }
            } else {
                viewModel.askPin()
            }
        }
        viewModel.amountTotal.observe(this) {
            val cardType = viewModel.paymentMethodCard.value?.typeOrDefault()
            // Card types "1" and "2" use the amount as the total. Other methods add commission as
            // a percentage. For example, 100.00 with a commission of 2.5 gives 102.50.
            val totalAmount = if (cardType == "1" || cardType == "2") {
                it!!.removeFormat().toDouble()
            } else {
                it!!.removeFormat().toDouble() + (it.removeFormat().toDouble() * (commission / 100))
            }

            val amountTotal = totalAmount.formatRound()
            preferences.totalAmount = amountTotal
            // This writes back to amountTotal while this observer is running. It fires again, so
            // the commission is applied once more on each pass unless the value stops changing.
            viewModel.setAmountTotal(amountTotal)
            val title = binding.totalTax.text.toString()

            // Each pass appends the commission note to the label's current text. Repeated updates
            // stack the suffix until the commission observer resets the label.
            val desc = if (isTelmex()) title + " (incluye comisión de " + commission.formatRound() + ")" else title
            binding.totalTax.text = desc
        }
        viewModel.paymentMethodCard.observe(this) {
            when (it?.typeOrDefault()) {
                "0" -> {
                    binding.txtTypeInput.hint = "Saldo"
                    binding.cardAmount.text = CardHelper.getInstance()?.amount
                    responsePaymentCardDescription = "Saldo "
                }

                "1", "2" -> {
                    binding.txtTypeInput.hint = it.type
                    binding.cardAmount.text = it.cardnumber
                    responsePaymentCardDescription = it.cardnumber
                }

                else -> {
                    responsePaymentCardDescription = ""
                }
            }
        }
        viewModel.newCard.observe(this, com.obderia.sdk.core.EventObserver {
            addNewCard()
        })
        viewModel.showCvv.observe(this) {
            binding.groupCvv.isVisible = true
        }
        viewModel.commission.observe(this) { amt ->
            commission = amt
            // A new commission resets the total label to a plain title chosen by service kind.
            // Telmex and default services share the IVA label.
            binding.totalTax.text = getString(
                when {
                    isTelmex() -> {
                        R.string.lbl_total_iva
                    }

                    isMiniPaymentsService() -> {
                        R.string.tv_payment_information5
                    }

                    isPhoneService -> {
                        R.string.lbl_total_recharge
                    }

                    else -> {
                        R.string.lbl_total_iva
                    }
                }
            )
        }
        viewModel.paymentRoute.observe(this) {
            it?.let {
                // A new payment route makes the total be worked out again from the unformatted
                // current amount.
                viewModel.setAmountTotal(amountTotal = viewModel.amountTotal.value?.removeFormat())
            }
        }
        viewModel.isPhoneService.observe(this) {
            isPhoneService = it
        }
        // askPin gets a second observer. Each event reaches both this one and the earlier one, and
        // an event is handed out once. Depending on which observer takes it, the
        // showPinDialogListener path (with its analytics) or the showPinDialogFragment path runs.
        viewModel.askPin.observe(this, com.obderia.sdk.core.EventObserver {
            requireActivity().hideKeyboard(binding.cvvCode)
            showPinDialogFragment(this, it)
        })
        viewModel.duplicateAlert.observe(this) {
            showMessageDialogFragment(
                type = 801,
                message = "Ya existe una domiciliación para este número o cuenta, ¿Deseas crear una nueva?",
                title = getString(R.string.not_found_alert),
                dismissText = PushServicesDialog::emailIntent.name,
                acceptText = "Si",
                isMiniDialog = true,
                minimalInterface = true
            )
        }
    }

    private fun locationCallback(
        it: AppError,
        amount: String,
        message: String?,
        title: String?,
        oprID: String?
    ): (Double?, Double?) -> Unit {
        // The callback runs once a location is found. Null coordinates are sent as the text
        // "null".
        return { latitude, longitude ->
            val quickLogResponse = ColosoBinder.quicklogErrorServicePaysV(
                errorId = it.type.toString(),
                reference = arguments?.getString("destAccountId") ?: "",
                account = "",
                branch = "",
                amount = amount,
                typeTransaction = "",
                description = if (it.type == 0) {
                    // A type of 0 sends a fixed success text. Otherwise the message and title are
                    // joined, and nulls appear as "null".
                    getString(R.string.el_contenido_ha_sido_pagado_exitosamente)
                } else {
                    "$message. $title"
                },
                typeService = arguments?.getString("tagServiceId") ?: "",
                latitude = latitude.toString(),
                longitude = longitude.toString(),
                operationId = oprID,
                context = requireContext(),
                msisdn = ""
            )
            // The quick-log token is stored whatever the result. A failed call stores empty token
            // and user id.
            preferences.setOrDeletePreference(
                value = RegisterTokenRequest(
                    token = quickLogResponse?.data?.token ?: "",
                    userId = quickLogResponse?.data?.userId ?: "",
                    msisdn = quickLogResponse?.data?.msisdn,
                ),
                key = "quickLogServicePays"
            )
        }
    }

    private fun buttonCallback7(
        claroId: String?, mdn: String?
    ): InterfaceButtonClicMessage = InterfaceButtonClicMessage {
        // Accepting the insufficient-funds alert opens add-funds under code 999511 and logs the
        // error event.
        showAddFundsConfirmFragment(999511)
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to claroId,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "View error",
                "step" to "Ingresa tu NIP",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to arguments?.getString("destAccountId"),
                "origin" to getTelmexOrigin(),
                "concept" to arguments?.getString("description"),
                "error_id" to "Fondos insuficientes"
            )
        )
    }

    /**
     * Returns to the global home destination after a credit-condition commerce error.
     */
    private fun okCallback4(
    ): () -> Unit = {
        customFindNavController().navigate(
            com.zensavan.claro.pay.R.id.action_global_nav_home
        )
    }

    /**
     * The negative answer to the third-party notice only shows a toast and logs "Click NO". No
     * subscription is saved.
     */
    private fun buttonCallback8(
        saveSuscriptionReq: SaveSuscriptionRequest, mdn: String?
    ): InterfaceButtonClicMessage = InterfaceButtonClicMessage {

        Toast.makeText(
            requireActivity(), "ENVIAR A TELMAX", Toast.LENGTH_SHORT
        ).show()
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to saveSuscriptionReq.claroId,
                "msisdn" to mdn.transferEncrypt(),
                "action" to "Click NO",
                "step" to "Pago exitoso",
                "id_message" to "Pregunta notificar insuficiencia tercero",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to saveSuscriptionReq.accountServiceProvider,
            )
        )
    }

    /**
     * Needs saveSuscriptionReq to be set. Opens add-funds under code 8888 and logs "Click OK".
     */
    private fun okCallback5(
    ): () -> Unit = {
        val saveSuscReq = viewModel.saveSuscriptionReq!!
        showAddFundsConfirmFragment(8888)
        sendAnalitycsEvent(
            name = "pay_service_or_tae", bundle = bundleOf(
                "claro_id" to saveSuscReq.claroId,
                "msisdn" to preferences.getMdn().transferEncrypt(),
                "action" to "Click OK",
                "step" to "Pago exitoso",
                "id_message" to "Pregunta notificar insuficiencia tercero",
                "service" to arguments?.getString("tagServiceId"),
                "service_reference" to saveSuscReq.accountServiceProvider,
            )
        )
    }
}
