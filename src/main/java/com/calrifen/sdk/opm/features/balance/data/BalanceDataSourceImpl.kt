/*
 * Implements the balance lookup by spreading a GetBalanceRequest over the separate form fields of
 * BalanceApi.getBalance, using the service from the injected RetrofitOpmHelper.
 */
package com.calrifen.sdk.opm.features.balance.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.balance.api.BalanceApi
import com.calrifen.sdk.opm.features.balance.model.GetBalanceRequest
import com.calrifen.sdk.opm.features.balance.model.GetBalanceResponse
import com.calrifen.sdk.opm.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject

class BalanceDataSourceImpl @Inject constructor(
    private val retrofitHelper: RetrofitOpmHelper
) : BalanceDataSource {

    override fun getBalance(accessToken: String?,
                            request: GetBalanceRequest): Observable<GetBalanceResponse> {
        // The service is obtained again on every call rather than kept in a field.
        val apiService = retrofitHelper.getService(BalanceApi::class.java)
        // Named arguments stop the String fields, all of one type, from being swapped by position.
        // The token passes through Utils.buildAccessToken before it becomes the header.
        return apiService.getBalance(
            bearerToken = Utils.buildAccessToken(accessToken),
            oauthConsumerKey = request.oauthConsumerKey,
            nip = request.nip,
            appVersion = request.appVersion,
            chanelRouting = request.chanelRouting,
            externalId = request.externalId,
            msisdn = request.msisdn,
            latitude = request.latitude,
            longitude = request.longitude,
            oauthTimeStamp = request.oauthTimeStamp)
    }
}
