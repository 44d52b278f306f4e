/*
 * Asks the verify-cards service whether the user with a given claroId has cards. It offers a
 * callback form and a suspending form built on top of it. The service is fetched lazily from the
 * context's services factory on first use. The suspending form reports the outcome as a Result
 * value instead of throwing.
 */
package com.zensavan.claro.pay.claro_core.cards.domain.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards.VerifyCardsResponse
import com.zensavan.claro.pay.claro_core.cards.data.network.services.VerifyCardsServices
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result

import io.reactivex.disposables.Disposable

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class VerifyCardsRepository(private val context: Context) {

    private val verifyCardsServices: VerifyCardsServices by lazy {
        context.getServicesFactory().verifyCardsServices
    }

    fun currentUserHasCards(claroId: String, callback: Callback<VerifyCardsResponse>): Disposable {
        return verifyCardsServices.verifyCards(claroId, callback)
    }

    /**
     * Unlike the suspending search in CardsRepository, an error keeps its throwable inside
     * Result.Failure, and a response becomes Result.Success. Both branches resume the
     * continuation, so the service must deliver only one of them.
     */
    suspend fun currentUserHasCards(claroId: String) = suspendCancellableCoroutine<Result<VerifyCardsResponse>> { continuation ->
        val disposable = currentUserHasCards(claroId, object : Callback<VerifyCardsResponse> {
            // Cancelling the coroutine disposes the underlying request through the
            // Disposable from the callback overload.
            override fun onError(throwable: Throwable) {
                continuation.resume(Result.Failure(throwable))
            }

            override fun onResult(result: VerifyCardsResponse) {
                continuation.resume(Result.Success(result))
            }
        })
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
