/*
 * Implements the PIN data source by asking the injected Retrofit helper for a PinApi service on
 * each call. It forwards the request unchanged, so each returned Observable comes straight from
 * Retrofit.
 */
package com.calrifen.sdk.zaldedex.features.pin.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.calrifen.sdk.zaldedex.features.pin.api.PinApi
import com.calrifen.sdk.zaldedex.features.pin.model.ChangePinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.NewPinRequest
import com.calrifen.sdk.zaldedex.features.pin.model.SetPinRequest

import io.reactivex.Observable

import javax.inject.Inject

class PinDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper
) : PinDataSourceInb {

    /**
     * A null token is passed as an empty string rather than rejected here, because the PinApi
     * header parameter is non-null.
     */
    override fun setPin(token: String?, request: SetPinRequest): Observable<PlainResponse> =
        retrofitHelper.getService(PinApi::class.java).setPin(token ?: "", request)

    override fun changePin(token: String?, request: ChangePinRequest): Observable<PlainResponse> =
        retrofitHelper.getService(PinApi::class.java).changePin(token ?: "", request)

    override fun newPin(token: String?, request: NewPinRequest): Observable<PlainResponse> =
        retrofitHelper.getService(PinApi::class.java).newPin(token ?: "", request)
}
