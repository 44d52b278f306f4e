/*
 * Contract for requesting an OTP with an API key and optional token, with results arriving as an
 * Observable.
 */
package com.calrifen.sdk.zaldedex.features.getOtp.data

import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpRequest
import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpResponse
import io.reactivex.Observable

interface GetOtpDataSourceInb {
    fun charge(apiKey: String, token: String?, request: GetOtpRequest): Observable<GetOtpResponse>
}
