/*
 * Fetches a phone number's customer-index record from the repository and reduces it to one integer
 * status code. The request uses the API key and base URL from AppConfiguration plus the current
 * app version. The callback overload does the request and the mapping and passes repository errors
 * on unchanged. The suspend overload wraps that overload with suspendCoroutine, turning onError
 * into Result.Failure and onResult into Result.Success.
 */
package com.zensavan.claro.pay.claro_core.domain.usecases

import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result
import com.obderia.sdk.signin.domain.CustomerIndexResponse
import com.obderia.sdk.signin.repository.customer_index.CustomerIndexRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetCustomerStatusUseCase
    @Inject
    constructor(
        private val customerIndexRepository: CustomerIndexRepository,
        private val getAppVersionUseCase: GetAppVersionUseCase,
        private val appConfiguration: AppConfiguration,
    ) {
        operator fun invoke(
            msisdn: String,
            callback: Callback<Int>,
        ) {
            customerIndexRepository.getCustomerIndex(
                appConfiguration.customerIndexUrl.apiKey,
                appConfiguration.customerIndexUrl.baseUrl,
                getAppVersionUseCase.invoke(),
                msisdn,
                object : Callback<CustomerIndexResponse> {
                    override fun onError(throwable: Throwable) {
                        callback.onError(throwable)
                    }

                    override fun onResult(result: CustomerIndexResponse) {
                        // Maps the account status reported by the customer index to the app's internal state code
                        val status =
                            when (result.data.accounts.firstOrNull()?.status?.toInt()) {
                                // Only the first account is read; with no accounts, a null status
                                // or any value outside 1 to 4 the result is 0, and for example a
                                // status of 3 becomes 4.
                                1 -> 5
                                2 -> 2
                                3 -> 4
                                4 -> 1
                                else -> 0
                            }
                        callback.onResult(status)
                    }
                },
            )
        }

        // Suspends until one of the two callbacks below runs; if the repository never calls back,
        // the caller stays suspended.
        suspend operator fun invoke(msisdn: String): Result<Int> =
            suspendCoroutine { continuation ->
                this.invoke(
                    msisdn,
                    object : Callback<Int> {
                        override fun onError(throwable: Throwable) {
                            continuation.resume(Result.Failure(throwable))
                        }

                        override fun onResult(result: Int) {
                            continuation.resume(Result.Success(result))
                        }
                    },
                )
            }
    }
