/*
 * Asks a remote service whether a phone number already has a Claro ID, in both a callback form and
 * a suspending form. The suspending form wraps the callback one, so both use the same lazily built
 * service.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import android.content.Context
import com.zensavan.claro.pay.claro_core.claroid.data.model.response.CheckSDNResponse
import com.zensavan.claro.pay.claro_core.claroid.data.network.CheckSDNServices
import com.zensavan.claro.pay.claro_core.claroid.domain.CheckSDNRepository
import com.zensavan.claro.pay.claro_core.claroid.domain.NumberAlreadyHasClaroID
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CheckSDNRepositoryImpl(private val context: Context): CheckSDNRepository {

    /**
     * Built on first use from the context, so constructing the repository does no service setup.
     */
    private val checkSDNServices: CheckSDNServices by lazy {
        getServicesFactory(context).checkSDNServices
    }

    override fun checkSDN(msisdn: String, callback: Callback<CheckSDNResponse>): Disposable {
        return checkSDNServices.checkSDN(msisdn, callback)
    }

    // A number that already has a Claro ID is reported as a failure.
    override suspend fun hasClaroId(msisdn: String): Result<String> {
        // Suspends until one of the two callback methods resumes the continuation with a Result.
        return suspendCoroutine { continuation ->
            checkSDN(msisdn, object : Callback<CheckSDNResponse> {
                override fun onError(throwable: Throwable) {
                    continuation.resume(Result.Failure(throwable))
                }

                override fun onResult(result: CheckSDNResponse) {
                    // A true flag yields a Failure carrying the number; a false flag yields a
                    // Success holding the same number that was passed in.
                    val resultCheckSDN = if (result.payload.claroIdExists) {
                        Result.Failure(NumberAlreadyHasClaroID(msisdn))
                    } else {
                        Result.Success(msisdn)
                    }
                    continuation.resume(resultCheckSDN)
                }
            })

        }
    }
}
