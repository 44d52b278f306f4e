/*
 * Defines the OTP launch contract: the result arrives through a callback, and the returned
 * Disposable may be null.
 */
package com.obderia.sdk.core_banking.features.sendotp

import com.obderia.sdk.core.utils.AppError

import io.reactivex.disposables.Disposable

interface SendOtpRepository {
    fun launchOtp(msisdn: String, callback: (isSuccess: Boolean, data: String?, appError: AppError?) -> Unit) : Disposable?
}
