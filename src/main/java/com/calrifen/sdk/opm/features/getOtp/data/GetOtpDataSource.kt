/*
 * Abstraction for sending an OTP request with a token; GetOtpDataSourceImpl provides the
 * Retrofit-backed version.
 */
package com.calrifen.sdk.opm.features.getOtp.data

import com.calrifen.sdk.opm.features.getOtp.model.GetOtpRequest
import com.calrifen.sdk.opm.features.getOtp.model.GetOtpResponse

import io.reactivex.Observable

interface GetOtpDataSource {
    fun charge(token: String, request: GetOtpRequest): Observable<GetOtpResponse>
}
