/*
 * Turns the callback-based payment repository call into a suspending call that yields a Result.
 * invoke passes the body, token and transaction id from Params to the repository and suspends
 * until a callback fires. A transport error becomes a Failure carrying the throwable. A delivered
 * response is sorted by its response code into Success or into a Failure built by getFailure.
 * Duplicate payments are reported with the DuplicatePayment object rather than a
 * UserFriendlyError.
 */
package com.zensavan.claro.pay.servicespay.domain

import com.zensavan.claro.pay.claro_core.claroid.domain.model.DuplicatePayment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.UserFriendlyError
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implements the suspend function type itself, so callers run it as useCase(params) and it can be
 * passed wherever such a function is expected.
 */
class GetServiceResponseUseCase @Inject constructor(
    val paymentRepository: PaymentRepository
) : suspend (GetServiceResponseUseCase.Params) -> Result<TransferPaymentServiceResponse> {
    override suspend operator fun invoke(params: Params): Result<TransferPaymentServiceResponse> {
        // suspendCoroutine may be resumed only once, so the repository must fire exactly one of
        // onError or onResult one time; a second resume throws IllegalStateException.
        return suspendCoroutine { continuation ->
            paymentRepository.getServiceResponse(
                params.transferServicesPayBody,
                params.token,
                params.transactionId,
                object : Callback<TransferPaymentServiceResponse> {
                    override fun onError(throwable: Throwable) {
                        continuation.resume(Result.Failure(throwable))
                    }

                    override fun onResult(result: TransferPaymentServiceResponse) {
                        when (result.responseCode) {
                            // success
                            0 -> continuation.resume(Result.Success(result))
                            // payment may be retried; succeeds only when it can be retried online
                            -1 -> {
                                // With code -1 the response counts as success only when
                                // retryPayment is present and its retryOnline is true. A null
                                // retryPayment or a false retryOnline yields the same
                                // UserFriendlyError as an unknown code.
                                if (result.retryPayment != null) {
                                    if (result.retryPayment!!.retryOnline) {
                                        continuation.resume(Result.Success(result))
                                    } else {
                                        continuation.resume(
                                            Result.Failure(
                                                getFailure(
                                                    result.responseCode,
                                                    result.responseSubject,
                                                    result.responseMessage.toString()
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    continuation.resume(
                                        Result.Failure(
                                            getFailure(
                                                result.responseCode,
                                                result.responseSubject,
                                                result.responseMessage.toString()
                                            )
                                        )
                                    )
                                }
                            }
                            // duplicated payment
                            -1533 -> {
                                // Code -1533 skips getFailure, so the response subject and message
                                // are dropped and callers only see the DuplicatePayment object.
                                continuation.resume(Result.Failure(DuplicatePayment))
                            }
                            else -> {
                                // Any other code becomes a UserFriendlyError built from the
                                // response; for example, code 5 gives UserFriendlyError(5,
                                // subject, message text).
                                continuation.resume(
                                    Result.Failure(
                                        getFailure(
                                            result.responseCode,
                                            result.responseSubject,
                                            result.responseMessage.toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Maps a response's code, subject and message straight onto UserFriendlyError's type, title
     * and message. Every failure path uses it except duplicates and transport errors.
     */
    fun getFailure(type: Int, title: String, message: String): UserFriendlyError {
        return UserFriendlyError(type, title, message)
    }

    /**
     * Values forwarded unchanged to the repository call, in the order body, token, transaction id.
     */
    data class Params(
        val transferServicesPayBody: TransferServicesPayBody,
        val token: String,
        val transactionId: String
    )
}
