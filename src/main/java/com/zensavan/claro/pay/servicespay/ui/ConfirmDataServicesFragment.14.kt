package com.zensavan.claro.pay.servicespay.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.utils.PendingPayModel
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.ui.PushServicesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    /**
     * These response fields keep their initial empty string unless set elsewhere. The ticket above
     * reads the stored PendingPayModel fields instead.
     */
    private var responseCodeMessage: String? = ""
    private var responsePaymentCardDescription: String? = ""
    private var responsePaymentCardBalance: String? = ""
    private var tipo: String? = ""

    /**
     * Builds the success ticket from the pending payment saved under "INFO_PENDING_PAY" whose
     * referenceId matches, then clears the stored list. If no entry matches, nothing is shown, no
     * event is sent and the list is left untouched.
     */
    private fun showTicketSuccess(
        context: Context,
        title: String?,
        referenceId:String?,
        auth:String?,
        promoImage: String?,
        totalAmount: String?,
        chargeDate: String?,
        merchantName: String?,
        lastDigits: String?,
        folioProvisioningId: String?,
        isService: Boolean,
    ) {
        // The same repository supplies both the stored list and the claro_id and msisdn values
        // sent in the analytics event below.
        val preferenceRepository = AppPreferenceRepository.getInstance(context)
        val sharedPrefs = preferenceRepository.dataPreferences
        val gson = Gson()
        // Any failure in this block, including a JSON parse error or a chargeAmount that is not a
        // number, is only printed. The ticket is then not shown and the stored list is not
        // cleared.
        try {
            // A missing key reads as an empty JSON array, so find simply returns null.
            val pendingPayListJson = sharedPrefs.getString("INFO_PENDING_PAY", "[]")
            val payServices = gson.fromJson(pendingPayListJson, Array<PendingPayModel>::class.java).toMutableList()
            // Only the first entry with an equal referenceId is used. A null referenceId argument
            // matches an entry whose referenceId is also null.
            val result: PendingPayModel? = payServices.find { it.referenceId == referenceId }

            // The dialog, the analytics event and the removal run only when a matching entry
            // exists.
            result?.let {
                PushServicesDialog.show(
                    parentFragmentManager,
                    500,
                    bundleOf(
                        "DATA_PUSH" to if (isService) {
                            // In this branch, entries are keyed by their position field rather
                            // than their order in the list. The entry with position 11 comes
                            // before the one with position 3.
                            listOf(
                                DataPush(
                                    info = it.title,
                                    singleMessage = null,
                                    position = 0,
                                ),
                                DataPush(
                                    singleMessage = it.referenceId,
                                    info = "Línea de captura:",
                                    activateId = it.tagServiceId,
                                    activatePhone = it.destAccountId,
                                    position = 1,
                                    subInfo = it.tipo,
                                ),
                                DataPush(
                                    singleMessage = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    info = if (it.isMiniPaymentsService) "Monto pagado:" else if (it.isPhoneService) "Monto recargado:" else "Monto pagado por el servicio:",
                                    position = 2,
                                    subInfo = it.totalTax,
                                    activateId = it.responsePaymentCardBalance,
                                    activatePhone = it.responsePaymentCardDescription,
                                ),
                                DataPush(
                                    singleMessage = it.chargeAmount,
                                    subInfo = getString(R.string.lbl_total_iva),
                                    info = "Monto total pagado*:",
                                    position = 11,
                                    activateId = it.productId,
                                    activatePhone = it.monitorTransactionId,
                                ),
                                DataPush(
                                    position = 3,
                                    singleMessage = it.lastDigits,
                                    info = "Método de pago:",
                                    directionImage = it.cardResource,
                                    subInfoColor = R.color.funding_card_black
                                ),
                                DataPush(
                                    position = 4,
                                    singleMessage = if (it.folioprovisioningId != null && it.folioprovisioningId != "") it.folioprovisioningId else folioProvisioningId,
                                    info = "Folio:"
                                ),
                                DataPush(
                                    position = 5,
                                    singleMessage = if (it.authorization != null && it.authorization != "") it.authorization else auth,
                                    info = "Autorización:"
                                ),
                                DataPush(
                                    position = 6,
                                    info = it.serviceName,
                                    singleMessage = it.chargeDate,
                                    subInfo = it.serviceId,
                                ),
                                DataPush(
                                    position = 7,
                                    subInfo = it.telmexOrigin,
                                    info = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    singleMessage = if (it.isTelmex) it.commission.toString() else null,
                                ),
                                DataPush(
                                    position = 8,
                                    singleMessage = it.redimirCode,
                                    info = getString(R.string.lbl_title_activation_code)
                                ),
                                DataPush(
                                    position = 9,
                                    singleMessage = if (!it.isPhoneService) it.referenceName else "",
                                    info = if (!it.isPhoneService) getString(R.string.lbl_title_reference) else ""
                                ),
                                DataPush(
                                    position = 10,
                                    singleMessage = if (it.responseCode == it.responseCode24Hour && it.serviceId == "116") (if(it.responseCodeMessage.isNullOrEmpty()) getString(R.string.additional_information_label) else it.responseCodeMessage) else null,
                                    info = ""
                                ),
                                DataPush(
                                    position = 12,
                                    logoImage = it.logo,
                                    info = "",
                                    singleMessage = ""
                                ),
                                DataPush(
                                    position = 13,
                                    advancementImage = promoImage,
                                    info = "",
                                    singleMessage = ""
                                )
                            )
                        } else {
                            // Unlike the service branch, this one replaces null referenceId,
                            // serviceName, chargeDate and logo with empty strings. It also adds a
                            // position 20 entry that carries tagServiceId under the "MICROAPP_ID"
                            // label.
                            listOf(
                                DataPush(
                                    info = "¡Pago Exitoso!",
                                    singleMessage = null,
                                    position = 0
                                ),
                                DataPush(
                                    singleMessage = it.referenceId ?: "",
                                    info = getString(R.string.confirm_amount_to_pay_reference),
                                    position = 1
                                ),
                                DataPush(
                                    singleMessage = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString(),
                                    info = getString(R.string.confirm_amount_to_pay_phone_success),
                                    position = 2
                                ),
                                DataPush(
                                    position = 3,
                                    singleMessage = "****" + it.lastDigits,
                                    info = "Método de pago:",
                                    subInfoColor = R.color.funding_card_black,
                                    directionImage = it.cardResource
                                ),
                                DataPush(
                                    position = 5,
                                    singleMessage = if (it.authorization != null && it.authorization != "") it.authorization else auth,
                                    info = "Autorización:"
                                ),
                                DataPush(
                                    position = 6,
                                    info = it.serviceName ?: "",
                                    singleMessage = it.chargeDate ?: ""
                                ),
                                DataPush(
                                    position = 7,
                                    singleMessage = null,
                                    info = ((it.chargeAmount?.toDouble()
                                        ?: 0.0) - it.commission).toString()
                                ),
                                DataPush(
                                    position = 9,
                                    singleMessage = null,
                                    info = "Referencia:"
                                ),
                                DataPush(
                                    singleMessage = it.chargeAmount,
                                    info = "Monto total pagado*:",
                                    position = 11,
                                    subInfo = getString(R.string.lbl_total_iva)
                                ),
                                DataPush(
                                    position = 4,
                                    singleMessage = if (it.folioprovisioningId != null && it.folioprovisioningId != "") it.folioprovisioningId else folioProvisioningId,
                                    info = "Folio:"
                                ),
                                DataPush(
                                    position = 12,
                                    logoImage = it.logo ?: "",
                                    info = "",
                                    singleMessage = ""
                                ),
                                DataPush(
                                    position = 13,
                                    advancementImage = promoImage,
                                    info = "",
                                    singleMessage = ""
                                ),
                                DataPush(
                                    position = 20,
                                    singleMessage = if (it.tagServiceId != null) it.tagServiceId else "",
                                    info = "MICROAPP_ID",

                                ),
                            )
                        }
                    ),
                    "com.zensavan.claro.pay.fcm.FCMService.RETURN_HOME"
                )

                //SEND LOG EVENT
                sendAnalyticsEventUseCase.invoke(
                    AnalyticsEvent(
                        actionName = "pay_service_or_tae",
                        params = bundleOf(
                            "claro_id" to preferenceRepository.getClaroID(),
                            "msisdn" to preferenceRepository.getMdn().transferEncrypt(),
                            "action" to "View",
                            "step" to "Pago exitoso",
                            "service" to (it.serviceName ?: merchantName),
                            "alert" to "Ticket de éxito",
                            "auth_method" to "3DS"
                        )
                    )
                )

                // Passing an empty referenceId removes any entries with an empty referenceId. It
                // then hits the blank check in removeItemPendingPay, so the stored list always
                // ends up as "[]", not just the matched entry removed. The context comes from
                // requireContext() rather than the context parameter.
                removeItemPendingPay(requireContext(), "")

            }
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Removes entries with the given referenceId from the JSON list under "INFO_PENDING_PAY". A
     * blank referenceId resets the whole list to "[]".
     */
    private fun removeItemPendingPay(context: Context,referenceId:String) {
        val sharedPrefs = AppPreferenceRepository.getInstance(context).dataPreferences
        val gson = Gson()
        try {
            // A null or blank stored value is treated as "[]" before parsing, so Gson is never
            // given empty input.
            val pendingPayListJson = sharedPrefs.getString("INFO_PENDING_PAY", "[]")
            val payServices = gson.fromJson(
                pendingPayListJson.takeIf { !it.isNullOrBlank() } ?: "[]",
                Array<PendingPayModel>::class.java
            ).toMutableList()

            // An empty list is written back as "[]". This is repeated by the write below, which
            // serialises the same empty list.
            if (payServices.isEmpty()) {
                sharedPrefs.edit().putString("INFO_PENDING_PAY", "[]").apply()
            }
            // Entries are matched on exact string equality. Several entries with the same
            // referenceId are all removed.
            payServices.removeIf{it.referenceId == referenceId}
            val pendingPayJson = gson.toJson(payServices)
            // apply() saves asynchronously. Each edit in this method is a separate commit, and the
            // last one applied wins.
            sharedPrefs.edit().putString("INFO_PENDING_PAY", pendingPayJson).apply()
            // This overrides the filtered list just saved. With a blank referenceId, every pending
            // entry is dropped, not only the blank-keyed ones.
            if(referenceId.orEmpty().isBlank()){
                sharedPrefs.edit().putString("INFO_PENDING_PAY", "[]").apply()
            }
        }catch (exception:Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Shows the Telcel menu mini banner only when the user has an advance payment with a non-null
     * score that is approved but not yet accepted. setAdvancementPaymentInfo runs for any user
     * with an advance payment, before these checks.
     */
    private fun setMiniBannerImageTelcelMenu() {
        viewModel.getUserInfo(
            action = { user ->
                user?.advancePayment?.let { advancePayment ->
                        setAdvancementPaymentInfo(
                        productCode = advancePayment.productCode,
                        cardId = advancePayment.cardId,
                        serviceName = advancePayment.serviceName,
                        serviceId = advancePayment.serviceId
                    )
                    // All three conditions must hold: score present, not accepted, approved. Any
                    // other combination leaves isShowMiniBanner unchanged.
                    if (advancePayment.score != null) {
                        if (!advancePayment.accepted) {
                            if (advancePayment.approved) {
                                binding.isShowMiniBanner = true
                                // This is a plain let, not ?.let, so the block runs even when the
                                // bank or its URL is null. The banner metric is sent and Picasso
                                // is given an empty string in that case.
                                getCurrentBank()?.properties?.urlAdvancePaymentMinibanner.let {

                                    // The metric is recorded before the image load is requested,
                                    // whether or not the image later loads.
                                    metricShowBannerAdvancement()
                                    // fit() defers sizing until ivMiniBanner has been measured, so
                                    // the image is scaled to the view's bounds.
                                    Picasso.get().load(
                                        it
                                            ?: ""
                                    ).fit().into(
                                        binding.ivMiniBanner
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Same flow as the Telcel menu banner, but it reads urlBuyAdvancePaymentMinibanner instead.
     */
    private fun setMiniBannerImageRecharge() {
        viewModel.getUserInfo(
            action = { user ->
                user?.advancePayment?.let { advancePayment ->
                    setAdvancementPaymentInfo(
                        productCode = advancePayment.productCode,
                        cardId = advancePayment.cardId,
                        serviceName = advancePayment.serviceName,
                        serviceId = advancePayment.serviceId
                    )
                    // Same gate as the Telcel menu banner: a score is present, the payment is
                    // approved, and it is not accepted.
                    if (advancePayment.score != null) {
                        if (!advancePayment.accepted) {
                            if (advancePayment.approved) {
                                binding.isShowMiniBanner = true
                                // A plain let again: a null bank or URL still sends the metric and
                                // loads an empty string.
                                getCurrentBank()?.properties?.urlBuyAdvancePaymentMinibanner.let {
                                    metricShowBannerAdvancement()
                                    Picasso.get()
                                        .load(
                                            it
                                                ?: ""
                                        )
                                        .fit().into(
                                            binding.ivMiniBanner
                                        )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
