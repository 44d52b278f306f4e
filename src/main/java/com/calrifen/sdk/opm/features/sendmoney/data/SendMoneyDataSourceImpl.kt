/*
 * Sends a transfer by mapping a SendMoneyRequest, field by field, onto one SendMoneyApi form POST,
 * taking the service from the injected RetrofitOpmHelper on each call.
 */
package com.calrifen.sdk.opm.features.sendmoney.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.domain.PlainResponse
import com.calrifen.sdk.opm.features.sendmoney.api.SendMoneyApi
import com.calrifen.sdk.opm.features.sendmoney.model.SendMoneyRequest
import com.calrifen.sdk.opm.utils.Utils

import io.reactivex.Observable

import javax.inject.Inject

class SendMoneyDataSourceImpl @Inject constructor(
    private val retrofitHelper: RetrofitOpmHelper
) : SendMoneyDataSource {
    /**
     * The token goes through Utils.buildAccessToken to become the Authorization header. Arguments
     * are positional and must keep the API method's order. Retrofit leaves null destination fields
     * such as cardNumber out of the form.
     */
    override fun sendMoney(
        accessToken: String?,
        request: SendMoneyRequest
    ): Observable<PlainResponse> =
        retrofitHelper.getService(SendMoneyApi::class.java)
            .sendMoney( Utils.buildAccessToken(accessToken),
                request.oauthConsumerKey,
                request.msisdn,
                request.pin,
                request.destinyMsisdn,
                request.bankAccount,
                request.cardNumber,
                request.clabeAccount,
                request.destinyBank,
                request.bankDesc,
                request.amount.toBigDecimal().toPlainString(),
                request.appVersion,
                request.externalId,
                request.latitude,
                request.longitude,
                request.chanelRouting,
                request.numberRef,
                request.reference,
                request.oauthTimeStamp )
}
