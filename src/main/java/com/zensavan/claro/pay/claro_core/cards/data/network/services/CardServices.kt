/*
 * Wraps each CardApi call so that it runs on the RxJava io scheduler and reports its outcome on
 * the Android main thread through an SDK Callback. Every method follows the same path: it builds
 * the Observable, subscribes to it, and forwards the emitted response to onResult and any error to
 * onError. The returned Disposable is the caller's only handle for cancelling a request. Disposing
 * it stops further delivery to the callback.
 */
package com.zensavan.claro.pay.claro_core.cards.data.network.services

import com.zensavan.claro.pay.claro_core.cards.data.model.request.CreateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.DeleteCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.SearchCardsRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.request.UpdateCardRequest
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CreateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.SearchCardsResponse
import com.zensavan.claro.pay.claro_core.cards.data.model.response.UpdateCardResponse
import com.zensavan.claro.pay.claro_core.cards.data.network.api.CardApi
import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.obderia.sdk.core.Callback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CardServices(private val cardApi: CardApi) {

    fun createCard(
        token: String,
        cardBody: CreateCardRequest,
        callback: Callback<CreateCardResponse>
    ): Disposable {
        // subscribeOn keeps the network call off the caller's thread, and observeOn lets callbacks
        // touch UI safely; dropping either breaks main-thread rules on Android.
        return cardApi.createCard(token, cardBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    fun updateCard(
        token: String,
        updateCardRequest: UpdateCardRequest,
        callback: Callback<UpdateCardResponse>
    ): Disposable {
        return cardApi.updateCard(token, updateCardRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    fun searchCards(
        token: String,
        request: SearchCardsRequest,
        callback: Callback<SearchCardsResponse>
    ): Disposable {
        return cardApi.searchCards(token, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    fun deleteCard(
        token: String,
        request: DeleteCardRequest,
        callback: Callback<GeneralResponse>
    ): Disposable {
        // Non-2xx HTTP statuses and parse failures arrive as errors, so they reach onError rather
        // than onResult.
        return cardApi.deleteCard(token, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }
}
