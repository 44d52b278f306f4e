/*
 * Abstracts the three PIN calls behind a contract whose token may be null, so callers need not
 * check for a token before calling.
 */
package com.calrifen.sdk.zaldedex.features.pin.data

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.pin.model.ChangePinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.NewPinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.SetPinRequest

import io.reactivex.Observable

interface PinDataSourceInb {
    fun setPin(token: String?, request: SetPinRequest): Observable<PlainResponse>
    fun changePin(token: String?, request: ChangePinRequest): Observable<PlainResponse>
    fun newPin(token: String?, request: NewPinRequest): Observable<PlainResponse>
}
