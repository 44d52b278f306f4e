/*
 * Fetches and submits clarifications through a Retrofit API that is built lazily from the app
 * configuration. Sending uses an RxJava stream that runs on the io scheduler and delivers its
 * result or error to a Callback on the Android main thread; disposing the returned Disposable
 * stops that delivery. Listing is a suspend call that builds a request and maps the response's
 * items to domain Explanation objects. Both calls share the same lazily created API.
 */
package com.zensavan.claro.pay.clarification_claro.repository

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationRequest
import com.zensavan.claro.pay.clarification_claro.domain.ClarificationResponse
import com.zensavan.claro.pay.clarification_claro.domain.Explanation
import com.zensavan.claro.pay.clarification_claro.network.ClarificationApi
import com.zensavan.claro.pay.clarification_claro.network.ClarificationsRequest
import com.zensavan.claro.pay.clarification_claro.network.toDomain
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.ContextConst
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.obderia.sdk.core.utils.ServiceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ClarificationRepository(context: Context) {

    /**
     * Built on first access rather than at construction, once per repository instance; the base
     * URL and API key come from the claroIdAppinfoUrl entry of AppConfigurationProvider.
     */
    private val apiClarification: ClarificationApi by lazy {
        val appConfiguration = AppConfigurationProvider.getInstance(context)

        RetrofitAWSHelper(
            appConfiguration.claroIdAppinfoUrl.baseUrl, "api-gateway.us-east-1.execute-api.example",
            appConfiguration.claroIdAppinfoUrl.apiKey,

            ).getService(
            ClarificationApi::class.java
        )
    }

    fun sendClarification(clarificationRequest: ClarificationRequest, token : String?, callback: Callback<ClarificationResponse>) : Disposable {

        // A null token is sent as an empty string, and the subscription starts as soon as this
        // method is called.
        return apiClarification.sendClarification(token ?: "",clarificationRequest).subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(
                { response ->

                    callback.onResult(response)
                },
                { throwable ->
                    callback.onError(throwable)
                })
    }

    suspend fun getClarifications(token: String?, mdn : String?, claroId : String?): List<Explanation> {
        // The app version falls back to "3.9" when ContextConst.appVersion is null, coordinates
        // are always "0.0", and a null mdn or claroId becomes an empty string.
        val request = ClarificationsRequest(
            ContextConst.appVersion ?: "3.9",
            ServiceUtils.getExternalId(),
            latitude = "0.0",
            longitude = "0.0",
            msisdn = mdn.orEmpty(),
            claroUserId = claroId.orEmpty()
        )
        // A null clarifications list yields an empty list; any exception from the call propagates
        // to the caller.
        return apiClarification.getClarifications(token.orEmpty(), request).clarifications?.map { clarification ->
            clarification.toDomain()
        } ?: emptyList()
    }

}
