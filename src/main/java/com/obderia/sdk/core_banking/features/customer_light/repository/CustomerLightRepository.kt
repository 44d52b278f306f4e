/*
 * Contract for fetching a user's customer-light data, with the result delivered through a callback
 * rather than returned.
 */
package com.obderia.sdk.core_banking.features.customer_light.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.features.customer_light.model.CustomerLightDto
import io.reactivex.disposables.Disposable

interface CustomerLightRepository {

    /**
     * A null return means there is no running request to cancel.
     */
    fun getCustomerLight(user: User, callback: Callback<CustomerLightDto>): Disposable?
}
