/*
 * Implements AccountInfoDataSource by asking the injected Retrofit helper for an AccountInfoApi
 * service and unpacking the request model into that API's individual form fields.
 */
package com.calrifen.sdk.opm.features.accountInfo.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.accountInfo.api.AccountInfoApi
import com.calrifen.sdk.opm.features.accountInfo.model.GetAccountInfoRequest
import com.calrifen.sdk.opm.features.accountInfo.model.GetAccountInfoResponse
import com.calrifen.sdk.opm.utils.Utils

import io.reactivex.Observable

import javax.inject.Inject

class AccountInfoDataSourceImpl @Inject constructor(
    private val retrofitHelper: RetrofitOpmHelper
) : AccountInfoDataSource {

    /**
     * The HTTP call runs only when the returned Observable is subscribed.
     */
    override fun getAccountInfo(
        accessToken: String?, request: GetAccountInfoRequest
    ): Observable<GetAccountInfoResponse> {
        // Arguments are positional and must follow AccountInfoApi's parameter order, because
        // swapping two String values would still compile. The token passes through
        // Utils.buildAccessToken before it becomes the Authorization header.
        return retrofitHelper.getService(AccountInfoApi::class.java)
            .getAccountInfo(
                Utils.buildAccessToken(accessToken),
                request.oauthConsumerKey,
                request.pin,
                request.appVersion,
                request.chanelRouting,
                request.externalId,
                request.msisdn,
                request.latitude,
                request.longitude)
    }
}
