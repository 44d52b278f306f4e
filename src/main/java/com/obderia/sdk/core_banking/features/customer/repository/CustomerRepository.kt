/*
 * Declares the two customer calls. Each takes a request and a callback that receives the response
 * or an error, and returns a nullable Disposable.
 */
package com.obderia.sdk.core_banking.features.customer.repository

import com.calrifen.sdk.zaldedex.features.customer.model.RegisterCustomerRequest
import com.calrifen.sdk.zaldedex.features.customer.model.SaveCustomerRequest
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.customer.model.RegisterCustomerResponse
import com.obderia.sdk.core_banking.features.customer.model.SaveCustomerResponse
import io.reactivex.disposables.Disposable

interface CustomerRepository {
    /**
     * Results come only through the callback; a non-null Disposable lets the caller cancel the
     * pending call.
     */
    fun saveCustomer(request: SaveCustomerRequest, callback: Callback<SaveCustomerResponse>): Disposable?
    fun registerCustomer(request: RegisterCustomerRequest, callback: Callback<RegisterCustomerResponse>): Disposable?
}
