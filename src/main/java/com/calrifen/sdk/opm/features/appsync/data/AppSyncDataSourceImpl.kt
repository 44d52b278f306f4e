/*
 * Obtains the Retrofit AppSyncApi service from RetrofitOpmHelper and unpacks the request object
 * into the service's separate header and form arguments.
 */
package com.calrifen.sdk.opm.features.appsync.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.appsync.api.AppSyncApi
import com.calrifen.sdk.opm.features.appsync.model.AppSyncRequest
import com.calrifen.sdk.opm.features.appsync.model.OpmAppSyncResponse

import io.reactivex.Observable

import javax.inject.Inject

class AppSyncDataSourceImpl @Inject constructor(
    private val retrofitOpmHelper: RetrofitOpmHelper
) : AppSyncDataSource {

    /**
     * The arguments are positional and must keep the order of AppSyncApi.getAppSync. The token
     * becomes the Authorization header value exactly as given. The request is only built here and
     * is sent when the Observable is subscribed.
     */
    override fun getAppSync(
        apiKey: String,
        token: String,
        request: AppSyncRequest
    ): Observable<OpmAppSyncResponse> = retrofitOpmHelper.getService(AppSyncApi::class.java)
        .getAppSync(
            apiKey,
            token,
            request.consumerKey,
            request.msisdn,
            request.versionDate,
            request.serviceCatVersion,
            request.channelRouting,
            request.rootJailStatus,
            request.appVersion,
            request.oauthTimestamp
        )
}
