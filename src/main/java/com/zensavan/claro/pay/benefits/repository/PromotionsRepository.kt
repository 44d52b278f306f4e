/*
 * Fetches promotions for a caller by first obtaining a token through ClaroIdRepository, then
 * posting the request through a lazily built Retrofit service and passing the reply or error to a
 * Callback. The HTTP call runs on the IO scheduler, and results are delivered on the Android main
 * thread.
 */
package com.zensavan.claro.pay.benefits.repository

import android.content.Context
import com.zensavan.claro.pay.benefits.domain.PromotionsRequest
import com.zensavan.claro.pay.benefits.domain.PromotionsResponse
import com.zensavan.claro.pay.benefits.network.PromotionsApi
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PromotionsRepository private constructor(context: Context) {

    companion object {
        val TAG = "PromotionsRepository"
        /**
         * Builds a new repository on each call, because no instance is cached.
         */
        fun getInstance(context: Context): PromotionsRepository {
            return PromotionsRepository(context)
        }
    }

    private var claroIdRepository: ClaroIdRepository = ClaroIdRepository.getInstance(context)

    /**
     * Built on first use from the configured base URL and API key, so the configuration is read
     * only when the first request is made.
     */
    private val apiPromotions by lazy {
        val config = AppConfigurationProvider.getInstance(context)
        RetrofitAWSHelper(config.claroIdAppinfoUrl.baseUrl,
                "appinfo-gateway.us-east-1.execute-api.example",
                config.claroIdAppinfoUrl.apiKey)
                .getService(PromotionsApi::class.java)
    }

    fun getPromotions(paramRequest: PromotionsRequest, callback: Callback<PromotionsResponse>){
        claroIdRepository.hasToken { token: String? ->
            apiPromotions.getPromotions(token?:"", paramRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {callback.onResult(it)},
                            { callback.onError(it) }
                    )
        }
    }
}
