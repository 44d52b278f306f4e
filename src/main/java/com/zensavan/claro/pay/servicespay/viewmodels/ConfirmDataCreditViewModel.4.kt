package com.zensavan.claro.pay.servicespay.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.DuplicatePayment
import com.zensavan.claro.pay.claro_core.credito.CreditPeriodConditionsResponse
import com.zensavan.claro.pay.claro_core.manager.AccountManagerBaseViewModel
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.servicespay.domain.PayServiceUseCase
import com.zensavan.claro.pay.servicespay.ui.Payment
import com.zensavan.claro.pay.utilsclaro.formatCurrency
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.utils.decimalsNumber

// This file is one excerpt of a larger class. It covers the credit payment flow:
// reading ticket values out of a raw response string, and submitting the credit
// payment and handling its success or failure. Members used here that are declared elsewhere:
//   fun showLoaderInternal()
//   var transactionId: String
//   var dataPayResponse: SuccessTicketData
//   val paymentData: Payment
//   private fun onPayServiceWithCardDelayed(result: Result<*>, data: SuccessTicketData, state: CreditViewState, payment: Payment.ServicePayment)
//   fun openSuccessTicket(data: SuccessTicketData, transactionId: String, productId: String?)
//   private fun onDuplicatePayment()
//   private fun showError(error: Throwable)
//   suspend fun getLocation(): Pair<String, String>
//   class SuccessTicketData
class ConfirmDataCreditViewModel(
	private val payServiceUseCase: PayServiceUseCase
) : AccountManagerBaseViewModel() {
	val loadingState = MutableLiveData(false)
	val showLoader = MutableLiveData<Int?>()
	val showLoaderInternal = MutableLiveData<Boolean?>()
	val authorizationId = MutableLiveData<String?>()
	private var dataParams: PayServiceUseCase.Params? = null
	private var dataState: CreditViewState? = null
	var duplicatePaymentConfirmed: Boolean = false
	var creditConditionsData: CreditPeriodConditionsResponse.Data? = null
	fun showTicketSuccess(data: String) {
		// These patterns read fields straight from the raw response text instead of parsing it.
		// Each field is optional: a missing match yields an empty string or 0.0, never an
		// exception.
		val regexCharge = Regex("\"<chargeAmount>\"\\s*:\\s*\"([\\d.]+)\"")
		val regexFolioProvisioning = Regex("\"<folioProvisioning>\"\\s*:\\s*\"(\\d+)\"")
		val regexAuthorizationId = Regex("\"<authorizationId>\"\\s*:\\s*\"(\\d+)\"")
		val regexReferenceId = Regex("\"<referenceId>\"\\s*:\\s*\"([^\"]+)\"")
		val regexChargeDate = Regex("\"<chargeDate>\"\\s*:\\s*\"([^\"]+)\"")
		val regexAmountCommission = Regex("\"<totalAmountCommission>\"\\s*:\\s*\"([^\"]+)\"")
		val regexCardNumber = Regex("\"<cardNumberLastDigits>\"\\s*:\\s*\"([^\"]+)\"")
		// Unlike the other patterns, this one expects no quotes around the key or the value.
		val regexTransactionId = Regex("<transId>\\s*:\\s*(\\d+)")
		val regexFolioCredit = Regex("\"<folioCredito>\"\\s*:\\s*\"(\\d+)\"")
		// Only whole digits match here, so a decimal credit amount such as "150.50" finds no match
		// and the ticket shows 0.0.
		val regexAmountCredit = Regex("\"<creditAmount>\"\\s*:\\s*\"(\\d+)\"")
		val regexServiceId = Regex("\"<serviceId>\"\\s*:\\s*\"(\\d+)\"")

		val matchMonto = regexCharge.find(data)
		val matchService = regexServiceId.find(data)
		val matchFolioProvisioning = regexFolioProvisioning.find(data)
		val matchFolioOrden = regexFolioCredit.find(data)
		val matchAmountCredit = regexAmountCredit.find(data)
		val matchAuthId = regexAuthorizationId.find(data)
		val matchIdReferencia = regexReferenceId.find(data)
		val matchFecha = regexChargeDate.find(data)
		regexAmountCommission.find(data)
		val matchNumbers = regexCardNumber.find(data)
		val matchTransactionId = regexTransactionId.find(data)

		// When the card-digits field is absent, the ticket shows the remaining-payment method from
		// the last submitted state; when present, the card from the last submitted params. Both
		// fall back to an empty CardItem if no payment was submitted yet.
		val cardItem = if(matchNumbers?.groupValues?.get(1) == null){
			dataState?.payRemainingMethod ?: CardItem()
		} else {
			dataParams?.cardItem ?: CardItem()
		}

		val remaining = SuccessTicketData.Remaining(
			cardItem = cardItem,
			mountCharge = (matchMonto?.groupValues?.get(1)?.replace(",", "")?.toDouble()?: 0.0).formatCurrency(),
			totalAmountCommission = dataState?.remainingCommissions?.methodFee ?: 0.0,
			authorizationId = matchAuthId?.groupValues?.get(1) ?: "",
			null
		)
		val header = SuccessTicketData.Header(
			totalAmountToPay = dataState?.totalAmounToPay ?: "0".toDouble(),
			chargeDate = matchFecha?.groupValues?.get(1) ?: ""
		)
		val service = SuccessTicketData.Service(
			captureLine = paymentData.captureLine,
			folioReferenceId = matchIdReferencia?.groupValues?.get(1) ?: "",
			folioProvisioning = matchFolioProvisioning?.groupValues?.get(1) ?: ""
		)
		val credit = SuccessTicketData.Credit(
			amountCredit = (matchAmountCredit?.groupValues?.get(1)?.toDouble() ?: 0.0).formatCurrency(),
			folioCredit = matchFolioOrden?.groupValues?.get(1) ?: "",
			amountDisposition = null
		)

		val ticketData = SuccessTicketData(
			header = header,
			service = service,
			credit = credit,
			remaining = remaining
		)
		openSuccessTicket(
			ticketData,
			matchTransactionId?.groupValues?.get(1) ?: "",
			matchService?.groupValues?.get(1)?:""
		)
	}
	private suspend fun payServiceWithCard(
		payRemainingData: CreditViewState,
		servicePayment: Payment.ServicePayment,
		creditCondition: CreditPeriodConditionsResponse.Data.PeriodCondition
	) {
		// Location is fetched before the loader is raised, so the loader is not shown while
		// waiting for the position.
		val (latitude, longitude) = getLocation()
		loadingState.value = true
		val paymentParams = PayServiceUseCase.Params(
			cardItem = payRemainingData.payRemainingMethod,
			cvv = payRemainingData.cvv,
			totalAmoun = payRemainingData.remainingAmountPlusCommissions.decimalsNumber(),
			commission = payRemainingData.remainingCommissions.totalAmount,
			serviceName = servicePayment.description,
			accountId = servicePayment.destAccountId,
			latitude = latitude,
			longitude = longitude,
			externalId = servicePayment.externalId,
			category = servicePayment.serviceId,
			product = servicePayment.productId,
			duplicatePaymentConfirmed = duplicatePaymentConfirmed,
			issuer = payRemainingData.payProcessor.name,
			credit = PayServiceUseCase.Params.Credit(
				debitAmount = payRemainingData.creditAmount.selected.toString(),
				numPeriod = creditCondition.numPeriod.toString(),
				amountPeriod = creditCondition.amountPeriod,
				dispositionCommission = creditConditionsData?.dispositionCommission ?: "",
				ivaCommission = creditConditionsData?.ivaCommission ?: "",
				totalPay = creditConditionsData?.totalPay ?: "",
				fechaAcept = "246"
			),
			inquiryTelmexId = servicePayment.inquiryTelmexId
		)

		// Both are stored before the call so showTicketSuccess can later rebuild the ticket from
		// them.
		dataState = payRemainingData
		this.dataParams = paymentParams
		val result = payServiceUseCase(paymentParams)

		// The loader is cleared on every outcome, before branching on the result.
		loadingState.value = false
		when (result) {
			is Result.Failure -> {
				if (result.error is DuplicatePayment) {
					onDuplicatePayment()
				} else {
					showError(result.error)
				}
			}

			is Result.Success -> {
				val responseSuccess = (result.value as ServicesPayResponse)
				// A non-zero response code only stops the flow when an online retry is offered;
				// any other non-zero code still falls through and builds a success ticket.
				if (responseSuccess.responseCode != 0) {
					if(responseSuccess.retryPayment?.retryOnline == true){
						hideLoader()
						showLoaderInternal.value = true
						// The transaction id is kept so the retry can refer to this payment.
						transactionId = responseSuccess.transId
						showLoaderInternal()
						// Returning here skips building and opening the ticket.
						return
					}
				}

				val header = SuccessTicketData.Header(
					totalAmountToPay = payRemainingData.totalAmounToPay,
					chargeDate = responseSuccess.servicePaymentInfo?.chargeDate ?: ""
				)

				val service = SuccessTicketData.Service(
					captureLine = servicePayment.captureLine,
					folioReferenceId = servicePayment.description,
					folioProvisioning = responseSuccess.servicePaymentInfo?.folioProvisioning
				)

				val credit = SuccessTicketData.Credit(
					amountCredit = payRemainingData.creditAmount.selected.toDouble().formatCurrency(),
					folioCredit = responseSuccess.creditPay?.folioCredito ?: "",
					amountDisposition = null
				)

				val remaining = SuccessTicketData.Remaining(
					cardItem = paymentParams.cardItem,
					mountCharge = paymentParams.totalAmoun.replace(",", "").toDouble().formatCurrency(),
					totalAmountCommission = payRemainingData.remainingCommissions.methodFee,
					authorizationId = responseSuccess.servicePaymentInfo?.authorizationId ?: "",
					null
				)

				val ticketDataSuccess = SuccessTicketData(
					header,
					service,
					credit,
					remaining
				)

				// Stored before branching so the ticket data is available whichever path opens it.
				dataPayResponse = ticketDataSuccess
				// Without a 3DS challenge the ticket opens right away
				if (responseSuccess.servicePaymentInfo?.url3dsChallenge.isNullOrBlank()) {
					openSuccessTicket(ticketDataSuccess, responseSuccess.transId)
				} else {
					// With a 3DS challenge, the loader is shown and the follow-up runs two seconds
					// later on the main thread.
					showLoader.postValue(1)
					// The Handler is not tied to the ViewModel's lifecycle, so the delayed call
					// can still run after the ViewModel is cleared.
					Handler(Looper.getMainLooper()).postDelayed({
						onPayServiceWithCardDelayed(result, ticketDataSuccess, payRemainingData, servicePayment)
					}, 2000)
				}
			}
		}
	}
}
