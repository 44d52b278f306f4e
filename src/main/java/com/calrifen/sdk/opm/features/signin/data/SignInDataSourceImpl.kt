/*
 * Implements SignInDataSource by forwarding each call to a SignInApi service created once at
 * construction from the injected RetrofitOpmHelper. The returned Observables are passed through
 * untouched, so threading, retries and error handling stay with the subscriber.
 */
package com.calrifen.sdk.opm.features.signin.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.signin.api.SignInApi
import com.calrifen.sdk.opm.features.signin.model.ConsumerDataResponse
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteRequest
import com.calrifen.sdk.opm.features.signin.model.CustomerLiteResponse
import com.calrifen.sdk.opm.features.signin.model.ValidateMdnRequest
import com.calrifen.sdk.opm.features.signin.model.ValidateTokenResponse
import com.calrifen.sdk.opm.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject

class SignInDataSourceImpl @Inject constructor(retrofitHelper: RetrofitOpmHelper) : SignInDataSource {

    private val signInApi: SignInApi

    init {
        this.signInApi = retrofitHelper.getService(SignInApi::class.java)
    }

    override fun requestValidateMdn(validateMdnRequest: ValidateMdnRequest): Observable<ConsumerDataResponse> =
            signInApi.validateMdn(validateMdnRequest)

    override fun validateOtp(otp: String, msisdn: String, clientId: String, key: String?): Observable<ValidateTokenResponse> =
            signInApi.validateOtp(otp, msisdn, clientId, key)

    /**
     * Same endpoint as requestValidateMdn; both names reach register/getConsumerDataCpay.
     */
    override fun validateMdn(validateMdnRequest: ValidateMdnRequest): Observable<ConsumerDataResponse> =
            signInApi.validateMdn(validateMdnRequest)

    /**
     * The token is reshaped by Utils.buildAccessToken before it becomes the Authorization header.
     * The request fields are passed by position and all of them are Strings, so their order must
     * match SignInApi.getCustomerLite exactly: swapping two would still compile.
     */
    override fun getCustomerLite(accessToken: String?, request: CustomerLiteRequest): Observable<CustomerLiteResponse> =
            signInApi.getCustomerLite(Utils.buildAccessToken(accessToken),
                    request.oauthConsumerKey, request.oauthTimeStamp, request.msisdn, request.bankId,
                    request.externalId, request.appVersion, request.latitude, request.longitude)
}
