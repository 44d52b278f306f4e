/*
 * Lets callers fetch app sync data by passing the key, the token and one request object instead of
 * each form field.
 */
package com.calrifen.sdk.zaldedex.features.appsync.data

import com.calrifen.sdk.zaldedex.features.appsync.model.ZaldedexAppSyncRequest
import com.calrifen.sdk.zaldedex.features.appsync.model.ZaldedexAppSyncResponse

import io.reactivex.Observable

interface ZaldedexAppSyncDataSource {
    fun getAppSync(
        apiKey: String,
        token: String,
        request: ZaldedexAppSyncRequest
    ): Observable<ZaldedexAppSyncResponse>
}
