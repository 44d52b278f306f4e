/*
 * Holds the display state of a credit payment confirmation screen and turns a payment response
 * into a ticket event. Setters store values into LiveData. The amount and commission setters first
 * reformat their input to two decimals, and addCurrency is applied to the commission and the
 * total. The screen reads the public fields directly and the private ones through getters.
 * openSuccessTicket pulls the authorization, date, reference, transaction and 3DS URL values from
 * either of two response types and publishes them as a SuccessTicketResult on the stream returned
 * by getEvent.
 */
package com.zensavan.claro.pay.credit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.servicespay.R
import com.obderia.sdk.core.Event
import com.obderia.sdk.core.domain.PromoTicket
import com.obderia.sdk.utils.addCurrency

class ConfirmCreditViewModel: ViewModel() {
    // MutableLiveData
    val paymentType = MutableLiveData<String>()
    private val amountToPay = MutableLiveData<String>()
    val totalCommission = MutableLiveData<String>()
    val totalAmount = MutableLiveData<String>()
    val paymentMethod = MutableLiveData<Pair<String, String>>()
    val fileNumber = MutableLiveData<String>()
    val transactionId = MutableLiveData<String>()
    private val folioProvisioningId = MutableLiveData<String>()
    val authNumber = MutableLiveData<String>()
    val paymentDate = MutableLiveData<String>()
    private val serviceIdLiveData = MutableLiveData<String>()
    /**
     * Starts as false, so getIsCompletePayment returns false until a caller sets it.
     */
    private val isCompletePaymentLiveData = MutableLiveData(false)
    /**
     * Backs getEvent, which exposes it only as read-only LiveData; openSuccessTicket is its only
     * writer in this class.
     */
    private val eventLiveData = MutableLiveData<Event<ViewModelEvent>>()

    fun getIsCompletePayment(): Boolean? {
        return isCompletePaymentLiveData.value
    }

    /**
     * Uses setValue, so like every setter in this class it must run on the main thread.
     */
    fun setIsCompletePayment(mIsCompletePayment: Boolean) {
        isCompletePaymentLiveData.value = mIsCompletePayment
    }

    fun getServiceId(): String? {
        return serviceIdLiveData.value
    }

    fun setServiceId(mServiceId: String) {
        serviceIdLiveData.value = mServiceId
    }

    fun setPaymentType(mPaymentType: String) {
        paymentType.value = mPaymentType
    }

    fun setAmountToPay(mAmountToPay: String) {
        amountToPay.value = String.format("%.2f", mAmountToPay.toDouble())
    }

    /**
     * Uses the same two-decimal formatting as the amount, so "3" becomes "3.00", and then applies
     * addCurrency to the formatted text.
     */
    fun setTotalCommission(mTotalCommission: String) {
        totalCommission.value = String.format("%.2f", mTotalCommission.toDouble()).addCurrency()
    }

    /**
     * Unlike the commission, the value is not reformatted; addCurrency is applied to it exactly as
     * given.
     */
    fun setTotalAmount(mAmountToPay: String) {
        totalAmount.value = mAmountToPay.addCurrency()
    }

    /**
     * The method and the bin are kept in one Pair so observers get both in a single update.
     */
    fun setPaymentMethod(mPaymentMethod: String, mBin: String) {
        paymentMethod.value = Pair(mPaymentMethod, mBin)
    }

    /**
     * Calling without an argument stores the default string; the transaction, folio and auth
     * setters below behave the same way.
     */
    fun setFileNumber(mFileNumber: String = "0000000000000") {
        fileNumber.value = mFileNumber
    }

    fun setTransactionId(transactionId: String = "0000000000000") {
        this.transactionId.value = transactionId
    }

    fun setfolioProvisioningId(folioProvisioningId: String = "0000000000000") {
        this.folioProvisioningId.value = folioProvisioningId
    }

    /**
     * Returns the mutable holder itself, so a caller can observe it or write to it directly.
     */
    fun getfolioProvisioningId(): MutableLiveData<String> {
        return folioProvisioningId
    }

    fun setAuthNumber(mAuthNumber: String = "0000000000000") {
        authNumber.value = mAuthNumber
    }

    fun setPaymentDate(mPaymentDate: String) {
        paymentDate.value = mPaymentDate
    }

    /**
     * Codes "0" to "3" each pick their own card drawable; "4" and any other string share the
     * generic card background.
     */
    fun getPaymentMethodIcon(payRemainingMethod: String): Int {
        return when (payRemainingMethod) {
            "0" -> R.drawable.ic_card_calrifen
            "1" -> R.drawable.ic_card_visa
            "2" -> R.drawable.ic_card_mastercard
            "3" -> R.drawable.ic_card_amex
            "4" -> R.drawable.card_icon_bkg
            else -> R.drawable.card_icon_bkg
        }
    }

    /**
     * Returns promoClaro only when the ticket exists, enabled is exactly true and the text is
     * neither null nor empty. Every other case returns an empty string, so callers test for empty
     * rather than null.
     */
    fun getPromoTicketImage(promoTicket: PromoTicket?): String {
        return if (promoTicket != null && promoTicket.enabled == true) {
            val promoClaro = promoTicket.promoClaro
            if (!promoClaro.isNullOrEmpty()) {
                promoClaro
            } else {
                ""
            }
        } else {
            ""
        }
    }

    fun getEvent(): LiveData<Event<ViewModelEvent>> {
        return eventLiveData
    }

    /**
     * Accepts Any so either response type can be passed. Any other value, including null, produces
     * a ticket of five empty strings.
     */
    fun openSuccessTicket(paymentResponse: Any?) {
        val authorizationId: String
        val chargeDate: String
        val referenceId: String
        val transId: String
        val url3dsChallenge: String

        when (paymentResponse) {
            is TransferPaymentServiceResponse -> {
                // A missing servicePaymentInfo or a missing field becomes an empty string, while
                // transId is read directly with no fallback.
                authorizationId = paymentResponse.servicePaymentInfo?.authorizationId ?: ""
                chargeDate = paymentResponse.servicePaymentInfo?.chargeDate ?: ""
                referenceId = paymentResponse.servicePaymentInfo?.referenceId ?: ""
                transId = paymentResponse.transId
                url3dsChallenge = paymentResponse.servicePaymentInfo?.url3dsChallenge ?: ""
            }
            is ServicesPayResponse -> {
                authorizationId = paymentResponse.servicePaymentInfo?.authorizationId ?: ""
                chargeDate = paymentResponse.servicePaymentInfo?.chargeDate ?: ""
                referenceId = paymentResponse.servicePaymentInfo?.referenceId ?: ""
                transId = paymentResponse.transId
                url3dsChallenge = paymentResponse.servicePaymentInfo?.url3dsChallenge ?: ""
            }
            else -> {
                authorizationId = ""
                chargeDate = ""
                referenceId = ""
                transId = ""
                url3dsChallenge = ""
            }
        }

        // Arguments follow the constructor order: authorization, charge date, reference,
        // transaction, 3DS URL.
        val ticketResponse =
            TicketResponse(authorizationId, chargeDate, referenceId, transId, url3dsChallenge)
        // Each call replaces the previous event with a new SuccessTicketResult.
        eventLiveData.value = Event(ViewModelEvent.SuccessTicketResult(ticketResponse))
    }

    companion object {
        /**
         * Builds the view model directly with no arguments, since it takes no dependencies.
         */
        fun newInstance(): ConfirmCreditViewModel {
            return ConfirmCreditViewModel()
        }
    }
}
