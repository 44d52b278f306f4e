package com.zensavan.claro.pay.claro_core.t1pagos.data.network.services

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.AddressClientRequest
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.ClientBodyRequest
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.PhoneClient
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.body.UpdateClientBody
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosClientDataResponse
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.T1ClientsApi
import com.zensavan.claro.pay.claro_core.t1pagos.data.network.api.TokenT1Config
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * T1's client calls. Each call runs on the io scheduler and delivers to the callback on the
 * Android main thread.
 */
class T1ClientServices(
    private val api: T1ClientsApi
) {

    /**
     * The client is created under the external id, with the e-mail and the phone number (mdn) in
     * its address; the other client fields keep their defaults.
     */
    fun createClient(
        externalId: String,
        email: String,
        mdn: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        api.createClient(
            tokenT1Config.url, tokenT1Config.bearer,
            ClientBodyRequest(
                id_externo = externalId,
                email = email,
                direccion = AddressClientRequest(telefono = PhoneClient(mdn.toLongOrNull() ?: 0L))
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun updateClient(
        clientId: String,
        email: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        api.updateClient(tokenT1Config.url, tokenT1Config.bearer, clientId, UpdateClientBody(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })

    fun searchClient(
        externalId: String,
        tokenT1Config: TokenT1Config,
        callback: Callback<T1PagosClientDataResponse>
    ): Disposable =
        api.searchClient(tokenT1Config.url, tokenT1Config.bearer, externalId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
}
