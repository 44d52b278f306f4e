/*
 * Gives cash-out callers one entry point for a store commission lookup and an OTP save, each
 * passed straight to a service object. Each call returns the Disposable, so the caller can cancel
 * delivery. Both services are fetched lazily from the context's services factory.
 */
package com.zensavan.claro.pay.claro_core.cashout.domain

import android.content.Context
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreRequest
import com.zensavan.claro.pay.claro_core.cashout.data.CommissionStoreResponse
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpRequest
import com.zensavan.claro.pay.claro_core.cashout.data.SaveOtpResponse
import com.zensavan.claro.pay.claro_core.cashout.network.CommissionsServices
import com.zensavan.claro.pay.claro_core.cashout.network.SaveOtpServices
import com.zensavan.claro.pay.claro_core.common.utils.getServicesFactory
import com.obderia.sdk.core.Callback
import io.reactivex.disposables.Disposable

class CashOutRepository(context: Context) {

    /**
     * The factory is only queried on first access, so constructing the repository does no service
     * lookup.
     */
    private val commissionsServices: CommissionsServices by lazy {
        context.getServicesFactory().commissionServices
    }

    private val saveOtpServices: SaveOtpServices by lazy {
        context.getServicesFactory().saveOtpServices
    }

    fun getCommissionByStore(
        commissionStoreRequest: CommissionStoreRequest,
        callback: Callback<CommissionStoreResponse>
    ): Disposable {
        return commissionsServices.getCommissionByStore(commissionStoreRequest, callback)
    }

    fun saveOtp(
        token: String?,
        saveOtpRequest: SaveOtpRequest,
        callback: Callback<SaveOtpResponse>
    ): Disposable {
        // A null token is sent as an empty string, because the service and its header parameter
        // take a non-null String.
        return saveOtpServices.saveOtp(token.orEmpty(), saveOtpRequest, callback)
    }

}
