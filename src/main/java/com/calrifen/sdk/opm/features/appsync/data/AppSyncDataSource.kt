/*
 * Lets callers make the app sync call with a key, a token and a request object, without any
 * Retrofit types.
 */
package com.calrifen.sdk.opm.features.appsync.data

import com.calrifen.sdk.opm.features.appsync.model.AppSyncRequest
import com.calrifen.sdk.opm.features.appsync.model.OpmAppSyncResponse

import io.reactivex.Observable

interface AppSyncDataSource {
    fun getAppSync(apiKey: String, token: String, request: AppSyncRequest): Observable<OpmAppSyncResponse>
}
