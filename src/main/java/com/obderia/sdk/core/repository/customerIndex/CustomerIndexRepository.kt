/*
 * Contract for fetching a customer index for an msisdn, either through a path that may serve a
 * cached copy or through one that always builds a request.
 */
package com.obderia.sdk.core.repository.customerIndex

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.customerIndex.CustomerIndexResponse

import io.reactivex.disposables.Disposable

interface CustomerIndexRepository {
    /**
     * A null return means no network request was started, so there is nothing to dispose.
     */
    fun getCustomerIndex(
        apiKey: String,
        customerIndexUrl: String,
        bundleVersion: String,
        msisdn: String,
        callback: Callback<CustomerIndexResponse>,
        isForced: Boolean = false
    ): Disposable?

    fun getCustomerIndexOnline(
        apiKey: String,
        customerIndexUrl: String,
        bundleVersion: String,
        msisdn: String,
        callback: Callback<CustomerIndexResponse>
    )
}
