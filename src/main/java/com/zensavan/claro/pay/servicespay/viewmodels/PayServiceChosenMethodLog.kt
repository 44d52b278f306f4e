/*
 * Runs the OTP request step of a services payment when invoked. It logs a charge-request event,
 * checks the user session, requests an OTP using the PIN and amount, and then logs the response.
 * On a non-zero code it shows one of three kinds of error: a notification-manager alert, a direct
 * error, or a formatted alert. On success it fills the transfer body with encrypted domiciliation
 * data and OTP details and passes that body to ServiceTokenHandler through hasToken. The transfer
 * body is changed in place, so the handler sees these updates.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import android.text.TextUtils
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.common.utils.convertObjectToString
import com.zensavan.claro.pay.claro_core.common.utils.getErrorResponse
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.DomiciliationPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.utilsclaro.getAlertFormat
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.utils.ErrorMessages
import com.obderia.sdk.utils.NoInternetException
import com.obderia.sdk.utils.replaceAllParams

class PayServiceChosenMethodLog(
    private val user: User?,
    private val amount: String,
    private val dataRequest: ServicesPayBody,
    private val model: PayServicesViewModel,
    private val dataRequestTransfer: TransferServicesPayBody,
    private val pin: String
): () -> Unit{
    override fun invoke() {
        // Hand-built summary that is logged as the request of both the opening event and the
        // success event. The amount must parse as a Float after replaceCurrency, or this line
        // throws before anything is logged.
        val requestCharge =
            "{user:" + user.convertObjectToString() + ",amount:" + amount.replaceCurrency().toFloat() + ",latitude:" + dataRequest.latitude + ",longitud:" + dataRequest.longitude + "}"


        model.eventLog.setEvent(
            name = "E4-CHARGE-REQUEST-01-PMT-SER",
            amount = amount.toDouble(),
            commission = model.nTotalCommission.toDouble(),
            typePayment = model.paymentMethod.value,
            latitude = model.latitude,
            longitude = model.longitude,
            companyid = dataRequest.serviceId,
            serviceType = "chargeRequest",
            otpAuthorizationId = dataRequestTransfer.otpAuthorizationId,
            paymentChannel = dataRequest.paymentChannel.toString(),
            success = true,
            request = requestCharge
        )


        // The flow continues only when the session check yields a user. A null user ends it
        // without a request or any further logging.
        model.checkUserSession {
            if (it == null) return@checkUserSession
            // otpTransfer is passed as the second getOtp argument, and every path shown, including
            // the hasToken callback, leaves it empty.
            var otpTransfer = ""
            model.claroIdRepository.hasToken {
                otpTransfer = ""
            }


            // Requests the OTP with the session user, consumer key, PIN, the amount as a Float,
            // the request coordinates, the stored ID from preferences and the service-payment
            // type. The reply arrives through the callback below.
            model.getOtpRepository.getOtp(
                "YOUR_API_KEY",
                otpTransfer,
                it,
                model.mConsumerKey,
                pin,
                this.amount.replaceCurrency().toFloat(),
                dataRequest.latitude,
                "",
                dataRequest.longitude,
                model.preferences.claroID,
                "SERVICE_PAYMENT",
                callback = object : Callback<GetOtpDto> {
                    // Handles a failed call: hides the loader, logs a failed response event, then
                    // shows the internet error for NoInternetException and the connection error
                    // for any other throwable.
                    override fun onError(throwable: Throwable) {
                        model.hideLoader()
                        // The amount comes from amountTotal with "$" and "," stripped and trimmed,
                        // so "$1,250.00" is logged as 1250.0. amountTotal must hold a value here.
                        model.eventLog.setEvent(
                            name = "E4-CHARGE-REQUEST-02-PMT-SER",
                            amount = model.amountTotal.value!!.replace("$", "")
                                .replace(",", "").trim().toDouble(),
                            commission = model.nTotalCommission.toDouble(),
                            isResponse = true,
                            typePayment = model.paymentMethod.value,
                            latitude = model.latitude,
                            longitude = model.longitude,
                            companyid = dataRequest.serviceId,
                            serviceType = "chargeRequest",
                            success = false,
                            request = dataRequest.convertObjectToString(),
                            exceptionMessage = throwable.message,
                            errorStack = throwable.cause.convertObjectToString(),
                            response = throwable.getErrorResponse().convertObjectToString()
                        )
                        if (throwable is NoInternetException) {
                            model.showError(model.errorInternet)
                        } else {
                            model.showError(model.connectionError)
                        }


                        TLog.e("ERROR", throwable.message, throwable)
                    }


                    // Every response is logged first. success is true only when code is 0, and
                    // only then is errorMessage null.
                    override fun onResult(result: GetOtpDto) {

                        model.eventLog.setEvent(
                            name = "E4-CHARGE-REQUEST-02-PMT-SER",
                            amount = amount.toDouble(),
                            commission = model.nTotalCommission.toDouble(),
                            isResponse = true,
                            typePayment = model.paymentMethod.value,
                            latitude = model.latitude,
                            longitude = model.longitude,
                            timeStamp = result.timestamp,
                            codeApp = result.code.toString(),
                            msgApp = result.message,
                            serviceType = "chargeRequest",
                            transId = result.transId,
                            companyid = dataRequest.serviceId,
                            response = result.convertObjectToString(),
                            request = requestCharge,
                            success = if (result.code == 0) true else false,
                            errorMessage = if (result.code == 0) null else result.message
                        )


                        // For a non-zero code, the loader is hidden and the session is validated
                        // against the result before an alert is chosen.
                        if (result.code != 0) {
                            model.hideLoader()
                            model.validateUserSession(result)
                            // First choice is a notification type that matches codeError. Its
                            // message parameters are filled from the shared error-parameter map,
                            // and it gets a second button only when two or more exist. The return
                            // skips the remaining fallbacks.
                            if (!result.codeError.isNullOrEmpty()) {
                                val type =
                                    model.notificationManager.findTypeError(result.codeError!!)
                                if (type != null) {
                                    val buttonsSize = type.buttons?.size ?: 0
                                    model.showError(
                                        AppError(
                                            999511,
                                            type.subject,
                                            type.message.replaceAllParams(ErrorMessages.errorParamsMap)
                                                ?: "",
                                            type.buttons?.get(0),
                                            if (buttonsSize > 1) type.buttons?.get(1) else null,
                                            type.icon
                                        )
                                    )
                                    return
                                }
                            }

                            // Without a matching type, code 999511 shows the result's own subject
                            // and message with no button. Any other code goes through
                            // getAlertFormat, which reports back to ErrorDisplayCallback.
                            if (result.code == 999511) {
                                model.showError(
                                    AppError(
                                        result.code,
                                        result.subject,
                                        result.message,
                                        null
                                    )
                                )
                            } else {
                                result.code.getAlertFormat(
                                    model.context,
                                    result.code,
                                    result.subject ?: "",
                                    result.message,
                                    ErrorDisplayCallback(model)
                                )
                            }
                        } else {
                            // On success, the mdn is encrypted with the PIN to build the
                            // domiciliation data. If that encryption fails or is not attempted,
                            // the data stays an empty string.
                            var encryptDomic: ZaldedexEncryptionResult? = null
                            var mdnEncrypt: String? = null
                            if (it != null)
                                encryptDomic = model.zaldedexSecurity.encrypt(it.mdn, pin)

                            val data = if (encryptDomic != null && encryptDomic.success)
                                encryptDomic.data else ""

                            // The mdn is also encrypted on its own, without the PIN, and becomes
                            // the second domiciliation field.
                            it?.mdn?.let { mdn ->
                                mdnEncrypt = model.zaldedexSecurity.encrypt(mdn)
                            }

                            dataRequestTransfer.domiciliation =
                                DomiciliationPayBody(
                                    if (!TextUtils.isEmpty(data)) data else "",
                                    mdnEncrypt.toString()
                                )
                            // A success result must carry idOTP and folio. Spaces are removed from
                            // the folio, so "12 34 56" becomes "123456".
                            dataRequestTransfer.otpAuthorizationId = result.idOTP!!
                            dataRequestTransfer.otpTransfer = result.folio!!.replace(" ", "")
                            dataRequestTransfer.inquiryTelmexId = model.inquiryTelmexId
                            // ServiceTokenHandler receives the completed transfer body, so every
                            // field above must be set before this call.
                            model.claroIdRepository.hasToken(
                                ServiceTokenHandler(
                                    model,
                                    dataRequestTransfer,
                                    amount,
                                    dataRequest
                                )
                            )


                        }


                    }

                }

            )
        }
    }

}
