/*
 * Runs the card-verification request on the io scheduler and hands the parsed response, or the
 * error, to the callback on the Android main thread.
 */
package com.zensavan.claro.pay.claro_core.cards.data.network.services

import com.zensavan.claro.pay.claro_core.cards.data.model.response.verify.cards.VerifyCardsResponse
import com.zensavan.claro.pay.claro_core.cards.data.network.api.VerifyCardsApi
import com.obderia.sdk.core.Callback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VerifyCardsServices(private val verifyCardsApi: VerifyCardsApi) {

    /**
     * Callers should keep the returned Disposable and dispose it when the result is no longer
     * wanted, so the callback does not fire late.
     */
    fun verifyCards(claroId: String, callback: Callback<VerifyCardsResponse>): Disposable {
        return verifyCardsApi.verifyHasCards(claroId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }
}
