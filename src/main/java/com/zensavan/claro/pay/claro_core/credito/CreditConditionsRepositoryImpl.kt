/*
 * Turns the Single-based credit API into suspend functions. Each call subscribes on the IO
 * scheduler, delivers to the Android main thread, and hands the outcome to a coroutine
 * continuation.
 */
package com.zensavan.claro.pay.claro_core.credito

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CreditConditionsRepositoryImpl @Inject constructor(
    val creditConditionsApi: CreditConditionsApi
) : CreditConditionRepository {
    override suspend fun creditConditions(amount: Int): CreditPeriodConditionsResponse.Data {
        // A Single signals exactly one success or one error, so the continuation is resumed at
        // most once, as suspendCoroutine requires.
        return suspendCoroutine {
            // The integer amount is sent as its decimal text, so 1500 becomes "1500".
            creditConditionsApi.creditConditions(amount.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        it.resume(response.data)
                    },
                    { throwable ->
                        it.resumeWithException(throwable)
                    }
                )
        }
    }

    override suspend fun creditContract(
        amount: String,
        claroId: String,
        numPeriods: Int
    ): CreditContractResponse {
        return suspendCoroutine {
            creditConditionsApi.creditContract(amount, claroId, numPeriods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        it.resume(response)
                    },
                    { throwable ->
                        it.resumeWithException(throwable)
                    }
                )
        }
    }
}
