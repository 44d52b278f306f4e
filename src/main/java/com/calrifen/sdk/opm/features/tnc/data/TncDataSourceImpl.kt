/*
 * Implements the data source by unpacking each request object into the matching TncApi call. Both
 * methods turn the raw token into the Authorization value through Utils.buildAccessToken. They
 * also fetch the Retrofit service from the injected helper on every call.
 */
package com.calrifen.sdk.opm.features.tnc.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.tnc.api.TncApi
import com.calrifen.sdk.opm.features.tnc.model.GetTncRequest
import com.calrifen.sdk.opm.features.tnc.model.GetTncResponse
import com.calrifen.sdk.opm.features.tnc.model.SetTncRequest
import com.calrifen.sdk.opm.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject

class TncDataSourceImpl @Inject constructor(private val retrofitHelper: RetrofitOpmHelper) : TncDataSource {

    override fun getTnc(token: String, request: GetTncRequest): Observable<GetTncResponse> {
        // Passes request.fieldMap explicitly, so the interface's default map is never used on this
        // path. onlyCount and tncType are non-null in GetTncRequest, so both fields are always
        // sent.
        return retrofitHelper.getService(TncApi::class.java).getTnc(
            Utils.buildAccessToken(token),
            request.oauthConsumerKey,
            request.msisdn,
            request.externalId,
            request.latitude,
            request.longitude,
            request.appVersion,
            request.channelRouting,
            request.onlyCount,
            request.tncType,
            request.fieldMap)
    }
    override fun setTnc(token: String, request: SetTncRequest): Observable<PlainResponse> {
        // Arguments must follow setTnc's parameter order, where title and message come before
        // tncType; swapping these same-typed strings still compiles but fills the wrong fields.
        return retrofitHelper.getService(TncApi::class.java).setTnc(
            Utils.buildAccessToken(token),
            request.oauthConsumerKey,
            request.msisdn,
            request.title,
            request.message,
            request.tncType,
            request.channelRouting,
            request.externalId,
            request.latitude,
            request.longitude,
            request.appVersion)
    }
}
