/*
 * Abstracts the sign-in network calls behind Observables so callers depend on this contract rather
 * than on Retrofit; SignInDataSourceImpl is the implementation shown.
 */
package com.calrifen.sdk.opm.features.signin.data

import com.calrifen.sdk.opm.features.signin.model.ConsumerDataResponse
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteRequest
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteResponse
import com.calrifen.sdk.opm.features.signin.model.ValidateMdnRequest
import com.calrifen.sdk.opm.features.signin.model.ValidateTokenResponse
import io.reactivex.Observable

interface SignInDataSource {
    fun requestValidateMdn(validateMdnRequest: ValidateMdnRequest): Observable<ConsumerDataResponse>

    /**
     * The null default for key is declared here, so it applies to any caller holding this
     * interface type.
     */
    fun validateOtp(
            otp: String,
            msisdn: String,
            clientId: String,
            key: String? = null
    ): Observable<ValidateTokenResponse>

    fun validateMdn(validateMdnRequest: ValidateMdnRequest): Observable<ConsumerDataResponse>

    fun getCustomerLite(accessToken: String?, request: CustomerLiteRequest): Observable<CustomerLiteResponse>
}
