/*
 * Lets callers pass a raw token and one request object instead of the individual form fields of
 * each API call.
 */
package com.calrifen.sdk.opm.features.tnc.data

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.tnc.model.GetTncRequest
import com.calrifen.sdk.opm.features.tnc.model.GetTncResponse
import com.calrifen.sdk.opm.features.tnc.model.SetTncRequest
import io.reactivex.Observable

interface TncDataSource {
    fun getTnc(token: String,request: GetTncRequest): Observable<GetTncResponse>
    fun setTnc(token: String,request: SetTncRequest): Observable<PlainResponse>
}
