/*
 * Abstracts fetching credit conditions and contracts behind plain string arguments, returning
 * RxJava Observables so callers need no Retrofit types.
 */
package com.calrifen.sdk.zaldedex.features.advacement.data

import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementConditionResponse
import com.calrifen.sdk.zaldedex.features.advacement.model.AdvacementContractResponse

import io.reactivex.Observable

interface AdvacementDataSourceInb {

    fun getAdvacementCondition(
        token: String,
        creditAmount: String,
        productCode: String
    ): Observable<AdvacementConditionResponse>

    /**
     * Takes claroId in camel case; the implementation maps it onto the API's claroid query.
     */
    fun getAdvacementContract(
        token: String,
        creditAmount: String,
        claroId: String,
        numPeriods: String,
        productCode: String
    ): Observable<AdvacementContractResponse>

}
