/*
 * Each call takes a customer request model and returns an RxJava Observable of the matching
 * response. Subscription and threading are left to the caller.
 */
package com.calrifen.sdk.zaldedex.features.customer.data

import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerResponse
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerResponse

import io.reactivex.Observable

interface CustomerDataSourceInb {

    fun registerCustomer(request: RegisterCustomerRequest): Observable<RegisterCustomerResponse>
    fun saveCustomer(request: SaveCustomerRequest): Observable<SaveCustomerResponse>

}
