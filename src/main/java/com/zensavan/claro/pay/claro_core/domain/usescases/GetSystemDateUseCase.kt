/*
 * Fetches the server's system date through PaymentRepository and gives it to the caller as a date
 * string, or as null. hasToken supplies the auth token. The request is then built from the stored
 * mdn, an external id, the app version and two zero numeric fields. The response timestamp is
 * converted with getDateFromTimeStamp.
 */
package com.zensavan.claro.pay.claro_core.domain.usescases

import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.usecases.GetAppVersionUseCase
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.SystemDateRequest
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.SystemDateResponse
import com.zensavan.claro.pay.claro_core.servicespay.domain.repository.PaymentRepository
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.utils.getDateFromTimeStamp
import javax.inject.Inject

class GetSystemDateUseCase @Inject constructor(
    private val claroIdRepository: ClaroIdRepository,
    val paymentRepository: PaymentRepository,
    val preferences: AppPreferenceRepository,
    val appVersionUseCase: GetAppVersionUseCase
) {
    operator fun invoke(onSuccess: (String?) -> Unit) {

        claroIdRepository.hasToken { token ->
            if (token != null) {
                val task = paymentRepository.getSystemDate(
                    token,
                    SystemDateRequest(
                        preferences.mdn,
                        ServiceUtils.getExternalId(),
                        0.0,
                        appVersionUseCase(),
                        0.0
                    ),
                    object : Callback<SystemDateResponse> {
                        // The throwable is dropped, so the caller sees a request error only as a
                        // null date.
                        override fun onError(throwable: Throwable) {
                            onSuccess(null)
                        }

                        override fun onResult(result: SystemDateResponse) {
                            onSuccess(result.date.getDateFromTimeStamp())
                        }
                    }
                )
                // A non-null task means the callback is pending and will call onSuccess itself.
                // Returning here keeps the fallback below from reporting a second, null result.
                if (task != null) {
                    return@hasToken
                }
            }
            // Reached when there is no token or when getSystemDate returns no task.
            onSuccess(null)
        }
    }
}
