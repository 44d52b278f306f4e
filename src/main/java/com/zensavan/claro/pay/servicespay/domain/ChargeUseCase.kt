/*
 * Wraps the callback-based OTP repository charge in a suspending function and turns its outcome
 * into a Result. Params carries the user, PIN, amount text, coordinates, Claro id and token, and
 * the consumer key is read from an injected use case at call time. Every SDK error and every
 * non-zero response code becomes a Failure, with insufficient funds given its own error type.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.InsufficientFunds
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetConsumerKeyUseCase
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto
import com.obderia.sdk.core_banking.features.getOtp.repository.GetOtpRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChargeUseCase @Inject constructor(
    private val getOtpRepository: GetOtpRepository,
    private val getConsumerKeyUseCase: GetConsumerKeyUseCase
) {
    /**
     * suspendCoroutine allows the continuation to be resumed only once. If the repository called
     * both onError and onResult, or either one twice, the second resume would throw
     * IllegalStateException.
     */
    suspend operator fun invoke(params: Params): Result<GetOtpDto> =
        suspendCoroutine { continuation ->
            getOtpRepository.charge(
                apiKey = CONSUMER_KEY,
                token = params.token,
                user = params.user,
                consumerKey = getConsumerKeyUseCase.invoke().orEmpty(),
                mPin = params.pin,
                mAmount = params.amount.replaceCurrency().toFloat(),
                mLatitude = params.latitude,
                merchantId = "",
                mLongitude = params.longitude,
                claroId = params.claroId,
                chargeType = SERVICE_PAYMENT,
                callback = object : Callback<GetOtpDto> {
                    override fun onError(throwable: Throwable) {
                        continuation.resume(Result.Failure(throwable))
                    }

                    override fun onResult(result: GetOtpDto) {
                        // Code 0 gives Success, and 999511 gives InsufficientFunds carrying the
                        // message. Any other code, for example 1, gives a UserFriendlyError built
                        // from the subject and the message.
                        when (result.code) {
                            SUCCESS_CHARGE -> continuation.resume(Result.Success(result))
                            INSUFFICIENT_FUNDS_ERROR_CODE_CHARGE -> {
                                continuation.resume(Result.Failure(InsufficientFunds(result.message)))
                            }
                            else -> {
                                continuation.resume(
                                    Result.Failure(
                                        UserFriendlyError(
                                            result.subject,
                                            result.message
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }

    data class Params(
        val user: User,
        val pin: String,
        val amount: String,
        val latitude: String,
        val longitude: String,
        val claroId: String,
        val token: String
    )

    companion object {
        const val CONSUMER_KEY = "YOUR_CONSUMER_KEY"
        const val SERVICE_PAYMENT = "SERVICE_PAYMENT"
        const val SUCCESS_CHARGE = 0
        const val INSUFFICIENT_FUNDS_ERROR_CODE_CHARGE = 999511
    }
}
