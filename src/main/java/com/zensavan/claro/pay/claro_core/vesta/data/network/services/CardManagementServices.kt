/*
 * Wraps CardManagementApi so callers get results through a Callback instead of an Observable. Each
 * method starts its request at once and runs it on RxJava's io scheduler. The response or error is
 * then handed to the callback on the Android main thread. The returned Disposable is the caller's
 * only handle on the request; disposing it before the reply arrives stops the callback from
 * firing.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.network.services

import com.zensavan.claro.pay.claro_core.vesta.data.model.body.GetSessionTagsBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ValidateAccountNumberBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ValidateAccountNumberResponse
import com.zensavan.claro.pay.claro_core.vesta.data.network.api.CardManagementApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CardManagementServices(
    private val cardManagementApi: CardManagementApi
) {

    /**
     * The token is passed untouched into the Authorization header, so it must already hold
     * whatever scheme prefix the server expects.
     */
    fun getSessionTags(
        token: String,
        getSessionTagsBody: GetSessionTagsBody,
        callback: Callback<GetSessionTagsResponse>
    ): Disposable =
        cardManagementApi.getSessionTags(token, getSessionTagsBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getSessionTagsResponse ->
                callback.onResult(getSessionTagsResponse)
            }, { error ->
                callback.onError(error)
            })

    /**
     * Same pipeline as getSessionTags: both network failures and non-2xx HTTP replies end in
     * callback.onError, never in onResult.
     */
    fun permanentToken(
        token: String,
        validateAccountNumberBody: ValidateAccountNumberBody,
        callback: Callback<ValidateAccountNumberResponse>
    ): Disposable =
        cardManagementApi.permanentToken(token, validateAccountNumberBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ validateAccountNumberResponse ->
                callback.onResult(validateAccountNumberResponse)
            }, { error ->
                callback.onError(error)
            })
}
