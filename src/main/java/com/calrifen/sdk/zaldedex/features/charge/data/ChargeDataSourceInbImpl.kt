package com.calrifen.sdk.zaldedex.features.charge.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexOtpHelper
import com.calrifen.sdk.zaldedex.features.charge.api.ChargeApi
import com.calrifen.sdk.zaldedex.features.charge.model.ChargeRequest

import javax.inject.Inject

/**
 * Uses RetrofitZaldedexOtpHelper, not RetrofitZaldedexHelper, so charge requests go through a
 * separately configured Retrofit instance.
 */
class ChargeDataSourceInbImpl @Inject constructor(
    private val retrofitZaldedexHelper: RetrofitZaldedexOtpHelper
) : ChargeDataSourceInb {

    override fun getCharge(token: String, charge: ChargeRequest) =
        retrofitZaldedexHelper.getService(ChargeApi::class.java)
            .getChargeRequest(token, charge)
}
