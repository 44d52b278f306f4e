package com.obderia.sdk.signin.repository.customer_index

import com.obderia.sdk.core.Callback
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.domain.SaveTermsResponse
import io.reactivex.disposables.Disposable

/**
 * Transfer SDK Library
 *
 * Interface layer - Repository for CustomerIndexRepositoryImpl @CustomerIndexRepositoryImpl
 *
 * @property getCustomerIndex Method to get the customer index.
 * @property setSaveTermsZaldedex Method to save the accepted terms.
 *
 * @see CustomerIndexResponse
 * @see SaveTermsResponse
 */
interface CustomerIndexRepository {
    /**
     * Returns the live request's Disposable when a network call is started, or null when the
     * cached response is used or nothing is available; the callback may fire without any
     * subscription.
     */
    fun getCustomerIndex(apiKey : String, customerIndexUrl: String, bundleVersion: String, msisdn: String, callback: Callback<CustomerIndexResponse>): Disposable?
    fun setSaveTermsZaldedex(apiKey: String, customerIndexUrl: String, personLid : String, checkTime: Long, callback: Callback<SaveTermsResponse>): Disposable?
}
