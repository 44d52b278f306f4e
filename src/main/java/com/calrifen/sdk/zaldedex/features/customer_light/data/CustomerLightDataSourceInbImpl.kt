/*
 * Implements the data source by getting a CustomerLightApi service from RetrofitZaldedexHelper and
 * forwarding the call, so errors and results arrive on the returned Observable.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.customer_light.api.CustomerLightApi
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightRequest
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightResponse

import io.reactivex.Observable

import javax.inject.Inject

class CustomerLightDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexHelper
) : CustomerLightDataSourceInb {
    /**
     * A null token becomes an empty string because the API's header parameter is non-null. The
     * service is fetched from the helper on every call rather than stored in a field.
     */
    override fun getCustomerLight(
        token: String?,
        request: CustomerLightRequest
    ): Observable<CustomerLightResponse> =
        retrofitZaldedexHelper.getService(CustomerLightApi::class.java)
            .getCustomerLight(token ?: "", request)
}
