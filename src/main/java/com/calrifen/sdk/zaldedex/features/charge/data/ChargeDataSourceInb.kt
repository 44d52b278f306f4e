/*
 * Abstraction over the charge call: a non-null API key token and a ChargeRequest go in, and an
 * Observable of ChargeResponse comes out.
 */
package com.calrifen.sdk.zaldedex.features.charge.data

import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest
import com.calrifen.sdk.zaldedex.features.charge.model.ChargeResponse

import io.reactivex.Observable

interface ChargeDataSourceInb {

    fun getCharge(token: String, charge: ChargeRequest):
            Observable<ChargeResponse>

}
