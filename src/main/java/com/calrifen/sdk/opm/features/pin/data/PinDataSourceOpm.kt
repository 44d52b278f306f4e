/*
 * Contract for the PIN change call: it takes a header value and a ChangePinOpmRequest and returns
 * the server's PlainResponse as an Observable.
 */
package com.calrifen.sdk.opm.features.pin.data

import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.pin.model.ChangePinOpmRequest
import io.reactivex.Observable

interface PinDataSourceOpm {
    fun changePin(consumerKey: String, request: ChangePinOpmRequest) : Observable<PlainResponse>

}
