/*
 * Declares the two change-MSISDN calls, each taking the current and new MSISDN, location, OTP, PIN
 * and a callback, and returning a Disposable that may be null.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.changeMsisdn.model.ChangeMsisdnDto

import io.reactivex.disposables.Disposable

interface ChangeMsisdnRepository {


    /**
     * In the implementation, changeMsisdn encrypts only the PIN, while changeMsisdnOaut also
     * encrypts both MSISDNs.
     */
    fun changeMsisdn(
        mMsisdn: String,
        mLatitude: String,
        mLongitude: String,
        mOtp: String,
        mPin: String,
        mNewMsisdn: String,
        callback: Callback<ChangeMsisdnDto>
    ): Disposable?

    fun changeMsisdnOaut(
        mMsisdn: String,
        mLatitude: String,
        mLongitude: String,
        mOtp: String,
        mPin: String,
        mNewMsisdn: String,
        callback: Callback<ChangeMsisdnDto>
    ): Disposable?
}
