/*
 * Forwards card search, delete, create and update calls to a CardServices instance, turning a null
 * token into an empty string before each call. The service comes lazily from the context's
 * services factory, so nothing is resolved until the first request. Callback methods hand the
 * service's Disposable straight back to the caller. Search also has a suspending form that bridges
 * the callback to a coroutine and disposes the request when the coroutine is cancelled.
 */
package com.zensavan.claro.pay.claro_core.cards.domain.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.UpdateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.UpdateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.network.services.CardServices
import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.obderia.sdk.core.Callback

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CardsRepository @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Resolved once, on the first call to any method, and reused for every later request.
     */
    private val cardServices: CardServices by lazy {
        context.getServicesFactory().cardServices
    }

    /**
     * The caller owns the returned Disposable, and the result arrives only through the callback,
     * not through the return value.
     */
    fun searchCards(token: String?, request: SearchCardsRequest, callback: Callback<SearchCardsResponse>): Disposable {
        return cardServices.searchCards(token.orEmpty(), request, callback)
    }

    // Resolves to null when the request fails.
    suspend fun searchCards(
        token: String?,
        request: SearchCardsRequest
    ): SearchCardsResponse? =
        suspendCancellableCoroutine { continuation ->
            val disposable = cardServices.searchCards(token.orEmpty(), request,
                object : Callback<SearchCardsResponse> {
                    override fun onError(throwable: Throwable) {
                        // The throwable is dropped, so callers of this form cannot tell one kind
                        // of failure from another.
                        continuation.resume(null)
                    }

                    // The continuation throws if resumed twice, so the service must call exactly
                    // one of onError or onResult, once.
                    override fun onResult(result: SearchCardsResponse) {
                        continuation.resume(result)
                    }
                })
            // Registered after the request has started, so the Disposable already exists when
            // cancellation disposes it.
            continuation.invokeOnCancellation { disposable.dispose() }
        }

    fun deleteCard(token: String?, request: DeleteCardRequest, callback: Callback<GeneralResponse>): Disposable =
        cardServices.deleteCard(token.orEmpty(), request, callback)

    fun createCard(token: String?, cardBody: CreateCardRequest, callback: Callback<CreateCardResponse>): Disposable =
        cardServices.createCard(token.orEmpty(), cardBody, callback)

    fun updateCard(
        token: String?,
        updateCardRequest: UpdateCardRequest,
        callback: Callback<UpdateCardResponse>
    ): Disposable =
        cardServices.updateCard(token.orEmpty(), updateCardRequest, callback)
}
