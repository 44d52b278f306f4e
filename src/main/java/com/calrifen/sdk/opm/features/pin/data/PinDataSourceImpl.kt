/*
 * Implements PinDataSourceOpm by creating a PinApi service from the injected RetrofitOpmHelper and
 * mapping a ChangePinOpmRequest onto changePin's form fields. Retrofit's Observable is returned as
 * is.
 */
package com.calrifen.sdk.opm.features.pin.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.pin.api.PinApi
import com.calrifen.sdk.opm.features.pin.model.ChangePinOpmRequest
import io.reactivex.Observable
import javax.inject.Inject

class PinDataSourceImpl @Inject constructor(private val retrofitHelper: RetrofitOpmHelper) :
    PinDataSourceOpm {
    override fun changePin(consumerKey: String, request: ChangePinOpmRequest): Observable<PlainResponse> {
        // The consumerKey argument fills the Authorization header exactly as given, while
        // request.consumerKey fills the oauth_consumer_key field. The other arguments follow
        // PinApi's parameter order.
        return retrofitHelper.getService(PinApi::class.java)
            .changePin(
                consumerKey,
                request.consumerKey,
                request.msisdn,
                request.externalId,
                request.latitude,
                request.longitude,
                request.pin,
                request.newPin,
                request.confirmNewPin
            )
    }

}
