/*
 * Implements the data source by forwarding each call unchanged to the AdvacementApi service
 * obtained from the injected Retrofit helper. Each method asks the helper for the service on every
 * call and passes the strings through by name. No validation, caching or threading is applied
 * here, so subscribers pick schedulers and handle errors.
 */
package com.calrifen.sdk.zaldedex.features.advacement.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelper
import com.calrifen.sdk.zaldedex.features.advacement.api.AdvacementApi
import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementConditionResponse
import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementContractResponse

import io.reactivex.Observable

import javax.inject.Inject

internal class AdvacementDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexOtpHelper
): AdvacementDataSourceInb {

    override fun getAdvacementContract(
        token: String,
        creditAmount: String,
        claroId: String,
        numPeriods: String,
        productCode: String
    ): Observable<AdvacementContractResponse> {

        // Named arguments map claroId onto the interface's lowercase claroid parameter, which sets
        // the query name.
        return retrofitZaldedexHelper.getService(AdvacementApi::class.java)
            .getAdvacementContract(
                token = token,
                creditAmount = creditAmount,
                claroid = claroId,
                numPeriods = numPeriods,
                productCode = productCode
            )
    }

    override fun getAdvacementCondition(
        token: String,
        creditAmount: String,
        productCode: String
    ): Observable<AdvacementConditionResponse> {
        return retrofitZaldedexHelper.getService(AdvacementApi::class.java)
            .getAdvacementCondition(
                token = token,
                creditAmount = creditAmount,
                productCode = productCode
            )
    }
}
