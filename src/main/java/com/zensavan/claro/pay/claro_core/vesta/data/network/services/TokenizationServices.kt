/*
 * Builds the temporary-token request from a TokenVestaConfig and an account number, then runs it
 * like CardManagementServices. The request runs on the io scheduler, the result or error reaches
 * the Callback on the main thread, and a Disposable is returned for cancellation.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.network.services

import com.zensavan.claro.pay.claro_core.vesta.data.model.body.ChargeAccountToTemporaryTokenBody
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.ChargeAccountToTemporaryTokenResponse
import com.zensavan.claro.pay.claro_core.vesta.data.network.api.TokenizationApi
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TokenizationServices(private val tokenizationApi: TokenizationApi) {

    /**
     * config.url and config.api become path segments, while config.name goes into the body ahead
     * of the account number; this call sends no Authorization header.
     */
    fun temporaryToken(
        chargeAccountNumber: String,
        tokenVestaConfig: TokenVestaConfig,
        callback: Callback<ChargeAccountToTemporaryTokenResponse>
    ): Disposable =
        tokenizationApi.temporaryToken(
            tokenVestaConfig.url,
            tokenVestaConfig.api,
            ChargeAccountToTemporaryTokenBody(tokenVestaConfig.name, chargeAccountNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chargeAccountToTemporaryTokenResponse ->
                callback.onResult(chargeAccountToTemporaryTokenResponse)
            }, { error ->
                callback.onError(error)
            })

    /**
     * Groups the three values the call needs so callers pass one object; url and api are joined
     * with no separator between them.
     */
    data class TokenVestaConfig(val url: String, val api: String, val name: String)
}
