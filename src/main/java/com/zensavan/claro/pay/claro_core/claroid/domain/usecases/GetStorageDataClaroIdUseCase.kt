package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.core.utils.Result
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The T1 client id stored for the ClaroId; "" (not found, or the lookup failed) is a Failure.
 */
class GetStorageDataClaroIdUseCase @Inject constructor() {

    suspend operator fun invoke(claroId: String?): Result<String> = suspendCoroutine { continuation ->
        SDKClaroApiDelegate.getStorageDataClaroId(claroId ?: "") { id ->
            continuation.resume(
                if (id.isNotEmpty()) Result.Success(id)
                else Result.Failure(IllegalStateException("No client id for the ClaroId"))
            )
        }
    }
}
