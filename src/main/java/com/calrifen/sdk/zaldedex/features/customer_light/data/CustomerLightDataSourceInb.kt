/*
 * Hides how the light customer record is fetched, so callers depend on this interface rather than
 * on Retrofit.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.data

import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightRequest
import com.calrifen.sdk.zaldedex.features.customer_light.model.CustomerLightResponse

import io.reactivex.Observable

interface CustomerLightDataSourceInb {

    /**
     * The token may be null here; CustomerLightDataSourceInbImpl turns that into an empty header
     * value.
     */
    fun getCustomerLight(
        token: String?,
        request: CustomerLightRequest
    ): Observable<CustomerLightResponse>

}
