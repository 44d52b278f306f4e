package com.zensavan.claro.pay.claro_core.t1pagos.data.network.services

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.CardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateCardBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosAllCardResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.T1CardsApi
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.utils.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * T1's card calls, each against the url and Authorization of its TokenT1Config. Each call runs on
 * the io scheduler and delivers to the callback on the Android main thread.
 */
class T1CardServices(
    private val api: T1CardsApi
) {

    fun saveCard(cardBody: CardBody, tokenT1Config: TokenT1Config, callback: Callback<T1PagosResponse>): Disposable =
        api.saveCard(tokenT1Config.url, tokenT1Config.bearer, cardBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun deleteCard(token_card: String, tokenT1Config: TokenT1Config, callback: Callback<T1PagosResponse>): Disposable =
        api.deleteCard(tokenT1Config.url, tokenT1Config.bearer, token_card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun updateCard(
        token_card: String,
        cardUpdateRequest: UpdateCardBody,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosResponse>
    ): Disposable =
        api.updateCard(tokenT1Config.url, tokenT1Config.bearer, token_card, cardUpdateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    /**
     * Suspending form: a failure comes back as Result.Failure, never thrown.
     */
    suspend fun updateCard(
        token_card: String,
        cardUpdateRequest: UpdateCardBody,
        tokenT1Config: TokenT1Config
    ): Result<T1PagosResponse> = suspendCoroutine { continuation ->
        updateCard(token_card, cardUpdateRequest, tokenT1Config, object : Callback<T1PagosResponse> {
            override fun onResult(result: T1PagosResponse) = continuation.resume(Result.Success(result))
            override fun onError(throwable: Throwable) = continuation.resume(Result.Failure(throwable))
        })
    }

    fun getAllCards(cliente_id: String, tokenT1Config: TokenT1Config, callback: Callback<T1PagosAllCardResponse>): Disposable =
        api.getAllCards(tokenT1Config.url, tokenT1Config.bearer, cliente_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
}
