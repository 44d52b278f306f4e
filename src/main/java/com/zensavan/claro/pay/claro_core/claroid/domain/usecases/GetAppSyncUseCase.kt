/*
 * Wraps the repository's callback-based AppSync fetch in a suspend call and turns its nullable
 * response into a Result, failing with ErrorGettingAccountInfo when no response arrives.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ErrorGettingAccountInfo
import com.zensavan.claro.pay.claro_core.features.appsync.repository.AwsAppSyncRepository
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.core_banking.features.appsync.AwsAppSyncResponse
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetAppSyncUseCase @Inject constructor(
    private val awsAppSyncRepository: AwsAppSyncRepository,
    private val appPreferenceRepository: AppPreferenceRepository
) {

    suspend operator fun invoke(): Result<AwsAppSyncResponse> {
        // Suspends until the repository calls back; the callback must fire exactly once, since a
        // second resume throws.
        val appSyncData = suspendCoroutine<AwsAppSyncResponse?> { continuation ->
            awsAppSyncRepository.getAppSync { continuation.resume(it) }
        }
        return appSyncData?.let { Result.Success(it) } ?: Result.Failure(ErrorGettingAccountInfo)
    }
}
