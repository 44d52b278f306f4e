/*
 * Implements the change-MSISDN data source by fetching a ChangeMsisdnApi service from the injected
 * RetrofitZaldedexHelper on each call and passing token and body straight through.
 */
package com.calrifen.sdk.zaldedex.features.changeMsisdn.data

import com.calrifen.sdk.zaldedex.core.retrofit.RetrofitZaldedexHelper
import com.calrifen.sdk.zaldedex.features.changeMsisdn.api.ChangeMsisdnApi
import com.calrifen.sdk.zaldedex.features.changeMsisdn.model.ChangeMsisdnRequest

import javax.inject.Inject

class ChangeMsisdnDataSourceInbImpl @Inject constructor(
    private val retrofitHelper: RetrofitZaldedexHelper
) : ChangeMsisdnDataSourceInb {

    /**
     * Returns the Retrofit Observable as is, so the request runs only once something subscribes.
     */
    override fun changeMSISDN(token: String?, body: ChangeMsisdnRequest) =
        retrofitHelper.getService(ChangeMsisdnApi::class.java).changeMSISDN(token, body)

    override fun changeMSISDNOauth(token: String?, body: ChangeMsisdnRequest) =
        retrofitHelper.getService(ChangeMsisdnApi::class.java).changeMSISDNOauth(token, body)

}
