/*
 * Fetches app sync data by getting the Retrofit interface from the injected helper and copying the
 * request's fields into the endpoint's arguments.
 */
package com.calrifen.sdk.zaldedex.features.appsync.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.appsync.api.AppSyncApi
import com.calrifen.sdk.zaldedex.features.appsync.model.ZaldedexAppSyncRequest
import com.calrifen.sdk.zaldedex.features.appsync.model.ZaldedexAppSyncResponse

import io.reactivex.Observable

import javax.inject.Inject

class ZaldedexAppSyncDataSourceImpl @Inject constructor(private val retrofitZaldedexHelper: RetrofitZaldedexHelper) :
    ZaldedexAppSyncDataSource {
    override fun getAppSync(
        apiKey: String,
        token: String,
        request: ZaldedexAppSyncRequest
    ): Observable<ZaldedexAppSyncResponse> {
        // The service is looked up on each call and not kept in a field.
        val appSyncApi = retrofitZaldedexHelper.getService(AppSyncApi::class.java)
        // The arguments are positional and must follow the endpoint's parameter order. The token
        // is passed unchanged as the Authorization header, so any scheme prefix must already be in
        // it. The call is not sent until something subscribes to the returned Observable.
        return appSyncApi.getAppSync(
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
}
