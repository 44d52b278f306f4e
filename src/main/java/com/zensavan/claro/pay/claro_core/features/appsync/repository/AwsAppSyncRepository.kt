/*
 * Contract for getting the app-sync configuration from the network, through a callback, or from
 * storage, and for checking a response against the current bank id. Every parameter of the network
 * call is optional.
 */
package com.zensavan.claro.pay.claro_core.features.appsync.repository

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core_banking.features.appsync.AwsAppSyncResponse

import io.reactivex.disposables.Disposable

interface AwsAppSyncRepository {

    fun awsAppSync(bankId: String? = "", bundleVersion: String? = "", callback: Callback<AwsAppSyncResponse>? = null): Disposable?

    fun getAppSync(onResult: (AwsAppSyncResponse?) -> Unit)

    fun getAppSyncFromStorage(): AwsAppSyncResponse?

    fun verifyResponse(awsAppSyncResponse: AwsAppSyncResponse?, currentBankId: String?): AwsAppSyncResponse?

}
