package com.zensavan.claro.pay.help.domain.repository

import android.content.Context
import com.obderia.sdk.core.apimanager.AppConfigurationProvider
import com.zensavan.claro.pay.claro_core.common.data.network.RetrofitAWSHelper
import com.zensavan.claro.pay.help.data.network.HelpApi
import com.zensavan.claro.pay.help.domain.model.HelpRequest
import com.zensavan.claro.pay.help.domain.model.HelpResponse
import com.zensavan.claro.pay.help.domain.model.SuggestionRequest
import com.zensavan.claro.pay.help.domain.model.SuggestionResponse
import com.obderia.sdk.core.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The help sections and the suggestions box of the app-info service.
 */
class HelpRepository private constructor(context: Context) {

    companion object {
        fun getInstance(context: Context): HelpRepository = HelpRepository(context)
    }

    private val api by lazy {
        val config = AppConfigurationProvider.getInstance(context)
        RetrofitAWSHelper(
            config.claroIdAppinfoUrl.baseUrl,
            "appinfo-gateway.us-east-1.execute-api.example",
            config.claroIdAppinfoUrl.apiKey
        ).getService(HelpApi::class.java)
    }

    fun getSections(request: HelpRequest, token: String?, callback: Callback<HelpResponse>) {
        api.getHelpInfo(token ?: "", request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }

    fun sendSuggestion(request: SuggestionRequest, token: String?, callback: Callback<SuggestionResponse>) {
        api.sendSuggestion(token ?: "", request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onResult(it) }, { callback.onError(it) })
    }
}
