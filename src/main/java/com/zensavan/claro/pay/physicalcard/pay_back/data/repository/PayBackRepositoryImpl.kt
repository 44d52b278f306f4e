/*
 * Builds the pay-back request from the caller's arguments plus the injected app version. It sends
 * the request through the data source off the main thread, then reports the mapped result or the
 * error to the callback on the main thread.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.repository

import com.zensavan.claro.pay.physicalcard.pay_back.data.datasource.PayBackDataSourceInb
import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackRequest
import com.zensavan.claro.pay.physicalcard.pay_back.data.repository.model.PayBackResponseDto
import com.zensavan.claro.pay.physicalcard.pay_back.model.toPayBackResponseDto
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.User
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

class PayBackRepositoryImpl @Inject constructor(
    private val dataSourceInb: PayBackDataSourceInb,
    @Named("APP_VERSION") private val appVersion: String,
    private val zaldedexSecurity: ZaldedexSecurity
) : PayBackRepository {
    override fun getPayBack(
        oAuthToken: String,
        user: User,
        latitude: String,
        longitude: String,
        typecard: String,
        account: String,
        claroId: String,
        callback: Callback<PayBackResponseDto>
    ): Disposable {
        val request = PayBackRequest(
            appVersion = appVersion,
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble(),
            msisdn = user.mdn,
            typeCard = typecard,
            cardNumber = account,
            claroId = claroId)
        // Network work runs on the io scheduler and callbacks run on the Android main thread.
        // Disposing the returned handle means neither callback method is called.
        return dataSourceInb.getZaldedexPayBack(oAuthToken, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { callback.onResult(it.toPayBackResponseDto()) },
                { error -> callback.onError(error) }
            )

    }
}
