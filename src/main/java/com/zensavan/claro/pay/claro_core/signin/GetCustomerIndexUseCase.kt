/*
 * Fetches the customer index by reading the app version and MDN, then passing them, with the
 * configured customer index URL and API key, to a callback-based repository call. The callback is
 * bridged into a suspend function that returns either Result.Success or Result.Failure.
 */
package com.zensavan.claro.pay.claro_core.signin

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetMdnUseCase
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCustomerIndexUseCase @Inject constructor(
    val customerIndexRepository: CustomerIndexRepository,
    val getAppVersionUseCase: GetAppVersionUseCase,
    val appPreferenceRepository: AppPreferenceRepository,
    val getMdnUseCase: GetMdnUseCase,
    val appConfiguration: AppConfiguration,
) {

    suspend operator fun invoke(): Result<CustomerIndexResponse> {
        val appVersion = getAppVersionUseCase.invoke()
        val mdn = getMdnUseCase.invoke()
        // The coroutine waits here until a callback fires; if the repository ever called both
        // onError and onResult, the second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            customerIndexRepository.getCustomerIndex(
                apiKey = appConfiguration.customerIndexUrl.apiKey,
                customerIndexUrl = appConfiguration.customerIndexUrl.baseUrl,
                bundleVersion = appVersion,
                msisdn = mdn,
                callback = object : Callback<CustomerIndexResponse> {
                    override fun onError(throwable: Throwable) {
                        // Errors are wrapped rather than rethrown, so callers branch on the Result
                        // instead of catching exceptions.
                        continuation.resume(Result.Failure(error = throwable))
                    }

                    override fun onResult(result: CustomerIndexResponse) {
                        continuation.resume(Result.Success(value = result))
                    }

                }
            )
        }
    }
}
