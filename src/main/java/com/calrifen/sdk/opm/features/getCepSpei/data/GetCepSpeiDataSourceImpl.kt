/*
 * Fulfils the data source by getting the Retrofit service from RetrofitOpmHelper and copying each
 * request field into the matching form argument. The token goes through Utils.buildAccessToken
 * before becoming the header, and the Double amount becomes a plain decimal string.
 */
package com.calrifen.sdk.opm.features.getCepSpei.data

import com.calrifen.sdk.opm.core.retrofit.RetrofitOpmHelper
import com.calrifen.sdk.opm.features.getCepSpei.api.GetCepSpeiApi
import com.calrifen.sdk.opm.features.getCepSpei.model.GetCepSpeiRequest
import com.calrifen.sdk.opm.features.getCepSpei.model.GetCepSpeiResponse
import com.calrifen.sdk.opm.utils.Utils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Implementation of the data source for getCepSpei endpoint
 *
 * @see GetCepSpeiDataSource
 */
class GetCepSpeiDataSourceImpl @Inject constructor(
        private val retrofitHelper: RetrofitOpmHelper)
    : GetCepSpeiDataSource {

    /**
     * Argument order must follow GetCepSpeiApi's parameter list. Most parameters are Strings, so
     * swapping two still compiles and only sends wrong values.
     */
    override fun getCepSpei(token: String, request: GetCepSpeiRequest): Observable<GetCepSpeiResponse> {
        // Amount example: 1.0E7 becomes BigDecimal("1.0E7"), then toPlainString gives "10000000",
        // so no exponent reaches the server. A NaN or infinite amount throws NumberFormatException
        // here, before any Observable is returned.
        return retrofitHelper.getService(GetCepSpeiApi::class.java)
                .getCepSpei(Utils.buildAccessToken(token),
                        request.oauthConsumerKey,
                        request.serviceName,
                        request.systemDate,
                        request.countryCode,
                        request.bankId,
                        request.accessMethod,
                        request.transactionDate,
                        request.typeQuery,
                        request.identifierValue,
                        request.sourceBankId,
                        request.destBankId,
                        request.destAccountId,
                        request.amount.toBigDecimal().toPlainString(),
                        request.transactionType,
                        request.accessMethodTrx)
    }
}
