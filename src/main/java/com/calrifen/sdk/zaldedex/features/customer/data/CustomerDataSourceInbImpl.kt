/*
 * Each operation is delegated to a Retrofit service built from CustomerApi, which is imported from
 * the customer_light package, through the injected RetrofitZaldedexHelper.
 */
package com.calrifen.sdk.zaldedex.features.customer.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerResponse
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerResponse
import com.calrifen.sdk.zaldedex.features.customer_light.api.CustomerApi

import io.reactivex.Observable

import javax.inject.Inject

class CustomerDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexHelper
): CustomerDataSourceInb{
    override fun registerCustomer(request: RegisterCustomerRequest): Observable<RegisterCustomerResponse> {
        // The service is requested from the helper on every call instead of being kept in a field.
        return retrofitZaldedexHelper.getService(CustomerApi::class.java).registerCustomer(request)
    }

    /**
     * This follows the same path as registerCustomer but uses the save endpoint.
     */
    override fun saveCustomer(request: SaveCustomerRequest): Observable<SaveCustomerResponse> {
        return retrofitZaldedexHelper.getService(CustomerApi::class.java).saveCustomer(request)
    }
}
