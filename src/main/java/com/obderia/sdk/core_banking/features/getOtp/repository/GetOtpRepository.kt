/*
 * Declares the contract for requesting an OTP and for charging a payment. Both take the same
 * credentials, user, PIN, amount, location and charge details, deliver a GetOtpDto through the
 * callback, and may return a Disposable.
 */
package com.obderia.sdk.core_banking.features.getOtp.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.getOtp.model.GetOtpDto

import io.reactivex.disposables.Disposable

interface GetOtpRepository {
    /**
     * paymentType defaults to -1 when omitted, and the nullable return means callers must cope
     * with getting no Disposable.
     */
    fun getOtp(
        apiKey: String,
        token: String,
        user: User,
        consumerKey: String,
        mPin: String,
        mAmount: Float,
        mLatitude: String,
        merchantId: String?,
        mLongitude: String,
        claroId: String,
        chargeType: String,
        paymentType: Int = -1,
        callback: Callback<GetOtpDto>
    ): Disposable?

    fun charge(
        apiKey: String,
        token: String,
        user: User,
        consumerKey: String,
        mPin: String,
        mAmount: Float,
        mLatitude: String,
        merchantId: String?,
        mLongitude: String,
        claroId: String,
        chargeType: String,
        paymentType: Int = -1,
        callback: Callback<GetOtpDto>
    ): Disposable?
}
