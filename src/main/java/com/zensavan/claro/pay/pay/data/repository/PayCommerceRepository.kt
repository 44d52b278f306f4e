/*
 * Fetches commerce stores either from a remote service or from a local database source, passing
 * results to a Callback and returning a Disposable the caller can use to cancel. Database reads
 * run on an IO thread and deliver on the main thread.
 */
package com.zensavan.claro.pay.pay.data.repository

import android.content.Context

import com.zensavan.claro.pay.claro_core.domain.entities.body.PayAndTakeMoneyBody
import com.zensavan.claro.pay.pay.network.services.PayCommerceServices
import com.zensavan.claro.pay.pay.utils.getServicesFactory
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.database.entity.StorePayCommerceEntity
import com.obderia.sdk.core.database.repository.StoresPayCommerceDBSource
import com.obderia.sdk.core.domain.Stores

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PayCommerceRepository(
    private val storesPayCommerceDBSource: StoresPayCommerceDBSource,
    private val context: Context
) {

    /**
     * Built only on first access, so constructing the repository does no service setup; later
     * calls reuse the same instance.
     */
    private val payCommerceApiLazy: Lazy<PayCommerceServices> =
        lazy { getServicesFactory(context).getPayCommerceServices() }

    private fun getPayCommerceApi() = payCommerceApiLazy.value

    fun getStores(
        token: String,
        payAndTakeMoneyBody: PayAndTakeMoneyBody,
        callBack: Callback<Stores>
    ): Disposable {
        return getPayCommerceApi().getStores(token, payAndTakeMoneyBody, callBack)
    }

    /**
     * Database errors go to callBack.onError instead of being thrown; disposing the returned
     * Disposable stops delivery.
     */
    fun getStoresFromDb(callBack: Callback<List<StorePayCommerceEntity>>): Disposable {
        return storesPayCommerceDBSource.getStores()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storesList -> callBack.onResult(storesList) },
                { error -> callBack.onError(error) }
            )
    }

}
