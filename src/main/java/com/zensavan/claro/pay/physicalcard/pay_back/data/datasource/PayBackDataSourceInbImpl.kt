/*
 * Sends the pay-back request through PayBackApi using the claroIdUrl settings from the app
 * configuration. The injected application context is used only to fetch that configuration once
 * per instance. Each call then builds a RetrofitAWSHelper on the claroIdUrl base URL and sends the
 * caller's token and the configured API key as headers.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.datasource

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.physicalcard.pay_back.api.PayBackApi
import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackRequest
import com.zensavan.claro.pay.physicalcard.pay_back.data.model.PayBackResponse
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject

class PayBackDataSourceInbImpl @Inject constructor(
    @ApplicationContext context: Context
) : PayBackDataSourceInb {

    private val appConfiguration: AppConfiguration = AppConfigurationProvider.getInstance(context)

    override fun getZaldedexPayBack(
        tokenInb: String,
        request: PayBackRequest
    ): Observable<PayBackResponse> {
        return RetrofitAWSHelper(appConfiguration.claroIdUrl.baseUrl).getService(PayBackApi::class.java)
            .getPayBack(tokenInb, appConfiguration.claroIdUrl.apiKey, request)
    }
}
