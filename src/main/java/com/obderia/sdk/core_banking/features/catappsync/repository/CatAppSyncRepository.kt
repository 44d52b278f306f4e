/*
 * Declares one asynchronous operation that fetches the catalog sync from string inputs and reports
 * it through a callback.
 */
package com.obderia.sdk.core_banking.features.catappsync.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.catappsync.model.CatAppSyncResponse
import io.reactivex.disposables.Disposable

/**
 * Interface to handle the catalog sync with the server
 */
interface CatAppSyncRepository {

    /**
     * The result arrives through the callback; disposing the returned value, when it is not null,
     * stops the pending subscriptions.
     */
    fun getAppSync(
        token: String,
        consumerKey: String,
        msisdn: String,
        versionDate: String,
        serviceCatVersion: String,
        channelRouting: String,
        rootJailStatus: String,
        appVersion: String,
        oauthTimestamp: String,
        callback: Callback<CatAppSyncResponse>
    ): Disposable?
}
