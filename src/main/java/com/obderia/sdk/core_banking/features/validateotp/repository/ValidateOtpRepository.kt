/*
 * Contract for checking OTPs and MDNs. Most methods report through a lambda with a success flag, a
 * String result and a Throwable. The MDN checks that return ConsumerDataResponseDto use a Callback
 * instead. Methods returning Disposable? must be null-checked before the caller disposes them.
 */
package com.obderia.sdk.core_banking.features.validateotp.repository

import android.content.Context
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.features.signin.model.ConsumerDataResponseDto
import io.reactivex.disposables.Disposable

interface ValidateOtpRepository {

    /**
     * This overload takes no saveConsumer flag and no mdn.
     */
    fun validateOtp(
        context: Context,
        otp: String,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable?

    fun validateOtp(
        context: Context,
        otp: String,
        saveConsumer: Boolean,
        mdn: String?,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable?

    fun validateInbOtp(
        context: Context,
        otp: String,
        saveConsumer: Boolean,
        mdn: String,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable

    /**
     * Unlike the nullable-mdn validateOtp overload, this needs a non-null mdn and always returns a
     * Disposable.
     */
    fun validateOpmOtp(
        context: Context,
        otp: String,
        saveConsumer: Boolean,
        mdn: String,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable

    fun validateMdn(
        mdn: String,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable

    /**
     * Takes the same two flags as validateMdnAsync but reports through the lambda.
     */
    fun validateMdn(
        mdn: String,
        saveConsumer: Boolean,
        assertIsNotInTransfer: Boolean,
        callback: (success: Boolean, result: String?, error: Throwable?) -> Unit
    ): Disposable

    /**
     * By default registerCalriFen is true, validateN2 is false and no consumer key is sent.
     */
    fun validateMdnFromManager(
        mdn: String,
        registerCalriFen: Boolean = true,
        validateN2: Boolean = false,
        consumerKey: String? = null,
        callback: Callback<ConsumerDataResponseDto>
    ): Disposable?

    fun validateMdnService(
        mdn: String,
        callback: Callback<ConsumerDataResponseDto>
    ): Disposable

    /**
     * Must be called from a coroutine. The outcome comes back as a Result<String> instead of going
     * to a callback.
     */
    suspend fun validateMdnAsync(
        mdn: String,
        saveConsumer: Boolean,
        assertIsNotInTransfer: Boolean
    ): Result<String>
}
