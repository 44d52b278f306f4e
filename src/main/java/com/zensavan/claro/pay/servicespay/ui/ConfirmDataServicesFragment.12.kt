package com.zensavan.claro.pay.servicespay.ui

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.common.utils.getIpAddress
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.PaymentCard
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.servicespay.R
import com.google.gson.Gson
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.InterfaceAnalitycsEvent
import com.obderia.sdk.utils.EventLogRequest
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.parseFloat
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConfirmDataServicesFragment : Hilt_ConfirmDataServicesFragment(), PushServicesDialog.InterfaceLogEvent, InterfaceAnalitycsEvent {

    private var isConfirmed: Boolean = false
    var commission: Double = 0.0
    var mNavInteraction: NavInteraction? = null
    private var counterRequest : Int = 0
    private var mark : String? = null
    private var paymentRoute : String? = null
    var latitudeValue: String? = null
    var longitudeValue: String? = null

    private fun clickNoMetrics() {
        sendAnalitycsEvent(
            "pay_service_or_tae", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "step" to "Reintento de pago",
                "action" to "Click No",
                "alert_id" to "Pregunta reintento pago offline",
                "service" to arguments?.getString("tagServiceId")
            )
        )
    }

    fun getTelmexOrigin() =
        when {
            // The origin is matched by enum name from the arguments. A missing or unknown value
            // falls back to Home.
            arguments?.getString("originOfPayment") == TelmexPaymentOrigin.PaymentReminder.name ->
                TelmexPaymentOrigin.PaymentReminder.origin
            arguments?.getString("originOfPayment") == TelmexPaymentOrigin.ExpirationMessage.name ->
                TelmexPaymentOrigin.ExpirationMessage.origin
            else ->
                TelmexPaymentOrigin.Home.origin
        }

    private fun setupRequest(){
        // A missing amount is sent as "0.00" and a missing serviceId as "".
        viewModel.requestRulesCommission(
            arguments?.getString("amount") ?: "0.00",
            arguments?.getString("serviceId") ?: ""
        )
    }

    fun attempPayServicesAccount() {
        // Users with N2 under mark "0" or "5" get a PIN first. Every other case pays straight away
        // with an empty PIN and request code 112, but only if notifications are enabled; otherwise
        // error CP0001 is shown.
        if (viewModel.staticUserHasN2)
            when (mark) {
                "0" ->
                    viewModel.attemptGetPin()
                "5" ->
                    viewModel.attemptGetPin()
                else ->
                    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                        buildRequestPayService(pinTransfer = "", requestCode = 112)
                    } else {
                        createError3DS("CP0001")
                    }
            }
        else {
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                buildRequestPayService(pinTransfer = "", requestCode = 112)
            } else {
                createError3DS("CP0001")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            120 -> {
                showLoading(false)
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
            801 ->
                requireActivity().onBackPressed()
            9000 ->
                requireActivity().onBackPressed()
            516 ->
                onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                    latitudeValue = latitude
                    longitudeValue = longitude
                    // The payment attempt is retried only after the location result has set
                    // latitude and longitude.
                    attempPayServicesAccount()
                }
            130 -> {
                showLoading(false)
                // Sends the payment again with an empty PIN and the same code 112 as the direct
                // payment path.
                buildRequestPayService(pinTransfer = "", requestCode = 112)
            }
        }
        // This second dispatch runs after the request-code dispatch above, so one result can
        // trigger both branches, e.g. a RESULT_OK for 130 first sends a request with code 112 and
        // then reaches the else branch here.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    600 -> {
                        viewModel.checkRestorePinAvailability()
                        requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    }
                    300 -> {
                        // The counter stops at 3: results after the third one leave it unchanged.
                        if(this.counterRequest < 3) {
                            this.counterRequest += 1
                        }
                    }
                    else -> {
                        // Any other request code that comes back RESULT_OK is treated as a PIN
                        // prompt, and its request code is passed through as the payment request
                        // code.
                        val pinTransfer = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
                        // A payment request is only sent when both the PIN extra and the fragment
                        // arguments are present; otherwise the result is dropped without any
                        // error.
                        if (pinTransfer != null && arguments != null) buildRequestPayService(pinTransfer, requestCode)
                    }
                }
            }
            RESULT_CANCELED -> {
                if (requestCode == 600) {
                    requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
                }
            }
            // This compares the result code, not the request code, against a view id, so this
            // branch only runs when the caller returned that id as its result code.
            R.id.actionCallCenter -> {
                viewModel.checkRestorePinAvailability()
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun buildRequestPayService(pinTransfer: String, requestCode: Int) {
        val bundle = this.arguments
        if (bundle != null) {
            val body = ServicesPayBody().apply {
                // The card amount plus the commission, with grouping commas removed. For example,
                // an amount of "1000.00" with a commission of 10.0 gives 1010.0, and "1,010.00"
                // from decimalsNumber becomes "1010.00".
                this.totalAmount = decimalsNumber(amount = parseFloat(number = bundle.getString("amount") ?: "0.0") + commission).replace(",","")
                this.totalCommission = commission.toString()
                // These keys must be in the arguments: a missing description, destAccountId,
                // operationId or serviceId throws here. The transfer body below uses "" in their
                // place instead.
                this.paymentDescription = bundle.getString("description")!!
                this.destinationAccountId = bundle.getString("destAccountId")!!
                this.latitude = this@ConfirmDataServicesFragment.latitudeValue
                this.longitude = this@ConfirmDataServicesFragment.longitudeValue
                this.externalId = bundle.getString("operationId")!!
                this.serviceId = bundle.getString("serviceId")!!
                // This becomes "null" when the key is missing, while the transfer body uses "".
                this.productId = bundle.getString("productId").toString()
                this.ipAddress = getIpAddress()
                // checkPayment and makePayment are always opposites. The first request only checks
                // the payment; makePayment becomes true after the user confirms the duplicate
                // alert.
                this.checkPayment = !isConfirmed
                this.makePayment = isConfirmed
                this.paymentCard = Gson().fromJson(bundle.getString("paymentCard"), PaymentCard::class.java)
            }
            val paymentAmount: String

            // For the "advancement-claro-pay" choice, the transfer body sends a zero amount and a
            // zero commission plus creditInfo. The services body still carries the full total.
            if (preferences.chosenOne == "advancement-claro-pay") {
                paymentAmount = decimalsNumber(amount = 0.0)
            } else {
                paymentAmount = decimalsNumber(amount = parseFloat(number = bundle.getString("amount") ?: "0.0") + commission)
            }

            // CVV from the arguments when given, otherwise from the input field
            val pinCode = if (arguments?.containsKey("cvv") == true && !arguments?.getString("cvv").isNullOrEmpty()) {
                arguments?.getString("cvv") ?: ""
            } else {
                binding.cvvCode.text?.toString() ?: ""
            }

            val requestBody = TransferServicesPayBody(
                totalAmount = paymentAmount,
                commission = if (preferences.chosenOne == "advancement-claro-pay") {
                    decimalsNumber(amount = 0.0)
                } else {
                    commission.toString()
                },
                transactionType = "1.0",
                idTransaction = bundle.getString("operationId") ?: "",
                latitude = this.latitudeValue,
                longitude = this.longitudeValue,
                paymentDescription = bundle.getString("description") ?: "",
                destinationAccountId = bundle.getString("destAccountId") ?: "",
                productId = bundle.getString("productId") ?: "",
                serviceId = bundle.getString("serviceId") ?: "",
                makePayment = isConfirmed,
                checkPayment = !isConfirmed,
                paymentCard = Gson().fromJson(bundle.getString("paymentCard"), PaymentCard::class.java),
                creditInfo = if(preferences.chosenOne == "advancement-claro-pay") creditInfo else null,
            )
            viewModel.attemptPayService(pinTransfer, body, requestBody, requestCode, bundle.getString("name") ?: "", pinCode, paymentRoute)
        }
    }

    override fun setEvent(eventLogRequest: EventLogRequest) {
        viewModel.eventLog.setEvent(eventLogRequest)
    }

    private fun showDuplicateAlert() {
        val tagServiceId = this.arguments?.getString("tagServiceId")
        showOptionsMessageDialogFragmentInterface(
            2,
            getString(R.string.duplicate_complete_msg_alert),
            "",
            negativeButtonText = getString(R.string.button_no),
            positiveButtonText = getString(R.string.button_yes),
            listener = object : InterfaceButtonClicMessage {
                override fun onClicCloseButton() {
                    super.onClicCloseButton()
                }

                override fun onClicThirdButton() {
                    super.onClicThirdButton()
                }

                override fun onClicPositiveButton() {
                    // Clearing the PIN dialog leaves the user on this screen to send again.
                    // Choosing No dismisses the dialog and goes home instead.
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_CLEAR"))
                    sendClickYesEvent(tagServiceId ?: "")
                    // This only sets the flag, so the next buildRequestPayService call will make
                    // the payment instead of checking it. Nothing here sends that request.
                    isConfirmed = true
                    viewModel.hideLoader()
                }

                override fun onClicNegativeButton() {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                    sendClickNoEvent(tagServiceId ?: "")
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            })
        // The view event is sent when the dialog is requested, before the user picks an option.
        sendViewEvent(tagServiceId ?: "")
    }

    private fun sendClickYesEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "Click alert Si\u0301",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    private fun sendClickNoEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "Click alert No",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    private fun sendViewEvent(service: String) {
        sendAnalitycsEvent(
            "duplicated_payment", bundleOf(
                "claro_id" to preferences.claroID,
                "msisdn" to preferences.mdn.transferEncrypt(),
                "origin_service" to service,
                "action" to "View alert",
                "alert_title" to getString(R.string.duplicate_title_alert),
                "alert_body" to getString(R.string.duplicate_body_alert),
            )
        )
    }

    private fun sendAnalitycsEvent(
        name: String,
        bundle: Bundle,
        isSingular: Boolean = false,
        isRevenue: Boolean = false,
        isCredit: Boolean = false
    ) {
        // The Singular use case only fires when isSingular is true. The analytics broadcast is
        // always sent, and no caller in this class sets isSingular.
        if (isSingular)
            singularAnalitycsEventUseCase.invoke(AnalyticsEvent(name, bundle), isRevenue, isCredit)
        requireContext().let {
            val broadcastIntent = Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG")
            broadcastIntent.putExtra("ANALYTICS_EVENT_NAME", name)
            broadcastIntent.putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
            it.sendBroadcast(broadcastIntent)
        }
    }
}
