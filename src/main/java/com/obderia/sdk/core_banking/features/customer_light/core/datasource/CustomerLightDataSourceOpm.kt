/*
 * Contract for fetching the customer-light reply for a given User, emitted as an Observable of the
 * parsed response.
 */
package com.obderia.sdk.core_banking.features.customer_light.core.datasource

import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.customer_light.core.api.CustomerLightResponse
import io.reactivex.Observable

interface CustomerLightDataSourceOpm {
    fun getCustomerLight(user: User): Observable<CustomerLightResponse>
}
